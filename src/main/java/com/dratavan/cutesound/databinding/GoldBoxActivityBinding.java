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
    public final View viewAfterAnim;
    public final Switch cbMsgOpen;
    public final RadioButton closeBoxAnimate;
    public final EditText etOpenNum;
    public final RelativeLayout inputLayout;
    public final ImageButton closeButton;
    public final ImageView ivJackpot;
    public final ImageView luckyBoxEntry;
    /**
     * There are two separate SVGA players, so two effects can be shown or controlled
     * independently.
     */
    public final SVGAImageView svgaImageView;
    public final SVGAImageView svgaBox;
    public final ImageView coinIcon;
    public final ImageView luckyIndicator;
    public final LinearLayout boxContainer;
    public final LinearLayout priceLayout;
    public final ImageView wishIndicator;
    public final ImageView ivSub;
    public final ImageView imgWishLuckyAdd;
    public final PrizeCover prizeCover;
    public final ConstraintLayout boxLayout;
    public final LinearLayout selectLucky;
    public final LinearLayout selectWish;
    public final ImageView ivRecord;
    /**
     * SuperTextView comes from the coorchice library, so styling calls on it use that library's
     * methods as well as TextView's.
     */
    public final SuperTextView openButton;
    public final TextView countText;
    public final LinearLayout bubbleList;
    public final TextView priceText;
    public final TextView tvGoldNum;
    public final TextView tvKeyNum;
    public final TextView tvOpenBox;
    public final ImageView ivMore;
    public final ImageView ivAdd;
    /**
     * Starts null; setClick is abstract, so storing the listener and attaching it to views
     * is up to the subclass.
     */
    protected View.OnClickListener clickListener;

    /**
     * Takes 31 views whose parameter order matches the field declarations. A subclass must pass
     * them in exactly this order, because swapping same-typed neighbours such as the many
     * ImageViews would compile and misplace views silently.
     */
    protected GoldBoxActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, View viewAfterAnim, Switch cbMsgOpen, RadioButton closeBoxAnimate, EditText etOpenNum, RelativeLayout inputLayout, ImageButton closeButton, ImageView ivJackpot, ImageView luckyBoxEntry, SVGAImageView svgaImageView, SVGAImageView svgaBox, ImageView coinIcon, ImageView luckyIndicator, LinearLayout boxContainer, LinearLayout priceLayout, ImageView wishIndicator, ImageView ivSub, ImageView imgWishLuckyAdd, PrizeCover prizeCover, ConstraintLayout boxLayout, LinearLayout selectLucky, LinearLayout selectWish, ImageView ivRecord, SuperTextView openButton, TextView countText, LinearLayout bubbleList, TextView priceText, TextView tvGoldNum, TextView tvKeyNum, TextView tvOpenBox, ImageView ivMore, ImageView ivAdd)
    {
        super( _bindingComponent, _root, _localFieldCount );
        this.viewAfterAnim = viewAfterAnim;
        this.cbMsgOpen = cbMsgOpen;
        this.closeBoxAnimate = closeBoxAnimate;
        this.etOpenNum = etOpenNum;
        this.inputLayout = inputLayout;
        this.closeButton = closeButton;
        this.ivJackpot = ivJackpot;
        this.luckyBoxEntry = luckyBoxEntry;
        this.svgaImageView = svgaImageView;
        this.svgaBox = svgaBox;
        this.coinIcon = coinIcon;
        this.luckyIndicator = luckyIndicator;
        this.boxContainer = boxContainer;
        this.priceLayout = priceLayout;
        this.wishIndicator = wishIndicator;
        this.ivSub = ivSub;
        this.imgWishLuckyAdd = imgWishLuckyAdd;
        this.prizeCover = prizeCover;
        this.boxLayout = boxLayout;
        this.selectLucky = selectLucky;
        this.selectWish = selectWish;
        this.ivRecord = ivRecord;
        this.openButton = openButton;
        this.countText = countText;
        this.bubbleList = bubbleList;
        this.priceText = priceText;
        this.tvGoldNum = tvGoldNum;
        this.tvKeyNum = tvKeyNum;
        this.tvOpenBox = tvOpenBox;
        this.ivMore = ivMore;
        this.ivAdd = ivAdd;
    }

    public abstract void setClick( View.OnClickListener clickListener );

    /**
     * No position field exists in this class, so the subclass holds the value; Integer also allows
     * null.
     */
    public abstract void setType( Integer position );
}
