/*
 * Abstract binding for a PK room panel. It holds an SVGAImageView gift container, left and right
 * backgrounds, lights and rocket images, two rounded circle avatars, a RecyclerView, score, time
 * and type texts, a VS view and a PkProgressView. The views are stored once in final fields, and
 * the click listener enters through setClickHandler, which a subclass supplies.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PkRoomBinding extends ViewDataBinding {

    // views
    public final com.opensource.svgaplayer.SVGAImageView effectView;
    public final android.widget.ImageView imgAddGroup;
    public final android.widget.ImageView lightIcon;
    public final android.widget.ImageView leftBLight;
    public final android.widget.ImageView leftBg;
    public final android.widget.ImageView crownIcon;
    public final android.widget.ImageView rightBg;
    public final android.widget.ImageView wingIcon;
    public final android.widget.ImageView starIcon;
    public final com.makeramen.roundedimageview.RoundedImageView leftAvatar;
    public final com.makeramen.roundedimageview.RoundedImageView rightAvatar;
    public final androidx.recyclerview.widget.RecyclerView rankList;
    public final android.widget.TextView leftScore;
    public final android.widget.TextView rightScore;
    public final android.widget.TextView timeText;
    public final android.widget.TextView nameLeft;
    public final android.widget.TextView nameRight;
    public final android.view.View flowerIcon;
    public final com.dratavan.cutesound.avroom.widget.PkProgressView progressView;

    /**
     * Stays null until the subclass's setClickHandler stores a listener.
     */
    protected View.OnClickListener clickHandler;

    /**
     * The arguments rivLeft and rivRight are stored in the fields leftAvatar and
     * rightAvatar; every other argument keeps its field's name. The argument order must match
     * the field order used here.
     */
    protected PkRoomBinding(final Object bindingComponent, final View root, final int localFieldCount
            , com.opensource.svgaplayer.SVGAImageView effectView, android.widget.ImageView imgAddGroup, android.widget.ImageView lightIcon, android.widget.ImageView leftBLight, android.widget.ImageView leftBg, android.widget.ImageView crownIcon, android.widget.ImageView rightBg, android.widget.ImageView wingIcon, android.widget.ImageView starIcon, com.makeramen.roundedimageview.RoundedImageView rivLeft, com.makeramen.roundedimageview.RoundedImageView rivRight, androidx.recyclerview.widget.RecyclerView rankList, android.widget.TextView leftScore, android.widget.TextView rightScore, android.widget.TextView timeText, android.widget.TextView nameLeft, android.widget.TextView nameRight, android.view.View flowerIcon, com.dratavan.cutesound.avroom.widget.PkProgressView progressView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.effectView = effectView;
        this.imgAddGroup = imgAddGroup;
        this.lightIcon = lightIcon;
        this.leftBLight = leftBLight;
        this.leftBg = leftBg;
        this.crownIcon = crownIcon;
        this.rightBg = rightBg;
        this.wingIcon = wingIcon;
        this.starIcon = starIcon;
        this.leftAvatar = rivLeft;
        this.rightAvatar = rivRight;
        this.rankList = rankList;
        this.leftScore = leftScore;
        this.rightScore = rightScore;
        this.timeText = timeText;
        this.nameLeft = nameLeft;
        this.nameRight = nameRight;
        this.flowerIcon = flowerIcon;
        this.progressView = progressView;
    }

    /**
     * Abstract; the subclass decides how the listener is stored and which of the views receive it.
     */
    public abstract void setClickHandler(View.OnClickListener clickHandler);
}
