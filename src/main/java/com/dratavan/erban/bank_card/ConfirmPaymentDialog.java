/*
 * Asks which bound bank card pays a recharge of the given amount (the default card first picked)
 * and hands the chosen card to the caller, who then asks for the payment password. Without a
 * bound card it leads to adding one.
 */
package com.dratavan.erban.bank_card;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.dratavan.erban.bank_card.activity.AddBankCardAgreementActivity;
import com.dratavan.xchat_android_core.pay.bean.BankCardBean;
import com.dratavan.xchat_android_core.pay.model.BankCardModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The amount travels in the arguments, while the listener is set by newInstance. The card list is
 * filled in after the dialog is built, when the bank card request answers.
 */
public class ConfirmPaymentDialog extends DialogFragment {
    private static final String KEY_MONEY = "money";
    private OnConfirmListener listener;
    private final List<BankCardBean> cards = new ArrayList<>();
    private RadioGroup cardGroup;
    /**
     * Becomes true once the card request returns a response, even when that response has no list.
     * confirm uses it to tell "failed to load" apart from "no cards".
     */
    private boolean cardsLoaded;

    public static ConfirmPaymentDialog newInstance(int money, OnConfirmListener listener) {
        ConfirmPaymentDialog dialog = new ConfirmPaymentDialog();
        Bundle args = new Bundle();
        args.putInt(KEY_MONEY, money);
        dialog.setArguments(args);
        dialog.listener = listener;
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Missing arguments show an amount of 0.
        int money = getArguments() == null ? 0 : getArguments().getInt(KEY_MONEY);
        LinearLayout content = new LinearLayout(requireContext());
        content.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        TextView amount = new TextView(requireContext());
        amount.setText("支付金额：" + money + "元");
        content.addView(amount);
        cardGroup = new RadioGroup(requireContext());
        content.addView(cardGroup);
        // The request is asynchronous, so the dialog opens with an empty group and the radio
        // buttons appear later.
        loadCards();
        return new AlertDialog.Builder(requireContext())
                .setTitle("选择支付银行卡")
                .setView(content)
                .setNegativeButton("取消", null)
                .setPositiveButton("确认支付", (d, which) -> confirm())
                .create();
    }

    @SuppressLint("CheckResult")
    private void loadCards() {
        BankCardModel.getInstance().getBankCardList().subscribe((resp, e) -> {
            // On an error cardsLoaded stays false, so confirming shows the retry toast.
            if (e != null || resp == null) return;
            cardsLoaded = true;
            // A null list leaves cards empty, so confirming leads to adding a card.
            if (resp.getList() == null) return;
            cards.clear();
            cards.addAll(resp.getList());
            // Clears any earlier buttons so that the button ids keep matching the positions in
            // cards.
            cardGroup.removeAllViews();
            for (int i = 0; i < cards.size(); i++) {
                BankCardBean card = cards.get(i);
                RadioButton button = new RadioButton(cardGroup.getContext());
                // Ids start at 1 so that id - 1 in confirm is the card's index. For example, the
                // third card gets id 3 and maps to index 2.
                button.setId(i + 1);
                button.setText(card.getBankName() + " " + card.getBankCardNum());
                cardGroup.addView(button);
                // The default card is pre-selected; if more than one card is marked as default,
                // the last of them stays checked.
                if (card.isDefaultPaymentCard()) cardGroup.check(button.getId());
            }
        });
    }

    private void confirm() {
        // With nothing checked the group returns -1, so index becomes -2 and the range check below
        // passes nothing to the listener.
        int index = cardGroup.getCheckedRadioButtonId() - 1;
        if (!cardsLoaded) {
            Toast.makeText(requireContext(), "获取银行卡失败，请重试", Toast.LENGTH_SHORT).show();
        } else if (cards.isEmpty()) {
            // Loaded with no cards, the user is sent to the add-card agreement instead of paying.
            AddBankCardAgreementActivity.start(requireContext());
        } else if (index >= 0 && index < cards.size() && listener != null) {
            listener.onConfirm(cards.get(index));
        }
    }

    public interface OnConfirmListener {
        void onConfirm(BankCardBean bankCardBean);
    }
}
