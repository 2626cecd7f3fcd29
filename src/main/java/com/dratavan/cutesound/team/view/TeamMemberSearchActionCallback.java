/*
 * Confirmation callback for the search list: on OK it calls setManager on
 * TeamMemberSearchListActivity with the member, flag and position captured at construction; cancel
 * runs SimpleCallback2's default onCancel.
 */
package com.dratavan.cutesound.team.view;

import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.xchat_android_core.team.bean.TeamMemberInfo;

public final class TeamMemberSearchActionCallback implements DialogManager.SimpleCallback2 {
    private final TeamMemberSearchListActivity activity;
    private final TeamMemberInfo member;
    /**
     * Forwarded unchanged to setManager as its isManager argument.
     */
    private final boolean isManager;
    private final int position;

    public TeamMemberSearchActionCallback(TeamMemberSearchListActivity activity, TeamMemberInfo member, boolean isManager, int position) {
        this.activity = activity;
        this.member = member;
        this.isManager = isManager;
        this.position = position;
    }

    @Override
    public void onCancel() {
        DialogManager.SimpleCallback2.super.onCancel();
    }

    @Override
    public final void onOk() {
        activity.setManager(member, isManager, position);
    }
}
