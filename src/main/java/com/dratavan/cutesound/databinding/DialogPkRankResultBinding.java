/*
 * Binding that the data binding runtime creates for the dialog_pk_rank_result layout: it finds
 * each view of SvgaGiftBinding by its id and keeps the variables that its setters receive.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;

/**
 * Gives slots 1 to 10 to SvgaGiftBinding; slots 11 and 12 are held here only to receive the click
 * listener.
 */
public class DialogPkRankResultBinding extends SvgaGiftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must line up with the casts in the private constructor and with the count
        // of 13 passed to mapBindings.
        sViewsWithIds.put(R.id.svga_image, 1);
        sViewsWithIds.put(R.id.left_image, 2);
        sViewsWithIds.put(R.id.right_image, 3);
        sViewsWithIds.put(R.id.container_layout, 4);
        sViewsWithIds.put(R.id.list_one, 5);
        sViewsWithIds.put(R.id.list_two, 6);
        sViewsWithIds.put(R.id.text_one, 7);
        sViewsWithIds.put(R.id.text_two, 8);
        sViewsWithIds.put(R.id.text_three, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.iv_pk_mini, 11);
        sViewsWithIds.put(R.id.tv_pk_result_close, 12);
    }

    /**
     * Clickable view held only by this class; executeBindings sets its listener.
     */
    @NonNull
    private final View mboundView11;
    @NonNull
    private final View mboundView12;
    /**
     * 0x1 marks a changed listener and 0x2 a full rebind; invalidateAll in the constructor
     * replaces the -1 start value.
     */
    private long mDirtyFlags = -1L;

    public DialogPkRankResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at index 0 and twelve mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private DialogPkRankResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observable fields, which matches onFieldChange returning false.
        // Each cast must fit the layout's view type, or ClassCastException is thrown.
        super(bindingComponent, root, 0
                , (com.opensource.svgaplayer.SVGAImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.view.View) bindings[10]
        );
        this.mboundView11 = (View) bindings[11];
        this.mboundView12 = (View) bindings[12];
        ((View) bindings[0]).setTag(null);
        // The root's layout tag is cleared and this binding is stored on the root, so it can be
        // found again from that view.
        setRootTag(root);
        // Starts the first pass, so both views get the listener held at that time.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing; a pending 0x1 bit is lost, which is harmless because the
            // rebind test covers both bits.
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
        // Returns false for every id; the listener arrives only through setClickListener.
        return false;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            // OR keeps a pending full-rebind bit, so flags 0x2 become 0x3.
            mDirtyFlags |= 0x1L;
        }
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
            // Copies and zeroes the flags under the setters' lock, so a listener set during this
            // step is picked up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Any of 0x1, 0x2 or 0x3 reapplies the listener to both views; 0 skips them.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView11.setOnClickListener(mClickListener);
            this.mboundView12.setOnClickListener(mClickListener);
        }
    }
}
