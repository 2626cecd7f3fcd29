/*
 * Binding that the data binding runtime creates for the dialog_pk_rank_result_one layout: it finds
 * each view of SvgaRoomBinding by its id and keeps the variables that its setters receive.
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
 * Passes fourteen views, slots 1 to 14, to SvgaRoomBinding. It keeps two more, slots 15 and 16, as
 * private views that share one click listener.
 */
public class PkResultBinding extends SvgaRoomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 1 to 16 in order, and the count 17 passed to mapBindings adds slot 0
        // for the root. A new id here needs a larger count and a matching cast in the constructor.
        sViewsWithIds.put(R.id.svga_image, 1);
        sViewsWithIds.put(R.id.avatar_image, 2);
        sViewsWithIds.put(R.id.crown_image, 3);
        sViewsWithIds.put(R.id.level_image, 4);
        sViewsWithIds.put(R.id.frame_image, 5);
        sViewsWithIds.put(R.id.info_layout, 6);
        sViewsWithIds.put(R.id.bottom_layout, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.name_text, 9);
        sViewsWithIds.put(R.id.age_text, 10);
        sViewsWithIds.put(R.id.city_text, 11);
        sViewsWithIds.put(R.id.sign_text, 12);
        sViewsWithIds.put(R.id.follow_text, 13);
        sViewsWithIds.put(R.id.divider, 14);
        sViewsWithIds.put(R.id.iv_pk_mini, 15);
        sViewsWithIds.put(R.id.tv_pk_result_close, 16);
    }

    /**
     * Private views whose only binding is the click listener set in executeBindings.
     */
    @NonNull
    private final View mboundView15;
    @NonNull
    private final View mboundView16;
    /**
     * Bit 0x1 tracks the click listener and 0x2 a full invalidate; the constructor replaces -1
     * with 0x2.
     */
    private long mDirtyFlags = -1L;

    public PkResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private PkResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the layout's view type for that slot. For example, slot 2 must be a
        // CircleImageView, or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (com.opensource.svgaplayer.SVGAImageView) bindings[1]
                , (com.dratavan.cutesound.common.widget.CircleImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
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
        // Returns false for every id, so the click listener reaches this binding only through
        // setClickListener, not by BR id.
        return false;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        // mClickListener is inherited from SvgaRoomBinding. Setting bit 0x1 and requesting a
        // rebind makes executeBindings attach it to both views.
        this.mClickListener = clickListener;
        synchronized (this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Right after construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so both views get the
        // current listener, or null if none was set. Null removes any listener. A listener that
        // must tell the two views apart has to check the View it receives.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView15.setOnClickListener(mClickListener);
            this.mboundView16.setOnClickListener(mClickListener);
        }
    }
}
