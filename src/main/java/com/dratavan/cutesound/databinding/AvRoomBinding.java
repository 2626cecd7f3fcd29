/*
 * Holds typed, final references to every view of one room layout, so callers reach each view as a
 * field instead of looking it up by id. The protected constructor receives every view already
 * resolved. It hands the root and the observed-field count to ViewDataBinding, then stores the
 * rest one by one. Five slots are ViewStubProxy objects, whose layouts exist only once inflated. A
 * click listener is kept for a concrete subclass to apply through the abstract setter.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.dratavan.cutesound.avroom.widget.GiftComboBottomView;
import com.dratavan.cutesound.avroom.widget.GiftComboTopView;

/**
 * Abstract with a protected constructor, so an instance can only come from a subclass that
 * implements setClickListener.
 */
public abstract class AvRoomBinding extends ViewDataBinding {

    public final com.dratavan.cutesound.avroom.widget.BottomView bottomView;

    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;

    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;

    public final androidx.constraintlayout.widget.ConstraintLayout toolbarLayout;

    public final ImageView closeImage;

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public final ImageView giftImage;

    public final ImageView micImage;

    public final ImageView backImage;

    public final com.dratavan.cutesound.avroom.widget.DragFrameLayout dragLayout;

    public final com.dratavan.cutesound.avroom.widget.DragMiniLayout dragMiniLayout;

    public final com.common.widget.DrawableTextView drawableText;

    public final android.widget.TextView titleText;

    public final android.widget.EditText inputEdit;

    public final FrameLayout frameContainer;

    public final android.widget.TextView countText;

    public final com.opensource.svgaplayer.SVGAImageView svgaImage;

    /**
     * Six ImageView slots numbered 1 to 6. The number alone tells them apart in this class, so
     * each must be named separately; there is no array to loop over.
     */
    public final ImageView iconImage1;

    public final ImageView iconImage2;

    public final ImageView iconImage3;

    public final ImageView iconImage4;

    public final ImageView iconImage5;

    public final ImageView iconImage6;

    public final com.dratavan.cutesound.avroom.widget.LastGiftShowInRoomView lastGiftView;

    public final android.widget.LinearLayout leftLinear;

    public final android.widget.LinearLayout rightLinear;

    public final android.widget.LinearLayout bottomLinear;

    public final com.dratavan.cutesound.avroom.widget.MessageView messageView;

    public final com.dratavan.cutesound.avroom.widget.MicroView microView;

    public final androidx.constraintlayout.widget.ConstraintLayout noticeLayout;

    /**
     * This is a ViewStubProxy, not a view. The stub's layout does not exist until it is inflated,
     * so check isInflated() before using getRoot() or getBinding(), which are null until then.
     */
    public final androidx.databinding.ViewStubProxy liveDataHolder;

    public final android.widget.TextView hintText;

    public final androidx.constraintlayout.widget.ConstraintLayout promptLayout;

    public final androidx.recyclerview.widget.RecyclerView listRecycler;

    public final android.widget.TextView nameText;

    public final android.widget.TextView levelText;

    public final android.widget.TextView timeText;

    public final View dividerView;

    /**
     * Four more lazily inflated stubs that follow the same rule as liveDataHolder. Each one
     * inflates independently of the others.
     */
    public final androidx.databinding.ViewStubProxy statusHolder;

    public final androidx.databinding.ViewStubProxy stateHolder;

    public final androidx.databinding.ViewStubProxy flagHolder;

    public final androidx.databinding.ViewStubProxy modeHolder;

    public final GiftComboBottomView comboBottomView;

    public final GiftComboTopView comboTopView;

    /**
     * The constructor does not set this listener, so it stays null until setClickListener is
     * called.
     */
    protected android.view.View.OnClickListener clickListener;
    /**
     * Declared last among the view fields but assigned first in the constructor. Like every final
     * field here, it must be set exactly once there, or the class will not compile.
     */
    public final View rootView;

    /**
     * Parameters are purely positional and must match the subclass's super call exactly. Several
     * neighbours share a type, such as the four ConstraintLayouts after bottomView and the six
     * icon ImageViews. A swapped pair therefore still compiles and silently binds the wrong view
     * to a field.
     */
    protected AvRoomBinding(Object _bindingComponent, View _root, int _localFieldCount, View rootView,
            com.dratavan.cutesound.avroom.widget.BottomView bottomView,
            androidx.constraintlayout.widget.ConstraintLayout headerLayout,
            androidx.constraintlayout.widget.ConstraintLayout contentLayout,
            androidx.constraintlayout.widget.ConstraintLayout footerLayout,
            androidx.constraintlayout.widget.ConstraintLayout toolbarLayout, ImageView closeImage,
            androidx.recyclerview.widget.RecyclerView recyclerView, ImageView giftImage, ImageView micImage,
            ImageView backImage,
            com.dratavan.cutesound.avroom.widget.DragFrameLayout dragLayout,
            com.dratavan.cutesound.avroom.widget.DragMiniLayout dragMiniLayout,
            com.common.widget.DrawableTextView drawableText, android.widget.TextView titleText,
            android.widget.EditText inputEdit, FrameLayout frameContainer, android.widget.TextView countText,
            com.opensource.svgaplayer.SVGAImageView svgaImage, ImageView iconImage1, ImageView iconImage2,
            ImageView iconImage3, ImageView iconImage4, ImageView iconImage5, ImageView iconImage6,
            com.dratavan.cutesound.avroom.widget.LastGiftShowInRoomView lastGiftView,
            android.widget.LinearLayout leftLinear,
            android.widget.LinearLayout rightLinear, android.widget.LinearLayout bottomLinear,
            com.dratavan.cutesound.avroom.widget.MessageView messageView,
            com.dratavan.cutesound.avroom.widget.MicroView microView,
            androidx.constraintlayout.widget.ConstraintLayout noticeLayout,
            androidx.databinding.ViewStubProxy liveDataHolder,
            android.widget.TextView hintText, androidx.constraintlayout.widget.ConstraintLayout promptLayout,
            androidx.recyclerview.widget.RecyclerView listRecycler, android.widget.TextView nameText,
            android.widget.TextView levelText, android.widget.TextView timeText, View dividerView,
            androidx.databinding.ViewStubProxy statusHolder, androidx.databinding.ViewStubProxy stateHolder,
            androidx.databinding.ViewStubProxy flagHolder, androidx.databinding.ViewStubProxy modeHolder,
            com.dratavan.cutesound.avroom.widget.GiftComboBottomView comboBottomView,
            com.dratavan.cutesound.avroom.widget.GiftComboTopView comboTopView) {
        // Java requires this call first. ViewDataBinding takes _root as the binding's root and
        // sizes its array of observed-field listeners from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        // rootView is a separate parameter from _root and is stored unchanged. Nothing here checks
        // that the two refer to the same view.
        this.rootView = rootView;
        this.bottomView = bottomView;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.toolbarLayout = toolbarLayout;
        this.closeImage = closeImage;
        this.recyclerView = recyclerView;
        this.giftImage = giftImage;
        this.micImage = micImage;
        this.backImage = backImage;
        this.dragLayout = dragLayout;
        this.dragMiniLayout = dragMiniLayout;
        this.drawableText = drawableText;
        this.titleText = titleText;
        this.inputEdit = inputEdit;
        this.frameContainer = frameContainer;
        this.countText = countText;
        this.svgaImage = svgaImage;
        this.iconImage1 = iconImage1;
        this.iconImage2 = iconImage2;
        this.iconImage3 = iconImage3;
        this.iconImage4 = iconImage4;
        this.iconImage5 = iconImage5;
        this.iconImage6 = iconImage6;
        this.lastGiftView = lastGiftView;
        this.leftLinear = leftLinear;
        this.rightLinear = rightLinear;
        this.bottomLinear = bottomLinear;
        this.messageView = messageView;
        this.microView = microView;
        this.noticeLayout = noticeLayout;
        this.liveDataHolder = liveDataHolder;
        this.hintText = hintText;
        this.promptLayout = promptLayout;
        this.listRecycler = listRecycler;
        this.nameText = nameText;
        this.levelText = levelText;
        this.timeText = timeText;
        this.dividerView = dividerView;
        this.statusHolder = statusHolder;
        this.stateHolder = stateHolder;
        this.flagHolder = flagHolder;
        this.modeHolder = modeHolder;
        this.comboBottomView = comboBottomView;
        this.comboTopView = comboTopView;
    }

    /**
     * Declared abstract so callers can hand a listener to this base type without knowing the
     * concrete subclass. Storing and applying it is left to that subclass.
     */
    public abstract void setClickListener(android.view.View.OnClickListener clickListener);
}
