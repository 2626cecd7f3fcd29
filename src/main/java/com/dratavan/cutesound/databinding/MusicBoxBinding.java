/*
 * Binds the music box panel: one click listener variable is attached to ivAddMusic, ivBack,
 * ivFavorite, ivLast and ivPlay. The recycler list, empty placeholder, title texts and background
 * views are only located by id, and no expression is bound into them. setClickListener records the
 * listener under bit 1 and requests a rebind. executeBindings zeroes the bits under the lock and,
 * when bit 1 or the full-invalidation bit 2 is set, attaches the same listener to all five
 * controls. The listener receives the clicked view, which is how it tells the controls apart.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.BR;

public class MusicBoxBinding extends ListPanelBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 6 to 13 are views found by their id, slots 1 to 5 are the five controls, and slot 0 is
     * the root RelativeLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image_bg, 6);
        sViewsWithIds.put(R.id.transparent_view, 7);
        sViewsWithIds.put(R.id.title_layout, 8);
        sViewsWithIds.put(R.id.music_box_layout, 9);
        sViewsWithIds.put(R.id.song_name, 10);
        sViewsWithIds.put(R.id.artist_name, 11);
        sViewsWithIds.put(R.id.empty_bg, 12);
        sViewsWithIds.put(R.id.recycler_view, 13);
    }

    @NonNull
    private final RelativeLayout mRootLayout;
    /**
     * Bit 1 tracks the click listener and bit 2 a full invalidation; the constructor's
     * invalidateAll turns -1 into 2.
     */
    private long mDirtyFlags = -1;

    public MusicBoxBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private MusicBoxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields, so onFieldChange always returns false and only
        // setClickListener can mark this binding dirty.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[11],
                (ImageView) bindings[1], (LinearLayout) bindings[12], (ImageView) bindings[5],
                (ImageView) bindings[6], (ImageView) bindings[4], (LinearLayout) bindings[9],
                (ImageView) bindings[3], (RecyclerView) bindings[13],
                (TextView) bindings[10], (RelativeLayout) bindings[8], (View) bindings[7]);
        this.arrowImage.setTag(null);
        this.closeImage.setTag(null);
        this.iconImage.setTag(null);
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.rightImage.setTag(null);
        this.moreImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 passes the mask 3 in executeBindings, so the first bind attaches whatever
            // listener is held, which is null if none was set.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Only id 20 is handled; any other id returns false so the caller knows the variable does
        // not belong to this layout.
        if (BR.click == variableId) {
            setClickListener((OnClickListener) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setClickListener(@Nullable OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Zeroing inside the same lock that read the bits means a listener set during binding
            // keeps its bit for the next pass.
            this.mDirtyFlags = 0;
        }
        OnClickListener clickListener = this.mClickListener;
        // The same listener instance goes to every control; passing null removes click handling
        // from all five.
        if ((dirtyFlags & 3) != 0) {
            this.arrowImage.setOnClickListener(clickListener);
            this.closeImage.setOnClickListener(clickListener);
            this.iconImage.setOnClickListener(clickListener);
            this.rightImage.setOnClickListener(clickListener);
            this.moreImage.setOnClickListener(clickListener);
        }
    }
}
