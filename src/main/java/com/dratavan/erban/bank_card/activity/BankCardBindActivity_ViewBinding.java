/*
 * Connects BankCardBindActivity's six view fields to its layout. The constructor looks up each id
 * in the source view as a required view of the stated type, so a missing or mismatched view fails
 * at bind time rather than on first use. unbind nulls the same six fields and releases the
 * activity reference.
 */
package com.dratavan.erban.bank_card.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tiaopi.live.R;

public class BankCardBindActivity_ViewBinding implements Unbinder {

    private BankCardBindActivity target;

    /**
     * Runs inside ButterKnife.bind, so the fields are filled before the activity's initListener
     * reads them.
     */
    public BankCardBindActivity_ViewBinding(BankCardBindActivity target, View source) {
        this.target = target;
        target.cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'cancel'", ImageView.class);
        target.bindView = Utils.findRequiredViewAsType(source, R.id.tv_bind_bank_card, "field 'bindView'", TextView.class);
        target.etBankCardUserNumber = Utils.findRequiredViewAsType(source, R.id.et_bank_card_number, "field 'etBankCardUserNumber'", EditText.class);
        target.etBankCardUserMobile = Utils.findRequiredViewAsType(source, R.id.et_bank_card_user_mobile, "field 'etBankCardUserMobile'", EditText.class);
        target.etBankCardBindSmsCode = Utils.findRequiredViewAsType(source, R.id.et_bank_card_bind_sms_code, "field 'etBankCardBindSmsCode'", EditText.class);
        target.btnGetSmsCode = Utils.findRequiredViewAsType(source, R.id.btn_get_code, "field 'btnGetSmsCode'", TextView.class);
    }

    @Override
    public void unbind() {
        BankCardBindActivity target = this.target;
        // Guards against a second unbind: target is nulled on the first call, so a repeat call
        // throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Every field set in the constructor is cleared here. A new binding must be added to both
        // places.
        target.cancel = null;
        target.bindView = null;
        target.etBankCardUserNumber = null;
        target.etBankCardUserMobile = null;
        target.etBankCardBindSmsCode = null;
        target.btnGetSmsCode = null;
    }
}
