/*
 * Confirmation callback that, on OK, calls muteMember on TeamMemberListActivity with the member
 * and the row position captured when the callback was built; cancel defers to SimpleCallback2's
 * default onCancel.
 */
package com.dratavan.cutesound.team.view;

import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.xchat_android_core.team.bean.TeamMemberInfo;

public final class TeamMemberOpCallback implements DialogManager.SimpleCallback2 {
    private final TeamMemberListActivity activity;
    private final TeamMemberInfo member;
    private final int position;

    public TeamMemberOpCallback(TeamMemberListActivity activity, TeamMemberInfo member, int position) {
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
