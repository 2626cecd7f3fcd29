/*
 * Lets a member give part of their remaining dedication to the family. The amount typed must be
 * above 0 and at most what remains; the server's answer goes to OnDedicateListener, and the
 * dialog closes on success.
 */
package com.dratavan.cutesound.family.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.tiaopi.live.R;
import com.dratavan.cutesound.family.FamilyRepository;
import com.dratavan.cutesound.family.bean.ToDedicateBean;
import com.dratavan.xchat_android_library.utils.NumberUtils;
import com.dratavan.xchat_android_library.utils.ToastUtils;

public class FamilyDedicateDialog extends Dialog {

    /**
     * Fixed when the dialog is built. It is the upper bound for the typed amount and the number
     * shown in the header. It is not refreshed after a dedication; the dialog closes instead.
     */
    private final long remainingDedication;
    /**
     * Optional. While it is null, a successful dedication only closes the dialog.
     */
    private OnDedicateListener onDedicateListener;

    public interface OnDedicateListener {
        void onDedicate(ToDedicateBean dedicationBean);
    }

    public FamilyDedicateDialog(Context context, long remainingDedication) {
        super(context, R.style.MyDialog);
        this.remainingDedication = remainingDedication;
    }

    public void setOnDedicateListener(OnDedicateListener onDedicateListener) {
        this.onDedicateListener = onDedicateListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_family_dedicate);
        ((TextView) findViewById(R.id.tv_dedicate_remaining)).setText("可贡献：" + remainingDedication);
        EditText amountInput = findViewById(R.id.et_dedicate_amount);
        findViewById(R.id.tv_dedicate_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_dedicate_confirm).setOnClickListener(v -> {
            // The typed text is read as an int and checked against the long bound. For example,
            // with 50 remaining, typing 60 fails the second check and 50 passes both.
            int amount = NumberUtils.toInt(amountInput.getText().toString());
            // A zero or negative amount stops here with a prompt, before any request is sent.
            if (amount <= 0) {
                ToastUtils.showToast("请输入贡献数量");
                return;
            }
            if (amount > remainingDedication) {
                ToastUtils.showToast("贡献数量不能超过" + remainingDedication);
                return;
            }
            // On success the server's ToDedicateBean goes to the listener before the dialog
            // closes. On a server or network failure the dialog stays open with the message, so
            // the user can correct the amount and retry.
            FamilyRepository.get().dedicate(amount).subscribe(result -> {
                if (result.isSuccess()) {
                    if (onDedicateListener != null) {
                        onDedicateListener.onDedicate(result.getData());
                    }
                    dismiss();
                } else {
                    ToastUtils.showToast(result.getMessage());
                }
            }, throwable -> ToastUtils.showToast(throwable.getMessage()));
        });
    }
}
