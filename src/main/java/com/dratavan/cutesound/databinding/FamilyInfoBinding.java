/*
 * Abstract binding for a family info screen. It exposes head, main and root ConstraintLayouts,
 * name, count, clan and time text views, left and right images, a rounded avatar and a TitleBar,
 * each stored once in a final field. The bound variable familyInfo, of type FamilyUnchekedInfo, is
 * read through getFamilyInfo and written through setFamilyInfo, whose body a concrete subclass
 * supplies.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FamilyInfoBinding extends ViewDataBinding {

    // variables
    protected com.dratavan.cutesound.family.bean.FamilyUnchekedInfo familyInfo;

    /**
     * A click listener kept for subclasses; this class declares no setter for it.
     */
    protected View.OnClickListener clickHandler;

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout cstHead;
    public final androidx.constraintlayout.widget.ConstraintLayout cstMain;
    public final androidx.constraintlayout.widget.ConstraintLayout cstRoot;
    public final android.widget.TextView countView;
    public final android.widget.TextView nameView;
    public final android.widget.TextView tvBindClan;
    public final android.widget.TextView tvClanName;
    public final android.widget.TextView tvFamilyName;
    public final android.widget.ImageView imgLeft;
    public final android.widget.ImageView imgRight;
    public final com.makeramen.roundedimageview.RoundedImageView avatarView;
    public final android.widget.TextView tvFamilyNum;
    public final android.widget.TextView tvTitle;
    public final android.widget.TextView tvUnionTime;
    public final com.dratavan.cutesound.base.TitleBar titlebar;

    /**
     * The view arguments are stored in the order given, so a subclass must pass them in exactly
     * this order. localFieldCount goes straight to ViewDataBinding.
     */
    protected FamilyInfoBinding(final Object bindingComponent, final View root, final int localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout cstHead, androidx.constraintlayout.widget.ConstraintLayout cstMain, androidx.constraintlayout.widget.ConstraintLayout cstRoot, android.widget.TextView countView, android.widget.TextView nameView, android.widget.TextView tvBindClan, android.widget.TextView tvClanName, android.widget.TextView tvFamilyName, android.widget.ImageView imgLeft, android.widget.ImageView imgRight, com.makeramen.roundedimageview.RoundedImageView avatarView, android.widget.TextView tvFamilyNum, android.widget.TextView tvTitle, android.widget.TextView tvUnionTime, com.dratavan.cutesound.base.TitleBar titlebar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cstHead = cstHead;
        this.cstMain = cstMain;
        this.cstRoot = cstRoot;
        this.countView = countView;
        this.nameView = nameView;
        this.tvBindClan = tvBindClan;
        this.tvClanName = tvClanName;
        this.tvFamilyName = tvFamilyName;
        this.imgLeft = imgLeft;
        this.imgRight = imgRight;
        this.avatarView = avatarView;
        this.tvFamilyNum = tvFamilyNum;
        this.tvTitle = tvTitle;
        this.tvUnionTime = tvUnionTime;
        this.titlebar = titlebar;
    }

    /**
     * Returns the field as it stands, which is null until a subclass assigns it. No rebind or
     * pending-binding check happens here.
     */
    public com.dratavan.cutesound.family.bean.FamilyUnchekedInfo getFamilyInfo() {
        return familyInfo;
    }

    /**
     * Abstract, so storing the value and scheduling any rebind are left to the implementing
     * subclass.
     */
    public abstract void setFamilyInfo(com.dratavan.cutesound.family.bean.FamilyUnchekedInfo familyInfo);
}
