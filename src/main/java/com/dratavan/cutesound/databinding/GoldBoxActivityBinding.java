/*
 * Holds final references to a box-opening screen's controls, two SVGA effect views, prize panels
 * and texts. It also keeps a click listener variable and a position setter that a concrete
 * subclass implements. This class only stores views, and all binding logic lives in the subclass.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.dratavan.cutesound.avroom.goldbox.PrizeCover;

public abstract class GoldBoxActivityBinding extends ViewDataBinding
{
    /**
     * Typed only as View, so only View methods such as visibility apply without a cast.
     */
    public final View overlay;
    public final Switch soundSwitch;
    public final RadioButton checkRadio;
    public final EditText amountInput;
    public final RelativeLayout inputLayout;
    public final ImageButton closeButton;
    public final ImageView backIcon;
    public final ImageView boxIcon;
    /**
     * There are two separate SVGA players, so two effects can be shown or controlled
     * independently.
     */
    public final SVGAImageView effectFirst;
    public final SVGAImageView effectSecond;
    public final ImageView coinIcon;
    public final ImageView doneIcon;
    public final LinearLayout actionLayout;
    public final LinearLayout priceLayout;
    public final ImageView failIcon;
    public final ImageView gemIcon;
    public final ImageView giftIcon;
    public final PrizeCover prizeCover;
    public final ConstraintLayout boxLayout;
    public final LinearLayout prizeLayoutLeft;
    public final LinearLayout prizeLayoutRight;
    public final ImageView keyIcon;
    /**
     * SuperTextView comes from the coorchice library, so styling calls on it use that library's
     * methods as well as TextView's.
     */
    public final SuperTextView openButton;
    public final TextView countText;
    public final LinearLayout ruleLayout;
    public final TextView priceText;
    public final TextView statusText;
    public final TextView timeText;
    public final TextView tipText;
    public final ImageView topImage;
    public final ImageView bottomImage;
    /**
     * Starts null; setClickListener is abstract, so storing the listener and attaching it to views
     * is up to the subclass.
     */
    protected View.OnClickListener clickListener;

    /**
     * Takes 31 views whose parameter order matches the field declarations. A subclass must pass
     * them in exactly this order, because swapping same-typed neighbours such as the many
     * ImageViews would compile and misplace views silently.
     */
    protected GoldBoxActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, View overlay, Switch soundSwitch, RadioButton checkRadio, EditText amountInput, RelativeLayout inputLayout, ImageButton closeButton, ImageView backIcon, ImageView boxIcon, SVGAImageView effectFirst, SVGAImageView effectSecond, ImageView coinIcon, ImageView doneIcon, LinearLayout actionLayout, LinearLayout priceLayout, ImageView failIcon, ImageView gemIcon, ImageView giftIcon, PrizeCover prizeCover, ConstraintLayout boxLayout, LinearLayout prizeLayoutLeft, LinearLayout prizeLayoutRight, ImageView keyIcon, SuperTextView openButton, TextView countText, LinearLayout ruleLayout, TextView priceText, TextView statusText, TextView timeText, TextView tipText, ImageView topImage, ImageView bottomImage)
    {
        super( _bindingComponent, _root, _localFieldCount );
        this.overlay = overlay;
        this.soundSwitch = soundSwitch;
        this.checkRadio = checkRadio;
        this.amountInput = amountInput;
        this.inputLayout = inputLayout;
        this.closeButton = closeButton;
        this.backIcon = backIcon;
        this.boxIcon = boxIcon;
        this.effectFirst = effectFirst;
        this.effectSecond = effectSecond;
        this.coinIcon = coinIcon;
        this.doneIcon = doneIcon;
        this.actionLayout = actionLayout;
        this.priceLayout = priceLayout;
        this.failIcon = failIcon;
        this.gemIcon = gemIcon;
        this.giftIcon = giftIcon;
        this.prizeCover = prizeCover;
        this.boxLayout = boxLayout;
        this.prizeLayoutLeft = prizeLayoutLeft;
        this.prizeLayoutRight = prizeLayoutRight;
        this.keyIcon = keyIcon;
        this.openButton = openButton;
        this.countText = countText;
        this.ruleLayout = ruleLayout;
        this.priceText = priceText;
        this.statusText = statusText;
        this.timeText = timeText;
        this.tipText = tipText;
        this.topImage = topImage;
        this.bottomImage = bottomImage;
    }

    public abstract void setClickListener( View.OnClickListener clickListener );

    /**
     * No position field exists in this class, so the subclass holds the value; Integer also allows
     * null.
     */
    public abstract void setPosition( Integer position );
}
