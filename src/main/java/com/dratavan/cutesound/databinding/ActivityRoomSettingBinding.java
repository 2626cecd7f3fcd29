/*
 * Binding for the activity_room_setting layout with the views that its screen reads, each found by
 * id.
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
 * Unlike the other bindings here, it extends ViewDataBinding directly and keeps its four views as
 * its own public fields; with no variables and no observed fields, a bind changes none of them.
 */
public class ActivityRoomSettingBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The four ids map in order to slots 1 to 4, the slots the constructor assigns to the
        // public fields below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.ll_permit_room, 2);
        sViewsWithIds.put(R.id.ll_room_header, 3);
        sViewsWithIds.put(R.id.switch_leave_mode, 4);
    }

    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.LinearLayout llPermitRoom;
    @NonNull
    public final android.widget.LinearLayout llRoomHeader;
    @NonNull
    public final android.widget.Switch switchLeaveMode;

    /**
     * The all-bits start value is replaced by 0x1 in the constructor's invalidateAll before any
     * bind.
     */
    private long mDirtyFlags = -1L;

    public ActivityRoomSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at index 0 plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityRoomSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed and onFieldChange has no registration to
        // report.
        super(bindingComponent, root, 0);
        // Each cast must match the view type in the layout, or construction fails with
        // ClassCastException.
        this.ivAvatar = (android.widget.ImageView) bindings[1];
        this.llPermitRoom = (android.widget.LinearLayout) bindings[2];
        this.llRoomHeader = (android.widget.LinearLayout) bindings[3];
        this.switchLeaveMode = (android.widget.Switch) bindings[4];
        ((View) bindings[0]).setTag(null);
        // Tags the root so the runtime can look this binding up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this class sets; any nonzero value is reported by
            // hasPendingBindings.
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
        // Every id is refused, since the layout declares no variables.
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
            dirtyFlags = mDirtyFlags;
            // The flags are reset under the lock with nothing applied, as no view is bound to a
            // variable.
            mDirtyFlags = 0;
        }
    }
}
