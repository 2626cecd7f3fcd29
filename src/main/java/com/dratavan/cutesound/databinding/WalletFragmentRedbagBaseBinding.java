/*
 * Holds the views of the wallet_fragment_redbag layout for the binding that the data binding
 * runtime creates for it.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.ui.widget.DMTextView;
import com.dratavan.cutesound.ui.widget.marqueeview.MarqueeView;

/**
 * Subclasses pass in the views through the constructor and implement the two setters. This class
 * only keeps the references and the two bindable values.
 */
public abstract class WalletFragmentRedbagBaseBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once, in the constructor, from the argument of the same name,
     * and never changes afterward.
     */
    @NonNull
    public final ImageView headerImage;
    @NonNull
    public final TextView packetHintText;
    @NonNull
    public final TextView packetNumText;
    @NonNull
    public final ImageView ivRedPacket;
    @NonNull
    public final MarqueeView marqueeView;
    @NonNull
    public final LinearLayout firstActionLayout;
    @NonNull
    public final TextView fourthActionText;
    @NonNull
    public final TextView firstActionText;
    @NonNull
    public final TextView fifthActionText;
    @NonNull
    public final LinearLayout secondActionLayout;
    @NonNull
    public final TextView tvRule;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView packetActionText;
    /**
     * registerCountText, secondActionText and thirdActionText are typed DMTextView rather than
     * TextView, so a subclass must pass views of that class in those positions.
     */
    @NonNull
    public final DMTextView registerCountText;
    @NonNull
    public final TextView tvS;
    @NonNull
    public final DMTextView secondActionText;
    @NonNull
    public final TextView tvShareCode;
    @NonNull
    public final DMTextView thirdActionText;
    @NonNull
    public final TextView chargeBonusText;

    @Bindable
    protected com.dratavan.xchat_android_core.redPacket.bean.RedPacketInfo redPacketInfo;
    /**
     * Same as redPacketInfo, but for the listener; setClickListener accepts null.
     */
    @Bindable
    protected android.view.View.OnClickListener clickListener;

    /**
     * The arguments arrive in a fixed order and are stored in that order. If a subclass passes two
     * views of the same type in swapped positions, for example packetHintText and packetNumText,
     * the compiler accepts it and each field points at the other view.
     */
    protected WalletFragmentRedbagBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView headerImage,
            TextView packetHintText,
            TextView packetNumText,
            ImageView ivRedPacket,
            MarqueeView marqueeView,
            LinearLayout firstActionLayout,
            TextView fourthActionText,
            TextView firstActionText,
            TextView fifthActionText,
            LinearLayout secondActionLayout,
            TextView tvRule,
            TitleBar titleBar,
            TextView tvTip,
            TextView packetActionText,
            DMTextView registerCountText,
            TextView tvS,
            DMTextView secondActionText,
            TextView tvShareCode,
            DMTextView thirdActionText,
            TextView chargeBonusText) {
        // _localFieldCount is passed straight to ViewDataBinding, which uses it for the number of
        // observable fields it tracks for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerImage = headerImage;
        this.packetHintText = packetHintText;
        this.packetNumText = packetNumText;
        this.ivRedPacket = ivRedPacket;
        this.marqueeView = marqueeView;
        this.firstActionLayout = firstActionLayout;
        this.fourthActionText = fourthActionText;
        this.firstActionText = firstActionText;
        this.fifthActionText = fifthActionText;
        this.secondActionLayout = secondActionLayout;
        this.tvRule = tvRule;
        this.titleBar = titleBar;
        this.tvTip = tvTip;
        this.packetActionText = packetActionText;
        this.registerCountText = registerCountText;
        this.tvS = tvS;
        this.secondActionText = secondActionText;
        this.tvShareCode = tvShareCode;
        this.thirdActionText = thirdActionText;
        this.chargeBonusText = chargeBonusText;
    }

    /**
     * Implemented by the concrete binding; the annotation allows null.
     */
    public abstract void setRedPacketInfo(@Nullable com.dratavan.xchat_android_core.redPacket.bean.RedPacketInfo redPacketInfo);
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
}
