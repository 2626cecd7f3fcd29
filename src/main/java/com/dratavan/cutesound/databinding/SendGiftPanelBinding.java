/*
 * Connects a gift-sending panel layout to its views and sends a single click listener to eight of
 * them. The constructor lets mapBindings collect the view tree into a 29-slot array, hands the
 * typed views to the superclass, clears the tags on nine of them and marks everything dirty.
 * setClickListener raises a dirty bit and asks for a rebind. executeBindings then takes a copy of
 * the flags, clears them under the object lock and attaches whatever listener is current. Views
 * that have ids but no bindings are only exposed as superclass fields.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.gift.ArcRecyclerView;
import com.dratavan.cutesound.avroom.gift.CanvasView;
import com.dratavan.cutesound.ui.widget.Banner;
import com.dratavan.cutesound.ui.widget.RectLayout;
import com.dratavan.xchat_android_core.BR;

public class SendGiftPanelBinding extends RoomGiftBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each entry pairs a view id with its index in the array that mapBindings fills. Indices 0
        // through 8 have no entry here; the constructor reads them from the same array when it
        // casts the views it later untags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_image, 9);
        sViewsWithIds.put(R.id.canvas, 10);
        sViewsWithIds.put(R.id.recycler_view, 11);
        sViewsWithIds.put(R.id.rv_merber, 12);
        sViewsWithIds.put(R.id.the_circle_gift_bg, 13);
        sViewsWithIds.put(R.id.imageView16, 14);
        sViewsWithIds.put(R.id.send_gift_blow_img, 15);
        sViewsWithIds.put(R.id.gp_rg_tab, 16);
        sViewsWithIds.put(R.id.view_bottom, 17);
        sViewsWithIds.put(R.id.ic_jb_right, 18);
        sViewsWithIds.put(R.id.ic_zs_right, 19);
        sViewsWithIds.put(R.id.gp_cl_num, 20);
        sViewsWithIds.put(R.id.tv_num, 21);
        sViewsWithIds.put(R.id.imageView15, 22);
        sViewsWithIds.put(R.id.gp_tv_send_gift, 23);
        sViewsWithIds.put(R.id.banner_top_layout, 24);
        sViewsWithIds.put(R.id.banner, 25);
        sViewsWithIds.put(R.id.ll_gift_empty, 26);
        sViewsWithIds.put(R.id.gift_empty, 27);
        sViewsWithIds.put(R.id.close_view, 28);
    }

    // bit 0: clickListener changed, bit 1: full rebind
    private long mDirtyFlags = -1L;

    /**
     * The 29 given to mapBindings is the array length, so it must cover the highest index read
     * below, which is 28.
     */
    public SendGiftPanelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private SendGiftPanelBinding(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // The 0 tells the superclass that this binding observes no local fields, which is
        // consistent with onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (Banner) bindings[25]
                , (RectLayout) bindings[24]
                , (ImageView) bindings[9]
                , (CanvasView) bindings[10]
                , (View) bindings[28]
                , (ImageView) bindings[27]
                , (ConstraintLayout) bindings[20]
                , (RadioGroup) bindings[16]
                , (RadioButton) bindings[2]
                , (TextView) bindings[5]
                , (RadioButton) bindings[1]
                , (RadioButton) bindings[4]
                , (RadioButton) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[23]
                , (ImageView) bindings[18]
                , (ImageView) bindings[19]
                , (ImageView) bindings[22]
                , (ImageView) bindings[14]
                , (LinearLayout) bindings[26]
                , (ConstraintLayout) bindings[7]
                , (RecyclerView) bindings[11]
                , (FrameLayout) bindings[0]
                , (ArcRecyclerView) bindings[12]
                , (TextView) bindings[15]
                , (ImageView) bindings[13]
                , (TextView) bindings[21]
                , (View) bindings[17]
        );
        // Clears the tags these views carried in the inflated layout before the binding starts
        // managing them.
        this.radioFirst.setTag(null);
        this.tvFirst.setTag(null);
        this.radioSecond.setTag(null);
        this.radioThird.setTag(null);
        this.radioFourth.setTag(null);
        this.tvSecond.setTag(null);
        this.tvThird.setTag(null);
        this.layoutConstraint.setTag(null);
        this.layoutFrame.setTag(null);
        setRootTag(root);
        // invalidateAll sets the full-rebind bit, so the first pass attaches the listener even if
        // setClickListener is never called; in that case the listener is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This is a plain assignment, not an OR, so any pending listener bit is replaced by 0x2.
        // executeBindings treats both bits the same through its 0x3 mask, so nothing is lost.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from any setter call or invalidation until the next executeBindings
            // resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 20 is accepted. Any other id returns false and changes nothing, and a
        // value that is not an OnClickListener fails the cast with ClassCastException.
        if (BR.click == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // The field is written outside the lock and only the flag update is synchronized.
        // executeBindings reads the field after taking its flag snapshot, so it sees this value.
        this.clickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property callbacks are told about id 20 first, and then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked block means a change that arrives during
        // the pass sets a new bit and causes another pass, instead of being wiped out.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Mask 0x3 covers both the listener bit and the full-rebind bit. For example, after
        // invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2, so all eight views get the
        // listener. A null listener is passed through as it is and replaces any earlier one.
        if ((dirtyFlags & 0x3L) != 0) {
            this.radioFirst.setOnClickListener(clickListener);
            this.tvFirst.setOnClickListener(clickListener);
            this.radioSecond.setOnClickListener(clickListener);
            this.radioThird.setOnClickListener(clickListener);
            this.radioFourth.setOnClickListener(clickListener);
            this.tvSecond.setOnClickListener(clickListener);
            this.tvThird.setOnClickListener(clickListener);
            this.layoutConstraint.setOnClickListener(clickListener);
        }
    }
}
