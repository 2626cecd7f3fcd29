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
    public final Button okBtn;
    public final Button btnFemale;
    public final CircleImageView avatarImage;
    public final EditText etNick;
    public final EditText etCode;
    public final TextView inviteCodeTip;
    public final Button btnMale;
    public final ImageView civAvatar;
    public final TitleBar titleBar;
    public final TextView tvBirth;
    public final TextView inviteCodeHint;
    public final EditText etInviteCode;
    /**
     * Starts as null; this class never writes it and leaves that to subclasses.
     */
    protected View.OnClickListener clickListener;

    /**
     * The parameters come in a different order from the field declarations. A subclass must pass
     * the views in this parameter order or they land in the wrong fields.
     */
    protected AddInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, Button okBtn, Button btnFemale, CircleImageView avatarImage, EditText etNick, EditText etCode, ImageView civAvatar, Button btnMale, TitleBar titleBar, TextView tvBirth, TextView inviteCodeHint, EditText etInviteCode, TextView inviteCodeTip)
    {
        super( _bindingComponent, _root, _localFieldCount );
        this.okBtn = okBtn;
        this.btnFemale = btnFemale;
        this.avatarImage = avatarImage;
        this.etNick = etNick;
        this.etCode = etCode;
        this.civAvatar = civAvatar;
        this.btnMale = btnMale;
        this.titleBar = titleBar;
        this.tvBirth = tvBirth;
        this.inviteCodeHint = inviteCodeHint;
        this.etInviteCode = etInviteCode;
        this.inviteCodeTip = inviteCodeTip;
    }

    public abstract void setClick( View.OnClickListener clickListener );
}
