/*
 * Handles the confirm prompt shown before a vote. On OK it sends a vote for the chosen uid in the
 * current PK, and on success shows a toast, lowers the shared vote count by one and writes the new
 * count into the host dialog's label. Cancel only runs the callback interface's default behavior.
 */
package com.dratavan.cutesound.avroom.pk;

import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.RoomPkInfo;
import com.dratavan.xchat_android_core.room.pk.PkModel;
import com.dratavan.xchat_android_core.room.pk.PkVoteInfo;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import io.reactivex.functions.Consumer;

class VoteConfirmListener implements DialogManager.ConfirmCallback {
    final long uid;
    final PkDialog host;
    final RoomPkInfo pkInfo;

    VoteConfirmListener(PkDialog host, long uid, RoomPkInfo pkInfo) {
        this.host = host;
        this.uid = uid;
        this.pkInfo = pkInfo;
    }

    @Override
    public void onOk() {
        PkModel.get().vote(uid, pkInfo.getPkId())
                .subscribe(new Consumer<PkVoteInfo>() {
                    @Override
                    public void accept(PkVoteInfo pkVoteInfo) throws Exception {
                        ToastUtils.showToast(host.context, "打call成功");
                        // The count lives in AvRoomDataManager, so the decrement is visible to any
                        // later bind of the dialog.
                        AvRoomDataManager.get().pkVoteCount--;
                        host.mBinding.textView4.setText(AvRoomDataManager.get().pkVoteCount + "");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showToast(host.context, throwable.getMessage());
                    }
                });
    }

    @Override
    public void onCancel() {
        DialogManager.ConfirmCallback.super.onCancel();
    }
}
