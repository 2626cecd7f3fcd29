/*
 * Connects a layout made of a linear root and one recycler view, and accepts a room list variable
 * that is not tied to any view. Construction maps two slots, clears the root's tag and requests
 * one pass. executeBindings only clears the dirty flags, so nothing in this class fills the
 * recycler view.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.home.bean.HomeRoom;

import java.util.List;
import com.dratavan.xchat_android_core.BR;

public class HomeRoomListBinding2 extends SimpleRecyclerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler view is found by id at slot 1. The root at slot 0 is cast and untagged in
        // the constructor.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Only 0x2, set by invalidateAll, is ever written, so this is nonzero just until the first
     * pass runs.
     */
    private long mDirtyFlags = -1L;

    public HomeRoomListBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private HomeRoomListBinding2(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // The 0 means no observable fields are registered; onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Id 51 goes to setRooms. Generic types are erased at runtime, so any List passes this
        // cast, while a non-List value fails with ClassCastException.
        if (BR.listHot == variableId) {
            setRooms((List<HomeRoom>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // The layout binds nothing from the room list, so the value is ignored.
    public void setRooms(@Nullable List<HomeRoom> Rooms) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the pass's only effect, after which hasPendingBindings returns
        // false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
