/*
 * Binding that the data binding runtime creates for the activity_family_head_image layout: it
 * finds each view of ActivityFamilyHeadImageBinding by its id and keeps the variables that its
 * setters receive.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;

public class ActivityFamilyHeadImageBinding2 extends ActivityFamilyHeadImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns, with slot 0 kept
        // for the root; cancel gets slot 5 but is not passed to the base class, so it is reached
        // only through clickViews.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hint_view, 1);
        sViewsWithIds.put(R.id.image_view, 2);
        sViewsWithIds.put(R.id.restore, 3);
        sViewsWithIds.put(R.id.sure, 4);
        sViewsWithIds.put(R.id.cancel, 5);
    }

    /** The views whose taps go to the click variable, as the layout's onClick bindings name them. */
    private final View[] clickViews;
    @Nullable
    private View.OnClickListener mClick;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x1 before any
     * binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityFamilyHeadImageBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 covers the root in slot 0 plus slots 1 to 5 from the id map; a smaller size would
        // leave no room for the cancel view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityFamilyHeadImageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing here is observed; slots 1 to 4 follow the order of the
        // base class constructor's view parameters.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.Button) bindings[3]
                , (android.widget.Button) bindings[4]
        );
        ((View) bindings[0]).setTag(null);
        // Slot 5 is cancel, 3 is restore and 4 is sure, so all three buttons share one listener;
        // the array is filled in the constructor so that it exists when the scheduled
        // executeBindings loops over it.
        this.clickViews = new View[]{(View) bindings[5], (View) bindings[3], (View) bindings[4]};
        // Tags the root with this binding so the binding can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 means rebind everything and 0x2 means a new click value; executeBindings acts on
            // either.
            mDirtyFlags = 0x1L;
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
        // Only the click variable belongs to this layout, and any other id returns false so the
        // caller knows it was not taken; a value that is not a View.OnClickListener fails the
        // cast.
        if (com.dratavan.xchat_android_core.BR.click == variableId) {
            this.mClick = (View.OnClickListener) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under the lock, so a setter that runs during the pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after only setVariable the flags are 0x2, the mask matches, and each button
        // gets the new listener; a null click leaves all three with no listener.
        if ((dirtyFlags & (0x1L | 0x2L)) != 0) {
            for (View view : clickViews) {
                view.setOnClickListener(mClick);
            }
        }
    }
}
