/*
 * Holds the views of one daily row in a family account list: a root layout, an arrow icon, date
 * and income texts, and a summary block. Two bindable variables are kept for a subclass to bind: a
 * FamilyAccountDayBean and a View. Neither has a setter on this type.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavan.cutesound.family.bean.FamilyAccountDayBean;

public abstract class FamilyDayItemBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvIncome;

    @NonNull
    public final LinearLayout llSummary;

    @Bindable
    protected FamilyAccountDayBean mDayBean;

    /**
     * Unlike the final view fields, this View is a bindable variable and is not passed to the
     * constructor.
     */
    @Bindable
    protected View mDivider;

    protected FamilyDayItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clRoot, ImageView ivArrow, TextView tvDate, TextView tvIncome,
            LinearLayout llSummary) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.ivArrow = ivArrow;
        this.tvDate = tvDate;
        this.tvIncome = tvIncome;
        this.llSummary = llSummary;
    }
}
