/*
 * Holds the views of the activity_lucky_money_creation layout for the binding that the data
 * binding runtime creates for it.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavan.cutesound.base.TitleBar;

public abstract class LuckyMoneySendBaseBinding extends ViewDataBinding {
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final EditText etLuckyMoneyAmount;
    @NonNull
    public final EditText etLuckyMoneyCount;
    @NonNull
    public final EditText etLuckyMoneyGreetings;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvCoinName;
    @NonNull
    public final TextView tvCoinNameAmount;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvDisplayCoinName;
    @NonNull
    public final TextView tvDisplayLuckyMoneyAmount;
    @NonNull
    public final TextView tvFamilyMemberCount;
    @NonNull
    public final TextView tvLuckyMoneyCount;
    @NonNull
    public final TextView tvLuckyMoneyRate;
    @NonNull
    public final TextView tvLuckyMoneyReturnBack;
    @NonNull
    public final TextView tvLuckyMoneyServiceFee;
    @NonNull
    public final TextView tvOverMemberCountTips;
    @NonNull
    public final TextView tvRemainCoin;

    /**
     * A single listener field; which views it reaches depends on the concrete binding, which can
     * use it because it is protected.
     */
    @Bindable
    protected View.OnClickListener clickListener;

    /**
     * Parameters follow field order: the three EditTexts and the twelve TextViews each form a
     * same-typed run, so a swapped argument compiles and only shows up as the wrong view at run
     * time.
     */
    protected LuckyMoneySendBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button confirmButton,
            EditText etLuckyMoneyAmount,
            EditText etLuckyMoneyCount,
            EditText etLuckyMoneyGreetings,
            TitleBar titleBar,
            TextView tvCoinName,
            TextView tvCoinNameAmount,
            TextView tvCount,
            TextView tvDisplayCoinName,
            TextView tvDisplayLuckyMoneyAmount,
            TextView tvFamilyMemberCount,
            TextView tvLuckyMoneyCount,
            TextView tvLuckyMoneyRate,
            TextView tvLuckyMoneyReturnBack,
            TextView tvLuckyMoneyServiceFee,
            TextView tvOverMemberCountTips,
            TextView tvRemainCoin) {
        // The local field count comes from the subclass; this class adds no observed fields of its
        // own.
        super(_bindingComponent, _root, _localFieldCount);
        // Plain assignments with no checks; a null argument would be stored despite the @NonNull
        // annotation on the field.
        this.confirmButton = confirmButton;
        this.etLuckyMoneyAmount = etLuckyMoneyAmount;
        this.etLuckyMoneyCount = etLuckyMoneyCount;
        this.etLuckyMoneyGreetings = etLuckyMoneyGreetings;
        // titleBar is the app's own TitleBar type, the only field here not from the Android widget
        // package.
        this.titleBar = titleBar;
        this.tvCoinName = tvCoinName;
        this.tvCoinNameAmount = tvCoinNameAmount;
        this.tvCount = tvCount;
        this.tvDisplayCoinName = tvDisplayCoinName;
        this.tvDisplayLuckyMoneyAmount = tvDisplayLuckyMoneyAmount;
        this.tvFamilyMemberCount = tvFamilyMemberCount;
        this.tvLuckyMoneyCount = tvLuckyMoneyCount;
        this.tvLuckyMoneyRate = tvLuckyMoneyRate;
        this.tvLuckyMoneyReturnBack = tvLuckyMoneyReturnBack;
        this.tvLuckyMoneyServiceFee = tvLuckyMoneyServiceFee;
        this.tvOverMemberCountTips = tvOverMemberCountTips;
        // Last of the twelve TextViews; the run from tvCoinName to here matches the constructor's
        // TextView parameters one for one.
        this.tvRemainCoin = tvRemainCoin;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
