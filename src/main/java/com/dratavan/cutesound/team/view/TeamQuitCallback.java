/*
 * Dialog callback that calls quitTeam on the given NimTeamManagementActivity when the user
 * confirms; cancel uses the interface's default onCancel.
 */
package com.dratavan.cutesound.team.view;

import com.dratavan.cutesound.common.widget.dialog.DialogManager;

public final class TeamQuitCallback implements DialogManager.SimpleCallback2 {
    private final NimTeamManagementActivity activity;

    public TeamQuitCallback(NimTeamManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        DialogManager.SimpleCallback2.super.onCancel();
    }

    @Override
    public final void onOk() {
        activity.quitTeam();
    }
}
