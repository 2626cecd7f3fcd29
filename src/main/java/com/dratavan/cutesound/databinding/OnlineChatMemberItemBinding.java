/*
 * Binds an online chat member entry to its avatar. mapBindings gathers the root ConstraintLayout
 * at slot 0 and a CircleImageView at slot 1, and the latter is passed to OnlineChatMemberBinding
 * as avatarView. setOnlineChatMember stores the member, sets dirty bit 0x1, notifies property
 * observers and schedules a rebind, while the constructor's invalidateAll sets bit 0x2. On each
 * pass executeBindings reads the member's avatar field directly and hands it to
 * ViewAdapter.setAvatarUrl.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dratavan.xchat_android_core.BR;

public class OnlineChatMemberItemBinding extends OnlineChatMemberBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final ConstraintLayout mRootLayout;
    private long mDirtyFlags = -1L;

    public OnlineChatMemberItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private OnlineChatMemberItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.dratavan.cutesound.common.widget.CircleImageView) bindings[1]
        );
        // Neither view is found by id, because sViewsWithIds is null, so both lookup tags are
        // cleared after capture.
        this.avatarView.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id yields false and leaves the stored member untouched.
        if (BR.wealth == variableId) {
            setOnlineChatMember((com.dratavan.xchat_android_core.room.bean.OnlineChatMember) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOnlineChatMember(com.dratavan.xchat_android_core.room.bean.OnlineChatMember OnlineChatMember) {
        this.onlineChatMember = OnlineChatMember;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change before the rebind is scheduled; the avatar itself only
        // changes when executeBindings later runs.
        notifyPropertyChanged(BR.wealth);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratavan.xchat_android_core.room.bean.OnlineChatMember onlineChatMember = this.onlineChatMember;

        java.lang.String avatar = null;
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null member, avatar stays null and setAvatarUrl still receives null, so the
            // view is rebound rather than skipped.
            if (onlineChatMember != null) {
                // read onlineChatMember.avatar
                avatar = onlineChatMember.avatar;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.dratavan.cutesound.bindadapter.ViewAdapter.setAvatarUrl(this.avatarView, avatar);
        }
    }
}
