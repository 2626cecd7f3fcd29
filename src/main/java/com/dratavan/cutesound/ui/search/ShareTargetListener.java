/*
 * Confirms a share target. OK hands the stored uid to SearchActivity.finishWithTargetUid, which
 * returns it as the activity result; cancel is passed on to handleCancel.
 */
package com.dratavan.cutesound.ui.search;

import com.dratavan.cutesound.common.widget.dialog.BottomSheetItemCallbackKt;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;

public final class ShareTargetListener implements DialogManager.ConfirmCallback{
    private final SearchActivity activity;
    private final String targetId;
    public ShareTargetListener(SearchActivity activity, String targetId) {
        this.activity = activity;
        this.targetId = targetId;
    }
    @Override
    public void onCancel() {
        BottomSheetItemCallbackKt.handleCancel(this);
    }

    @Override
    public final void onOk() {
        activity.finishWithTargetUid(targetId);
    }
}
