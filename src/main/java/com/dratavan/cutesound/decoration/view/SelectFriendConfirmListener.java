/*
 * Confirm-dialog callback of sharing to a picked friend: on confirmation the friend is handed
 * back to the caller of SelectFriendActivity with the sub-operation code; cancelling keeps the
 * picker open.
 */
package com.dratavan.cutesound.decoration.view;

import com.dratavan.cutesound.common.widget.dialog.DialogManager;

class SelectFriendConfirmListener implements DialogManager.ConfirmCallback {
    private final SelectFriendActivity activity;
    private final String uid;
    private final String nickname;

    SelectFriendConfirmListener(SelectFriendActivity activity, String uid, String nickname) {
        this.activity = activity;
        this.uid = uid;
        this.nickname = nickname;
    }

    @Override
    public void onOk() {
        activity.finishWithTarget(uid, nickname);
    }

    @Override
    public void onCancel() {
    }
}
