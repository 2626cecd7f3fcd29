/*
 * Binds a registration form: two text inputs, gender radio buttons, several row containers and
 * eight labels are stored once as final fields. A click listener is kept in a protected variable
 * for subclasses. The constructor passes the binding component, root view and observed-field count
 * to ViewDataBinding, then assigns each view exactly once.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RegisterFormBinding extends ViewDataBinding {
    // fields
    public final TextView titleText;
    public final Button submitButton;
    /**
     * firstEdit and secondEdit carry no role in their names. The constructor binds them by
     * position, so the caller's argument order decides which input each one is.
     */
    public final EditText firstEdit;
    public final EditText secondEdit;
    public final ImageView iconImage;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout bodyLayout;
    public final LinearLayout typeLayout;
    public final LinearLayout genderLayout;
    public final RelativeLayout birthLayout;
    public final RelativeLayout regionLayout;
    public final LinearLayout agreementLayout;
    public final RelativeLayout nicknameLayout;
    public final ConstraintLayout bottomLayout;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    public final TextView labelFive;
    public final TextView labelSix;
    public final TextView labelSeven;
    public final TextView labelEight;
    /**
     * The two radio buttons are not adjacent in argument order, since hintText sits between them,
     * so a caller must pass male, hint and female in that sequence.
     */
    public final RadioButton maleRadio;
    public final TextView hintText;
    public final RadioButton femaleRadio;

    // variable
    protected View.OnClickListener clickHandler;

    /**
     * Takes 28 parameters: three for the base plus 25 views. Several same-type neighbours must
     * match the field order exactly, because a swap between them raises no compile error: the two
     * ConstraintLayouts, two LinearLayouts, two RelativeLayouts, the two EditTexts and the eight
     * label TextViews.
     */
    protected RegisterFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  TextView titleText, Button submitButton, EditText firstEdit,
                                  EditText secondEdit, ImageView iconImage, ConstraintLayout rootLayout,
                                  ConstraintLayout bodyLayout, LinearLayout typeLayout,
                                  LinearLayout genderLayout, RelativeLayout birthLayout,
                                  RelativeLayout regionLayout, LinearLayout agreementLayout,
                                  RelativeLayout nicknameLayout, ConstraintLayout bottomLayout,
                                  TextView labelOne, TextView labelTwo, TextView labelThree,
                                  TextView labelFour, TextView labelFive, TextView labelSix,
                                  TextView labelSeven, TextView labelEight, RadioButton maleRadio,
                                  TextView hintText, RadioButton femaleRadio) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.submitButton = submitButton;
        this.firstEdit = firstEdit;
        this.secondEdit = secondEdit;
        this.iconImage = iconImage;
        this.rootLayout = rootLayout;
        this.bodyLayout = bodyLayout;
        this.typeLayout = typeLayout;
        this.genderLayout = genderLayout;
        this.birthLayout = birthLayout;
        this.regionLayout = regionLayout;
        this.agreementLayout = agreementLayout;
        this.nicknameLayout = nicknameLayout;
        this.bottomLayout = bottomLayout;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.maleRadio = maleRadio;
        this.hintText = hintText;
        this.femaleRadio = femaleRadio;
    }
}
