/*
 * Binding for the item_room layout with the views that its screen reads, each found by id.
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

public class ItemRoomBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ten ids map to slots 1 to 10 in alphabetical order of id, the same order in which the
        // public fields are assigned; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.badge_image, 1);
        sViewsWithIds.put(R.id.count_text, 2);
        sViewsWithIds.put(R.id.cover_image, 3);
        sViewsWithIds.put(R.id.icon_four, 4);
        sViewsWithIds.put(R.id.icon_one, 5);
        sViewsWithIds.put(R.id.icon_three, 6);
        sViewsWithIds.put(R.id.icon_two, 7);
        sViewsWithIds.put(R.id.right_frame, 8);
        sViewsWithIds.put(R.id.subtitle_text, 9);
        sViewsWithIds.put(R.id.title_text, 10);
    }

    /**
     * Public view fields let callers reach each view directly; the constructor fills every one, so
     * none is null once the binding is built.
     */
    @NonNull
    public final android.widget.ImageView badgeImage;
    @NonNull
    public final android.widget.TextView countText;
    @NonNull
    public final android.widget.ImageView coverImage;
    @NonNull
    public final android.widget.ImageView iconFour;
    @NonNull
    public final android.widget.ImageView iconOne;
    @NonNull
    public final android.widget.ImageView iconThree;
    @NonNull
    public final android.widget.ImageView iconTwo;
    @NonNull
    public final android.widget.FrameLayout rightFrame;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView titleText;

    /**
     * Bit 0x1 marks a new funRoomInfo and 0x2 a full invalidation; -1 leaves everything pending
     * until the first bind.
     */
    private long mDirtyFlags = -1L;
    private com.dratavan.xchat_android_core.home.bean.FunRoomInfo mFunRoomInfo;

    public ItemRoomBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus the ten id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemRoomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked (0), and the views stay in this class rather than going
        // to a superclass.
        super(bindingComponent, root, 0);
        // Each cast must match the view type in the layout, so slot 8 must be a FrameLayout, for
        // example, or construction fails with a ClassCastException.
        this.badgeImage = (android.widget.ImageView) bindings[1];
        this.countText = (android.widget.TextView) bindings[2];
        this.coverImage = (android.widget.ImageView) bindings[3];
        this.iconFour = (android.widget.ImageView) bindings[4];
        this.iconOne = (android.widget.ImageView) bindings[5];
        this.iconThree = (android.widget.ImageView) bindings[6];
        this.iconTwo = (android.widget.ImageView) bindings[7];
        this.rightFrame = (android.widget.FrameLayout) bindings[8];
        this.subtitleText = (android.widget.TextView) bindings[9];
        this.titleText = (android.widget.TextView) bindings[10];
        ((View) bindings[0]).setTag(null);
        // Attaches this binding to the root view so it can be retrieved from it later, before
        // invalidateAll queues the first bind.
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
        boolean variableSet = true;
        // funRoomInfo is the single variable; other ids return false and change nothing.
        if (BR.funRoomInfo == variableId) {
            setFunRoomInfo((com.dratavan.xchat_android_core.home.bean.FunRoomInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFunRoomInfo(@Nullable com.dratavan.xchat_android_core.home.bean.FunRoomInfo funRoomInfo) {
        // The new room info is kept and bit 0x1 raised; notifyPropertyChanged then informs
        // listeners on this binding, and requestRebind schedules a pass.
        this.mFunRoomInfo = funRoomInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.funRoomInfo);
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
            // Swaps the flags for 0 under the lock; from then on hasPendingBindings returns false
            // until a setter or invalidateAll raises a bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
