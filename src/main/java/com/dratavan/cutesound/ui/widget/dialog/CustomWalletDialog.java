/*
 * Lets the user type a whole amount and shows that amount multiplied by 100 beside it. The confirm
 * view is enabled only for a non-empty, non-zero entry. Confirm passes the parsed number to the
 * listener, if one is registered, and closes the dialog; the clear button only closes it. The
 * listener is set after construction through setOnCLickListener.
 */
package com.dratavan.cutesound.ui.widget.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.goldbox.BaseBindingDialog;
import com.dratavan.cutesound.databinding.SearchBarBinding2;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.dratavan.xchat_android_library.utils.NumberUtils;

/**
 * <pre>
 *     desc  : 自定义金额
 *
 * </pre>
 */
@ContentLayout(R.layout.dialog_custom_wallet)
public class CustomWalletDialog extends BaseBindingDialog<SearchBarBinding2> {
    private OnCLickListener onCLickListener;

    public CustomWalletDialog(Context mContext) {
        super(mContext);
    }

    @Override
    protected void init() {
        mBinding.inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the edit text again rather than using s, and trims spaces. Only the exact
                // string "0" counts as zero, so "00" still enables confirm. For example, "12"
                // shows 1200.
                String toString = mBinding.inputEdit.getText().toString().trim();
                if (!TextUtils.isEmpty(toString) && !toString.equals("0")) {
                    Integer num = NumberUtils.toInteger(toString);
                    mBinding.cancelView.setText(String.valueOf(num*100));
                    mBinding.hintView.setEnabled(true);
                } else {
                    // Empty or zero input resets the preview to 0 and disables confirm, so no
                    // amount can be sent.
                    mBinding.cancelView.setText("0");
                    mBinding.hintView.setEnabled(false);
                }
            }
        });

        // Dismisses whether or not a listener is registered. The listener gets the number parsed
        // from the current text, not the multiplied preview.
        mBinding.hintView.setOnClickListener(v -> {
            if (onCLickListener != null) {
                onCLickListener.onClick(NumberUtils.toInteger(mBinding.inputEdit.getText().toString()));
            }
            dismiss();
        });

        mBinding.clearButton.setOnClickListener(v -> dismiss());

    }

    public void setOnCLickListener(OnCLickListener onCLickListener) {
        this.onCLickListener = onCLickListener;
    }

    /**
     * Receives the entered amount, without the multiplication by 100 shown in the preview.
     */
    public interface OnCLickListener {
        void onClick(int num);
    }
}
