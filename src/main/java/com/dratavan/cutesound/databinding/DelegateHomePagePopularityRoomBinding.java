/*
 * Binding that the data binding runtime creates for the delegate_home_page_popularity_room layout:
 * it finds each view of PopularityRoomBinding by its id.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;

public class DelegateHomePagePopularityRoomBinding extends PopularityRoomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The fifteen ids fall in five groups of three: room layouts in slots 1 to 3, covers in 4
        // to 6, icons in 7 to 9, room ids in 10 to 12 and names in 13 to 15. The suffix is the
        // room number, so tv_room_name_2 lands in slot 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_room_1, 1);
        sViewsWithIds.put(R.id.cl_room_2, 2);
        sViewsWithIds.put(R.id.cl_room_3, 3);
        sViewsWithIds.put(R.id.iv_circle_cover_1, 4);
        sViewsWithIds.put(R.id.iv_circle_cover_2, 5);
        sViewsWithIds.put(R.id.iv_circle_cover_3, 6);
        sViewsWithIds.put(R.id.iv_room_icon_1, 7);
        sViewsWithIds.put(R.id.iv_room_icon_2, 8);
        sViewsWithIds.put(R.id.iv_room_icon_3, 9);
        sViewsWithIds.put(R.id.tv_room_id_1, 10);
        sViewsWithIds.put(R.id.tv_room_id_2, 11);
        sViewsWithIds.put(R.id.tv_room_id_3, 12);
        sViewsWithIds.put(R.id.tv_room_name_1, 13);
        sViewsWithIds.put(R.id.tv_room_name_2, 14);
        sViewsWithIds.put(R.id.tv_room_name_3, 15);
    }

    /**
     * There are no variables, so only bit 0x1, the full-rebind mark, is ever set after
     * construction.
     */
    private long mDirtyFlags = -1L;

    public DelegateHomePagePopularityRoomBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 16 is the root plus the fifteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private DelegateHomePagePopularityRoomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observed fields. The slot order must match the superclass
        // constructor's parameters exactly, because neighbouring slots share view types and a swap
        // would not fail a cast.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
        );
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so the runtime can find the binding from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the single dirty bit keeps hasPendingBindings true until executeBindings
            // clears it.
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
        // There are no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Clearing the flags is the whole pass, because this binding writes nothing to its
            // fifteen views.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
