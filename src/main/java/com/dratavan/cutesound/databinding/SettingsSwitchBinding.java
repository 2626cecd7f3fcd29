/*
 * Exposes a settings block of two switches, three rows, an icon and a label, and requires
 * subclasses to accept a checked state and a click handler.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SettingsSwitchBinding  extends ViewDataBinding {
    public final Switch firstSwitch;
    public final Switch secondSwitch;
    public final LinearLayout firstRow;
    public final ImageView iconView;
    public final LinearLayout secondRow;
    public final TextView labelView;
    public final LinearLayout thirdRow;
    /**
     * Protected so the concrete binding can read it while binding. It starts null, and no setter
     * for it is declared in this class.
     */
    protected View.OnClickListener mClickListener;

    /**
     * The two Switch and three LinearLayout parameters must keep this order, because a swap among
     * arguments of the same type compiles silently.
     */
    protected SettingsSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Switch firstSwitch
        , Switch secondSwitch
        , LinearLayout firstRow
        , ImageView iconView
        , LinearLayout secondRow
        , TextView labelView
        , LinearLayout thirdRow
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstSwitch = firstSwitch;
        this.secondSwitch = secondSwitch;
        this.firstRow = firstRow;
        this.iconView = iconView;
        this.secondRow = secondRow;
        this.labelView = labelView;
        this.thirdRow = thirdRow;
    }
    /**
     * Takes a boxed Integer, so null is a possible value that the implementation has to handle
     * before using it as a number.
     */
    public abstract void setCheckedState(Integer checkedState);

    public abstract void setClickHandler(View.OnClickListener clickHandler);

}
