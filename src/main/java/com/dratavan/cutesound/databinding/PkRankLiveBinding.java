/*
 * Binding that the data binding runtime creates for the item_pk_rank_live layout: it finds each
 * view of PkUserBinding by its id and loads the ranked user's avatar into its avatar view.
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

/**
 * Fills PkUserBinding's avatar, badge and score views and binds one variable, the ranked user.
 * Only the avatar view gets a value from it; badge and score get none here.
 */
public class PkRankLiveBinding extends PkUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 1 to 3. The count 4 passed to mapBindings adds slot 0 for the root.
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.badge, 2);
        sViewsWithIds.put(R.id.score_view, 3);
    }

    /**
     * Bit 0x1 marks a new pkRankUserInfo and bit 0x2 a full invalidate. The initial -1 is replaced
     * by 0x2 in the constructor.
     */
    private long mDirtyFlags = -1L;
    /**
     * The user set through setPkRankUserInfo or setVariable; it may be null.
     */
    private com.dratavan.xchat_android_core.room.bean.PkV3UserInfo mPkRankUserInfo;

    public PkRankLiveBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PkRankLiveBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.view.View) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The bit is 0x2 rather than 0x1 because 0x1 is taken by the pkRankUserInfo variable.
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
        // Routes the generic BR id to the typed setter. The cast throws ClassCastException if
        // another type is passed under this id; null passes.
        if (BR.pkRankUserInfo == variableId) {
            setPkRankUserInfo((com.dratavan.xchat_android_core.room.bean.PkV3UserInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPkRankUserInfo(@Nullable com.dratavan.xchat_android_core.room.bean.PkV3UserInfo pkRankUserInfo) {
        this.mPkRankUserInfo = pkRankUserInfo;
        synchronized (this) {
            // Bit 0x1 makes the next executeBindings refresh the avatar. notifyPropertyChanged
            // tells callbacks registered on this binding that the variable changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pkRankUserInfo);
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
        com.dratavan.xchat_android_core.room.bean.PkV3UserInfo pkRankUserInfo = mPkRankUserInfo;
        java.lang.String pkRankUserInfoAvatar = null;

        // Mask 0x3 covers both the variable bit and the invalidate bit. Right after construction
        // the flags are 0x2, and 0x2 & 0x3 = 0x2, so the avatar is bound even before any user is
        // set. It then gets a null URL.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no user the URL stays null instead of throwing.
            if (pkRankUserInfo != null) {
                // read pkRankUserInfo.avatar
                pkRankUserInfoAvatar = pkRankUserInfo.getAvatar();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.dratavan.cutesound.bindadapter.ViewAdapter.setAvatarUrl(this.avatar, pkRankUserInfoAvatar);
        }
    }
}
