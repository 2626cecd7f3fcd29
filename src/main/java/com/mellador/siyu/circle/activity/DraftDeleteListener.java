/*
 * Confirm-dialog callback for deleting one saved draft. On confirmation it removes the row at the
 * captured position from the list adapter and deletes the stored record with the same id. It then
 * shows or hides the activity's empty-state layout depending on what remains. Cancel is handed to
 * a shared helper.
 */
package com.mellador.siyu.circle.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratavan.cutesound.common.widget.dialog.BottomSheetItemCallbackKt;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.xchat_android_core.circle.CircleInfoDbModel;
import com.dratavan.xchat_android_core.circle.bean.CircleInfoBean;

class DraftDeleteListener implements DialogManager.ConfirmCallback{
    final DraftsActivity activity;
    final BaseQuickAdapter adapter;
    final int position;
    final CircleInfoBean bean;
    DraftDeleteListener(DraftsActivity activity, BaseQuickAdapter adapter, int position, CircleInfoBean bean){
        this.activity = activity;
        this.adapter = adapter;
        this.position = position;
        this.bean = bean;
    }
    @Override
    public void onOk() {
        // Removing from the adapter first means the size check below sees the list after deletion.
        adapter.remove(position);
        CircleInfoDbModel.get().delById(bean.getId());
        // For example, deleting the only draft leaves size 0, so the empty layout becomes visible;
        // otherwise it stays hidden.
        if (adapter.getData().size() == 0) {
            activity.mBinding.linearLayout.setVisibility(View.VISIBLE);
        } else
            activity.mBinding.linearLayout.setVisibility(View.GONE);
    }

    @Override
    public void onCancel() {
        BottomSheetItemCallbackKt.handleCancel(this);
    }
}
