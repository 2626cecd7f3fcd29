/*
 * Binding that the data binding runtime creates for the dialog_diamond_box_animal layout: it finds
 * each view of SvgaGridBinding by its id and keeps the variables that its setters receive.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;

public class DialogDiamondBoxAnimalBinding extends SvgaGridBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Sixteen ids take slots 1 to 16; slots 1 to 14 go to the parent, and iv_close and
        // iv_open_again in 15 and 16 are kept here.
        sViewsWithIds.put(R.id.iv_cover, 1);
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.iv_label, 3);
        sViewsWithIds.put(R.id.iv_source, 4);
        sViewsWithIds.put(R.id.iv_svga_left, 5);
        sViewsWithIds.put(R.id.iv_svga_left_two, 6);
        sViewsWithIds.put(R.id.iv_svga_right1, 7);
        sViewsWithIds.put(R.id.iv_svga_right_two, 8);
        sViewsWithIds.put(R.id.tv_desc, 9);
        sViewsWithIds.put(R.id.tv_gold_pic, 10);
        sViewsWithIds.put(R.id.tv_gold, 11);
        sViewsWithIds.put(R.id.tv_item, 12);
        sViewsWithIds.put(R.id.tv_item2, 13);
        sViewsWithIds.put(R.id.view_line, 14);
        sViewsWithIds.put(R.id.iv_close, 15);
        sViewsWithIds.put(R.id.iv_open_again, 16);
    }

    /**
     * The views from slots 15 and 16, which share one click listener.
     */
    @NonNull
    private final View mboundView15;
    @NonNull
    private final View mboundView16;
    /**
     * Every bit is set until the constructor's invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public DialogDiamondBoxAnimalBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 17 is the root plus the sixteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private DialogDiamondBoxAnimalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The fourteen views go to SvgaGridBinding in slot order (four images, four SVGA views,
        // five texts and a divider), so any change to an id's slot must be mirrored here.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (com.opensource.svgaplayer.SVGAImageView) bindings[5]
                , (com.opensource.svgaplayer.SVGAImageView) bindings[6]
                , (com.opensource.svgaplayer.SVGAImageView) bindings[7]
                , (com.opensource.svgaplayer.SVGAImageView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.view.View) bindings[14]
        );
        this.mboundView15 = (View) bindings[15];
        this.mboundView16 = (View) bindings[16];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind above the listener bit 0x1.
            mDirtyFlags = 0x2L;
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
        // Returns false for any id; the listener is set only through setClickListener.
        return false;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        // mClickListener comes from SvgaGridBinding, not from this class.
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Schedules executeBindings so the new listener reaches both views.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared together under the lock, so a concurrent setter's bit
            // is kept for the next pass.
            mDirtyFlags = 0;
        }
        // 0x3 covers the listener bit and the invalidate bit: after the constructor the flags are
        // 0x2, and both views get the still-null listener; after setClickListener the flags are
        // 0x1, and both get the new one.
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views get the same listener, which receives the clicked view and can tell the
            // close view from the open-again view by it.
            this.mboundView15.setOnClickListener(mClickListener);
            this.mboundView16.setOnClickListener(mClickListener);
        }
    }
}
