/*
 * Connects AddBankCardAgreementActivity's three view fields to its layout: the constructor looks
 * each id up in the source view and fails if any is absent, and unbind clears them again so the
 * activity keeps no view references afterwards.
 */
package com.dratavan.erban.bank_card.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tiaopi.live.R;

public class AddBankCardAgreementActivity_ViewBinding implements Unbinder {

    private AddBankCardAgreementActivity target;

    public AddBankCardAgreementActivity_ViewBinding(AddBankCardAgreementActivity target, View source) {
        this.target = target;
        target.content = Utils.findRequiredViewAsType(source, R.id.tv_add_bank_card_agreement_content, "field 'content'", TextView.class);
        target.disagree = Utils.findRequiredViewAsType(source, R.id.tv_disagree, "field 'disagree'", TextView.class);
        target.agree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'agree'", TextView.class);
    }

    @Override
    public void unbind() {
        AddBankCardAgreementActivity target = this.target;
        // Bindings can be cleared only once. A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.content = null;
        target.disagree = null;
        target.agree = null;
    }
}
