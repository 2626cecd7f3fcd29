/*
 * Dialog callback that calls dismissTeam on the given NimTeamManagementActivity when the user
 * confirms; cancel falls back to the interface's default onCancel.
 */
package com.dratavan.cutesound.team.view;

import com.dratavan.cutesound.common.widget.dialog.DialogManager;

public final class TeamDismissCallback implements DialogManager.SimpleCallback2 {
    private final NimTeamManagementActivity activity;

    public TeamDismissCallback(NimTeamManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        DialogManager.SimpleCallback2.super.onCancel();
    }

    @Override
    public final void onOk() {
        activity.dismissTeam();
    }
}
