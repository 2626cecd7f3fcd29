/*
 * Confirmation callback for the search list that, on OK, calls removeMember on
 * TeamMemberSearchListActivity with only the member, unlike the list variant, which also passes a
 * position; cancel uses the default onCancel.
 */
package com.dratavan.cutesound.team.view;

import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.xchat_android_core.team.bean.TeamMemberInfo;

public final class TeamMemberSearchSingleCallback implements DialogManager.SimpleCallback2 {
    private final TeamMemberSearchListActivity activity;
    private final TeamMemberInfo member;

    public TeamMemberSearchSingleCallback(TeamMemberSearchListActivity activity, TeamMemberInfo member) {
        this.activity = activity;
        this.member = member;
    }

    @Override
    public void onCancel() {
        DialogManager.SimpleCallback2.super.onCancel();
    }

    @Override
    public final void onOk() {
        activity.removeMember(member);
    }
}
