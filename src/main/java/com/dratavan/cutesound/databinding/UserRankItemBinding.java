/*
 * Binds a UserRankInfo to a ranking badge. setUserRankInfo or setVariable(79) stores the info and
 * sets bit 0x1, invalidateAll sets 0x2, and executeBindings reads rankingType and avatar from it.
 * rankingType drives both the background View through ViewAdapter.setHeadBg and the SuperTextView
 * through ViewAdapter.setRankBg. The avatar goes to the ImageView through
 * ViewAdapter.setAvatarUrl, and all three are refreshed together.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.dratavan.xchat_android_core.user.bean.UserRankInfo;
import com.dratavan.xchat_android_core.BR;

public class UserRankItemBinding extends UserRankBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null since all four views take bound values and are found through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final FrameLayout rootLayout;
    private final View headBgView;
    private final ImageView ivAvatar;
    private final SuperTextView stvRank;
    /**
     * All bits are set at first; the constructor's invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    public UserRankItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private UserRankItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent gets no views, only the observable count 0; the views are kept in this class.
        super(bindingComponent, root, 0
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headBgView = (View) bindings[1];
        this.headBgView.setTag(null);
        this.ivAvatar = (ImageView) bindings[2];
        this.ivAvatar.setTag(null);
        this.stvRank = (SuperTextView) bindings[3];
        this.stvRank.setTag(null);
        setRootTag(root);
        // With no info yet, the first pass sends a null rankingType and a null avatar to all three
        // adapters.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since a full rebind covers every bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public void setUserRankInfo(UserRankInfo userRankInfo) {
        this.userRankInfo = userRankInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 79 is the one setVariable accepts.
        notifyPropertyChanged(BR.rankInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is never a field change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Other ids return false, and a wrong type under 79 fails the cast.
        if (BR.rankInfo == variableId) {
            setUserRankInfo((com.dratavan.xchat_android_core.user.bean.UserRankInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copied and cleared under the lock so that bits set meanwhile schedule another pass.
            mDirtyFlags = 0;
        }
        com.dratavan.xchat_android_core.user.bean.UserRankInfo userRankInfo = this.userRankInfo;

        java.lang.String stringValueOfDataBinderUserRankInfoRankingType = null;
        java.lang.String stringValueOfDataBinderUserRankInfoAvatar = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (userRankInfo != null) {
                // read userRankInfo.rankingType
                stringValueOfDataBinderUserRankInfoRankingType = userRankInfo.getRankingType();
                // read userRankInfo.avatar
                stringValueOfDataBinderUserRankInfoAvatar = userRankInfo.getAvatar();
            }
        }
        if ((0x3L & dirtyFlags) != 0) {
            // Both background adapters take the same rankingType value, so they always change
            // together.
            com.dratavan.cutesound.bindadapter.ViewAdapter.setHeadBg(this.headBgView, stringValueOfDataBinderUserRankInfoRankingType);
            com.dratavan.cutesound.bindadapter.ViewAdapter.setAvatarUrl(this.ivAvatar, stringValueOfDataBinderUserRankInfoAvatar);
            com.dratavan.cutesound.bindadapter.ViewAdapter.setRankBg(this.stvRank, stringValueOfDataBinderUserRankInfoRankingType);
        }
    }
}
