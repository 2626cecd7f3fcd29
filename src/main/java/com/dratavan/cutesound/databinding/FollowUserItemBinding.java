/*
 * Maps a row for a followed user into the views held by UserCardItemBinding and keeps the
 * dirty-flag cycle, but binds no data: executeBindings only clears the flags. All seven child
 * views are id-only, and the root RelativeLayout comes from slot 0 and goes to the parent as
 * rootLayout.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;
import com.dratavan.cutesound.ui.widget.AvatarView;
import com.dratavan.xchat_android_core.BR;

public class FollowUserItemBinding extends UserCardItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids map to slots 1 to 7; slot 0 is the tagged root.
        sViewsWithIds.put(R.id.fl_avatar, 1);
        sViewsWithIds.put(R.id.avatar_view, 2);
        sViewsWithIds.put(R.id.iv_on_line, 3);
        sViewsWithIds.put(R.id.tags_view, 4);
        sViewsWithIds.put(R.id.tags_view2, 5);
        sViewsWithIds.put(R.id.tv_send, 6);
        sViewsWithIds.put(R.id.iv_followed, 7);
    }

    public FollowUserItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the root plus the seven id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FollowUserItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order differs from the slots; slot 7 (iv_followed), for example,
        // is passed fourth.
        super(bindingComponent, root, 0
                , (AvatarView) bindings[2]
                , (RelativeLayout) bindings[0]
                , (FrameLayout) bindings[1]
                , (TextView) bindings[7]
                , (ImageView) bindings[3]
                , (com.dratavan.cutesound.ui.widget.TagsView) bindings[4]
                , (com.dratavan.cutesound.ui.widget.TagsView) bindings[5]
                , (TextView) bindings[6]
        );
        // Only the root carried a binding tag, so it is the only tag cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 starts the first pass; executeBindings tests no bits, so any nonzero value just
            // means a pass is pending.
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
        // Accepts only this layout's UserInfo variable id; any other id returns false.
        if (BR.userInfo == variableId) {
            setUserInfo((com.dratavan.xchat_android_core.user.bean.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUserInfo(@Nullable com.dratavan.xchat_android_core.user.bean.UserInfo UserInfo) {
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, and no view is updated.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no fields are observed.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
