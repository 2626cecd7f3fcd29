/*
 * Confirm callback behind the more menu's quit entry. Cancel only dismisses the dialog. OK sends
 * the quit request through the activity's view model; on success it dismisses the dialog, closes
 * the activity and toasts.
 */
package com.dratavan.cutesound.family.activity;

import android.widget.Toast;

import com.dratavan.cutesound.common.widget.dialog.DialogManager;

class QuitFamilyDialogListener implements DialogManager.ConfirmCallback{

    final MyFamilyActivity activity;

    QuitFamilyDialogListener(MyFamilyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        activity.getDialogManager().dismissDialog();
    }

    @Override
    public void onOk() {

        activity.mCompositeDisposable.add(activity.getViewModel().quitFamily()
                .subscribe(result -> {
                    // The dialog is dismissed only on success, so after a failed result or an
                    // error it stays open with the message toasted.
                    if (result.isSuccess()) {
                        activity.getDialogManager().dismissDialog();
                        activity.finish();
                        Toast.makeText(activity, "请求成功", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(activity, result.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }, e -> {
                    Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
                }));
    }
}
