/*
 * Connects a gift dialog layout to one shared click listener. The constructor maps 55 views in one
 * pass over the tree, hands them to the superclass, and clears the binding tags on the nineteen
 * tagged views. setClickListener stores the listener and schedules a rebind. executeBindings then
 * attaches that one listener to eighteen of those views at once. mDirtyFlags, guarded by the
 * instance lock, decides whether a pass does any work.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.dratavan.xchat_android_core.BR;

public class GiftDialogBindingImpl extends GiftDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The dialog has no include layouts, so no nested bindings are created.
        sIncludes = null;
        // Thirty-six views are located by id into slots 19 to 54; slots 0 to 18 are filled from
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tiaopi.live.R.id.root, 19);
        sViewsWithIds.put(com.tiaopi.live.R.id.ll_vouchers, 20);
        sViewsWithIds.put(com.tiaopi.live.R.id.iv_vouchers, 21);
        sViewsWithIds.put(com.tiaopi.live.R.id.tv_tag_desc, 22);
        sViewsWithIds.put(com.tiaopi.live.R.id.tv_tag_second_desc, 23);
        sViewsWithIds.put(com.tiaopi.live.R.id.tv_first_charge, 24);
        sViewsWithIds.put(com.tiaopi.live.R.id.iv_gift_first_charge_more, 25);
        sViewsWithIds.put(com.tiaopi.live.R.id.cl_gift_tt_container, 26);
        sViewsWithIds.put(com.tiaopi.live.R.id.iv_gift_tt_img_bg, 27);
        sViewsWithIds.put(com.tiaopi.live.R.id.iv_gift_tt_img, 28);
        sViewsWithIds.put(com.tiaopi.live.R.id.tv_gift_tt_time, 29);
        sViewsWithIds.put(com.tiaopi.live.R.id.cl_gift_card_container, 30);
        sViewsWithIds.put(com.tiaopi.live.R.id.tv_gift_card_name, 31);
        sViewsWithIds.put(com.tiaopi.live.R.id.tv_gift_card_time, 32);
        sViewsWithIds.put(com.tiaopi.live.R.id.rl_dialog_gift_layout, 33);
        sViewsWithIds.put(com.tiaopi.live.R.id.gift_dialog_header, 34);
        sViewsWithIds.put(com.tiaopi.live.R.id.rv_mic_user, 35);
        sViewsWithIds.put(com.tiaopi.live.R.id.iv_avatar, 36);
        sViewsWithIds.put(com.tiaopi.live.R.id.tv_nick, 37);
        sViewsWithIds.put(com.tiaopi.live.R.id.v_tab_lucky, 38);
        sViewsWithIds.put(com.tiaopi.live.R.id.v_tab_activity, 39);
        sViewsWithIds.put(com.tiaopi.live.R.id.v_tab_gift, 40);
        sViewsWithIds.put(com.tiaopi.live.R.id.v_tab_bag, 41);
        sViewsWithIds.put(com.tiaopi.live.R.id.v_tab_card, 42);
        sViewsWithIds.put(com.tiaopi.live.R.id.cl_bag_gift_info, 43);
        sViewsWithIds.put(com.tiaopi.live.R.id.tv_all_gift_value, 44);
        sViewsWithIds.put(com.tiaopi.live.R.id.rl_gift, 45);
        sViewsWithIds.put(com.tiaopi.live.R.id.gridView, 46);
        sViewsWithIds.put(com.tiaopi.live.R.id.ll_new_user_gift_tips, 47);
        sViewsWithIds.put(com.tiaopi.live.R.id.tv_tips, 48);
        sViewsWithIds.put(com.tiaopi.live.R.id.gift_layout_indicator, 49);
        sViewsWithIds.put(com.tiaopi.live.R.id.et_gift_message, 50);
        sViewsWithIds.put(com.tiaopi.live.R.id.gift_dialog_footer, 51);
        sViewsWithIds.put(com.tiaopi.live.R.id.gift_dialog_amount_layout, 52);
        sViewsWithIds.put(com.tiaopi.live.R.id.gift_number_text, 53);
        sViewsWithIds.put(com.tiaopi.live.R.id.ll_all_in, 54);
    }
    // bit 0x1: clickListener changed, bit 0x2: full rebind requested
    private long mDirtyFlags = -1L;
    /**
     * The size of 55 covers every slot index through 54 used by the casts in the private
     * constructor.
     */
    public GiftDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    private GiftDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields; the casts must follow the superclass constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.EditText) bindings[50]
            , (android.widget.RelativeLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[34]
            , (com.dratavan.cutesound.ui.widget.gift.PageIndicatorView) bindings[49]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[53]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (com.dratavan.cutesound.common.widget.CircleImageView) bindings[36]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[19]
            , (com.dratavan.cutesound.ui.widget.FadingEdgeRecyclerView) bindings[35]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[48]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[38]
            );
        // Clearing the tags that mapBindings used to find these views keeps those tag values off
        // the live views once binding is set up.
        this.addBanner.setTag(null);
        this.remarkText.setTag(null);
        this.filterLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.giftIcon.setTag(null);
        this.youliIv5.setTag(null);
        this.fourthRow.setTag(null);
        this.toastLayout.setTag(null);
        // emptyLayout has its tag cleared like the others but gets no listener in executeBindings;
        // only the other eighteen tagged views, not counting the root, receive it.
        this.autoOperate.setTag(null);
        this.priceText.setTag(null);
        this.amountText.setTag(null);
        this.totalText.setTag(null);
        this.discountText.setTag(null);
        this.tagText.setTag(null);
        this.rankText.setTag(null);
        this.scoreText.setTag(null);
        this.levelText.setTag(null);
        this.dateText.setTag(null);
        this.addBrand.setTag(null);
        setRootTag(root);
        // Requesting a full bind at the end makes the first pass attach listeners, with null if
        // none has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the initial -1L, so the first pass sees only the
                // full-rebind bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining bit, from the listener or from invalidateAll, means a pass is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 20 is the only variable and is routed to setClickListener; other ids return false so
        // the caller knows the variable does not exist here.
        if (BR.click == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        // The field is assigned before the bit is set, so the pass that this call schedules reads
        // the new listener.
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged(BR.click) tells registered observers about the change, then the rebind
        // applies it.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields the switch has no cases, and every change is declined.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock keeps a listener set during this pass from being
            // lost; its bit survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.mClickListener;
        // Mask 0x3 matches a new listener (0x1) or a full rebind (0x2). Passing a null listener
        // here removes the click handling from all eighteen views, and because they share one
        // listener, it has to tell clicks apart by the view it receives.
        if ((dirtyFlags & 0x3L) != 0) {
        this.addBanner.setOnClickListener(clickListener);
        this.remarkText.setOnClickListener(clickListener);
        this.filterLayout.setOnClickListener(clickListener);
        this.footerLayout.setOnClickListener(clickListener);
        this.giftIcon.setOnClickListener(clickListener);
        this.youliIv5.setOnClickListener(clickListener);
        this.fourthRow.setOnClickListener(clickListener);
        this.toastLayout.setOnClickListener(clickListener);
        this.priceText.setOnClickListener(clickListener);
        this.amountText.setOnClickListener(clickListener);
        this.totalText.setOnClickListener(clickListener);
        this.discountText.setOnClickListener(clickListener);
        this.tagText.setOnClickListener(clickListener);
        this.rankText.setOnClickListener(clickListener);
        this.scoreText.setOnClickListener(clickListener);
        this.levelText.setOnClickListener(clickListener);
        this.dateText.setOnClickListener(clickListener);
        this.addBrand.setOnClickListener(clickListener);
        }
    }
}
