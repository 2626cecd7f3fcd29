/*
 * Confirmation callback for the search list that, on OK, calls muteMember on
 * TeamMemberSearchListActivity with the member and row position captured at construction; cancel
 * uses SimpleCallback2's default onCancel.
 */
package com.dratavan.cutesound.team.view;

import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.xchat_android_core.team.bean.TeamMemberInfo;

public final class TeamMemberSearchOpCallback implements DialogManager.SimpleCallback2 {
    private final TeamMemberSearchListActivity activity;
    private final TeamMemberInfo member;
    private final int position;

    public TeamMemberSearchOpCallback(TeamMemberSearchListActivity activity, TeamMemberInfo member, int position) {
        this.activity = activity;
        this.member = member;
        this.position = position;
    }

    @Override
    public void onCancel() {
        DialogManager.SimpleCallback2.super.onCancel();
    }

    @Override
    public final void onOk() {
        activity.muteMember(member, position);
    }
}
