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
    public final com.opensource.svgaplayer.SVGAImageView giftContainer;
    public final android.widget.ImageView imgAddGroup;
    public final android.widget.ImageView imgSendGift;
    public final android.widget.ImageView leftBLight;
    public final android.widget.ImageView leftBg;
    public final android.widget.ImageView lightImg;
    public final android.widget.ImageView rightBg;
    public final android.widget.ImageView rightRocket;
    public final android.widget.ImageView rightRocketLight;
    public final com.makeramen.roundedimageview.RoundedImageView rivLeftCircle;
    public final com.makeramen.roundedimageview.RoundedImageView rivRightCircle;
    public final androidx.recyclerview.widget.RecyclerView rvPk;
    public final android.widget.TextView tvLeftNum;
    public final android.widget.TextView tvRightNum;
    public final android.widget.TextView tvTime;
    public final android.widget.TextView tvType1;
    public final android.widget.TextView tvType2;
    public final android.view.View viewVs;
    public final com.dratavan.cutesound.avroom.widget.PkProgressView widthLayout;

    /**
     * Stays null until the subclass's setClickHandler stores a listener.
     */
    protected View.OnClickListener clickHandler;

    /**
     * The arguments rivLeft and rivRight are stored in the fields rivLeftCircle and
     * rivRightCircle; every other argument keeps its field's name. The argument order must match
     * the field order used here.
     */
    protected PkRoomBinding(final Object bindingComponent, final View root, final int localFieldCount
            , com.opensource.svgaplayer.SVGAImageView giftContainer, android.widget.ImageView imgAddGroup, android.widget.ImageView imgSendGift, android.widget.ImageView leftBLight, android.widget.ImageView leftBg, android.widget.ImageView lightImg, android.widget.ImageView rightBg, android.widget.ImageView rightRocket, android.widget.ImageView rightRocketLight, com.makeramen.roundedimageview.RoundedImageView rivLeft, com.makeramen.roundedimageview.RoundedImageView rivRight, androidx.recyclerview.widget.RecyclerView rvPk, android.widget.TextView tvLeftNum, android.widget.TextView tvRightNum, android.widget.TextView tvTime, android.widget.TextView tvType1, android.widget.TextView tvType2, android.view.View viewVs, com.dratavan.cutesound.avroom.widget.PkProgressView widthLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.giftContainer = giftContainer;
        this.imgAddGroup = imgAddGroup;
        this.imgSendGift = imgSendGift;
        this.leftBLight = leftBLight;
        this.leftBg = leftBg;
        this.lightImg = lightImg;
        this.rightBg = rightBg;
        this.rightRocket = rightRocket;
        this.rightRocketLight = rightRocketLight;
        this.rivLeftCircle = rivLeft;
        this.rivRightCircle = rivRight;
        this.rvPk = rvPk;
        this.tvLeftNum = tvLeftNum;
        this.tvRightNum = tvRightNum;
        this.tvTime = tvTime;
        this.tvType1 = tvType1;
        this.tvType2 = tvType2;
        this.viewVs = viewVs;
        this.widthLayout = widthLayout;
    }

    /**
     * Abstract; the subclass decides how the listener is stored and which of the views receive it.
     */
    public abstract void setClickHandler(View.OnClickListener clickHandler);
}
