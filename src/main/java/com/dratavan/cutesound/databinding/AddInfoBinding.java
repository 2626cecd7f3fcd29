/*
 * Holds final references to a form layout's buttons, inputs, avatar and texts for direct access,
 * plus a click listener variable whose setter a concrete subclass supplies.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.common.widget.CircleImageView;

public abstract class AddInfoBinding extends ViewDataBinding
{
    /**
     * Every view field is final and set once in the constructor, so callers can use the views as
     * soon as the binding exists without looking them up.
     */
    public final Button confirmButton;
    public final Button cancelButton;
    public final CircleImageView avatarImage;
    public final EditText nameInput;
    public final EditText cityInput;
    public final TextView countText;
    public final Button saveButton;
    public final ImageView clearIcon;
    public final TitleBar titleBar;
    public final TextView birthdayText;
    public final TextView genderText;
    public final EditText extraInput;
    /**
     * Starts as null; this class never writes it and leaves that to subclasses.
     */
    protected View.OnClickListener clickListener;

    /**
     * The parameters come in a different order from the field declarations. A subclass must pass
     * the views in this parameter order or they land in the wrong fields.
     */
    protected AddInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, Button confirmButton, Button cancelButton, CircleImageView avatarImage, EditText nameInput, EditText cityInput, ImageView clearIcon, Button saveButton, TitleBar titleBar, TextView birthdayText, TextView genderText, EditText extraInput, TextView countText)
    {
        super( _bindingComponent, _root, _localFieldCount );
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.avatarImage = avatarImage;
        this.nameInput = nameInput;
        this.cityInput = cityInput;
        this.clearIcon = clearIcon;
        this.saveButton = saveButton;
        this.titleBar = titleBar;
        this.birthdayText = birthdayText;
        this.genderText = genderText;
        this.extraInput = extraInput;
        this.countText = countText;
    }

    public abstract void setClickListener( View.OnClickListener clickListener );
}
