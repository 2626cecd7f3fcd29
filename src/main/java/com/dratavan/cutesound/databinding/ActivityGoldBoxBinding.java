/*
 * Binding that the data binding runtime creates for the activity_gold_box layout: it finds each
 * view of GoldBoxActivityBinding by its id and keeps the variables that its setters receive.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.BR;

public class ActivityGoldBoxBinding extends GoldBoxActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 31 follow the order of GoldBoxActivityBinding's constructor parameters; slots
        // 32 to 35 are not in this map and are filled from the binding tags of the four click-only
        // views.
        sViewsWithIds.put(R.id.view_after_anim, 1);
        sViewsWithIds.put(R.id.cb_msg_open, 2);
        sViewsWithIds.put(R.id.close_box_animate, 3);
        sViewsWithIds.put(R.id.et_open_num, 4);
        sViewsWithIds.put(R.id.input_layout, 5);
        sViewsWithIds.put(R.id.close_button, 6);
        sViewsWithIds.put(R.id.iv_jackpot, 7);
        sViewsWithIds.put(R.id.lucky_box_entry, 8);
        sViewsWithIds.put(R.id.svga_image_view, 9);
        sViewsWithIds.put(R.id.svga_box, 10);
        sViewsWithIds.put(R.id.coin_icon, 11);
        sViewsWithIds.put(R.id.lucky_indicator, 12);
        sViewsWithIds.put(R.id.box_container, 13);
        sViewsWithIds.put(R.id.price_layout, 14);
        sViewsWithIds.put(R.id.wish_indicator, 15);
        sViewsWithIds.put(R.id.iv_sub, 16);
        sViewsWithIds.put(R.id.img_wish_lucky_add, 17);
        sViewsWithIds.put(R.id.prize_cover, 18);
        sViewsWithIds.put(R.id.box_layout, 19);
        sViewsWithIds.put(R.id.select_lucky, 20);
        sViewsWithIds.put(R.id.select_wish, 21);
        sViewsWithIds.put(R.id.iv_record, 22);
        sViewsWithIds.put(R.id.open_button, 23);
        sViewsWithIds.put(R.id.count_text, 24);
        sViewsWithIds.put(R.id.bubble_list, 25);
        sViewsWithIds.put(R.id.price_text, 26);
        sViewsWithIds.put(R.id.tv_gold_num, 27);
        sViewsWithIds.put(R.id.tv_key_num, 28);
        sViewsWithIds.put(R.id.tv_open_box, 29);
        sViewsWithIds.put(R.id.iv_more, 30);
        sViewsWithIds.put(R.id.iv_add, 31);
    }

    // more, stv_jackpot, stv_rank and tv_get_magic: views of the layout that only take the click
    private final View[] mboundViews;
    /**
     * Bits: 0x1 click changed, 0x2 type changed, 0x4 rebind everything.
     */
    private long mDirtyFlags = -1L;
    private View.OnClickListener mClick;
    private Integer mType;

    public ActivityGoldBoxBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 36 is the root, the 31 id slots and the four tagged views in slots 32 to 35.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    private ActivityGoldBoxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the variables are plain values, not observables.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (android.widget.Switch) bindings[2]
                , (android.widget.RadioButton) bindings[3]
                , (android.widget.EditText) bindings[4]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.ImageButton) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (com.opensource.svgaplayer.SVGAImageView) bindings[9]
                , (com.opensource.svgaplayer.SVGAImageView) bindings[10]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[17]
                , (com.dratavan.cutesound.avroom.goldbox.PrizeCover) bindings[18]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.ImageView) bindings[22]
                , (com.coorchice.library.SuperTextView) bindings[23]
                , (android.widget.TextView) bindings[24]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[29]
                , (android.widget.ImageView) bindings[30]
                , (android.widget.ImageView) bindings[31]
        );
        ((View) bindings[0]).setTag(null);
        // Slots 32 to 35 hold the four tagged views; they have no fields in the base class, so
        // this array is the only way to reach them.
        this.mboundViews = new View[]{(View) bindings[32], (View) bindings[33], (View) bindings[34], (View) bindings[35]};
        // Clears their binding tags once they have been found, as is done for the root.
        for (View view : mboundViews) view.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x4 is set, and executeBindings' mask 0x5 includes it, so the first pass sets
            // every listener even before a click is given.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes each known variable id to its typed setter; an unknown id returns false.
        if (BR.click == variableId) {
            setClick((View.OnClickListener) variable);
        } else if (BR.type == variableId) {
            // A value that is not an Integer fails the cast here.
            setType((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener click) {
        // Overrides the setter declared by GoldBoxActivityBinding; the listener is stored first so
        // the pass it schedules reads the new value.
        this.mClick = click;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that click changed, apart from scheduling the rebind.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setType(@Nullable Integer type) {
        // Stored and marked with 0x2, which the mask in executeBindings does not include.
        this.mType = type;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of the binding hear of the new type even though no view is rebound for it.
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable is ever registered, so this is not reached with real
        // changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and cleared together under the lock so a setter racing the pass sets a fresh
            // bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x5 is the click bit 0x1 plus the full bit 0x4; for example, after only setType the
        // flags are 0x2, 0x2 & 0x5 is 0, and the listeners stay as they were.
        if ((dirtyFlags & 0x5L) != 0) {
            // Eight id views here plus the four tagged views below, twelve in all, share the one
            // listener; a null click clears them all.
            this.closeBoxAnimate.setOnClickListener(mClick);
            this.imgWishLuckyAdd.setOnClickListener(mClick);
            this.ivAdd.setOnClickListener(mClick);
            this.ivRecord.setOnClickListener(mClick);
            this.ivSub.setOnClickListener(mClick);
            this.selectLucky.setOnClickListener(mClick);
            this.selectWish.setOnClickListener(mClick);
            this.tvOpenBox.setOnClickListener(mClick);
            for (View view : mboundViews) view.setOnClickListener(mClick);
        }
    }
}
