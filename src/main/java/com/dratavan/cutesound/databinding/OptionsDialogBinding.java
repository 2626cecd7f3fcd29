/*
 * Holds final references to a dialog's nine radio options, their container, an input field and two
 * texts. It also keeps enabled, checked and click listener variables, for which it declares no
 * setters.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class OptionsDialogBinding extends ViewDataBinding
{
    public final RadioButton optionOne;
    public final LinearLayout optionGroup;
    public final RadioButton optionThree;
    public final RadioButton optionNine;
    public final EditText inputField;
    public final TextView hintText;
    public final RadioButton optionSeven;
    public final RadioButton optionSix;
    public final RadioButton optionEight;
    public final RadioButton optionFive;
    public final RadioButton optionTwo;
    public final RadioButton optionFour;
    public final TextView titleText;
    /**
     * These are boxed Booleans, so null is a state separate from false that any code reading them
     * must handle.
     */
    protected Boolean enabled;
    protected Boolean checked;
    protected View.OnClickListener clickListener;

    /**
     * inputField comes first, then options one to nine, then the group, title and hint. The
     * assignments below run in a different order, but each field gets the parameter of the same
     * name.
     */
    protected OptionsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText inputField, RadioButton optionOne, RadioButton optionTwo, RadioButton optionThree, RadioButton optionFour, RadioButton optionFive, RadioButton optionSix, RadioButton optionSeven, RadioButton optionEight, RadioButton optionNine, LinearLayout optionGroup, TextView titleText, TextView hintText)
    {
        super( _bindingComponent, _root, _localFieldCount );
        this.optionOne = optionOne;
        this.optionThree = optionThree;
        this.optionNine = optionNine;
        this.inputField = inputField;
        this.optionGroup = optionGroup;
        this.titleText = titleText;
        this.hintText = hintText;
        this.optionSeven = optionSeven;
        this.optionSix = optionSix;
        this.optionEight = optionEight;
        this.optionFive = optionFive;
        this.optionTwo = optionTwo;
        this.optionFour = optionFour;
    }

}
