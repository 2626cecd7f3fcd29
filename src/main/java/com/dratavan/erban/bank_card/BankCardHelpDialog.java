/*
 * Shows a white, padded text that explains the cardholder and the reserved phone number. It can be
 * closed by touching outside it or by tapping the text.
 */
package com.dratavan.erban.bank_card;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import com.dratavan.cutesound.ui.widget.dialog.BaseDialog;

/**
 * Explains what the add-card form asks for; a tap anywhere closes it.
 */
public class BankCardHelpDialog extends BaseDialog {

    public BankCardHelpDialog(Context context) {
        super(context);
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(getContext());
        // Turns 20 dp into pixels; for example, at density 3 this gives 60 pixels.
        int padding = (int) (20 * getContext().getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        text.setBackgroundColor(Color.WHITE);
        text.setTextColor(Color.parseColor("#333333"));
        text.setText("持卡人须与实名认证信息一致。\n手机号须为该银行卡在银行预留的手机号，验证码将发送到此手机号。");
        text.setOnClickListener(v -> dismisDialog());
        setContentView(text);
    }
}
