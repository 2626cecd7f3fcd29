/*
 * Tells the user the family check-in succeeded and how much it brought; closes on its button.
 */
package com.dratavan.cutesound.family.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.tiaopi.live.R;

public class FamilySignInDialog extends Dialog {

    private final int amount;

    public FamilySignInDialog(Context context, int amount) {
        super(context, R.style.MyDialog);
        this.amount = amount;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_family_sign_in);
        ((TextView) findViewById(R.id.tv_sign_in_amount)).setText("+" + amount);
        findViewById(R.id.tv_sign_in_ok).setOnClickListener(v -> dismiss());
    }
}
