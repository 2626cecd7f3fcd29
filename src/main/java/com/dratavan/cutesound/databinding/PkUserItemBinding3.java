/*
 * Binds a PkV3UserInfo to a user cell. setPkUserInfo or setVariable(70) stores the user and sets
 * bit 0x1, and invalidateAll sets 0x2. executeBindings copies the avatar and nick to the avatar
 * image and the name text whenever either bit is set. The guidelines and the win icon get no bound
 * values, and the root ConstraintLayout is kept here because the parent is not given slot 0.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.xchat_android_core.room.bean.PkV3UserInfo;
import com.dratavan.xchat_android_core.BR;

public class PkUserItemBinding3 extends com.dratavan.cutesound.databinding.PkUserBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the views that have no bound expression, keyed by layout id to their slot in the
     * 6-slot array; slots 0 to 2 are the bound root, avatar and name.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.tiaopi.live.R.id.iv_pk_win, 3);
        sViewsWithIds.put(com.tiaopi.live.R.id.guideline_v, 4);
        sViewsWithIds.put(com.tiaopi.live.R.id.guideline_h, 5);
    }


    private final ConstraintLayout rootLayout;

    /**
     * All bits are set at first; the constructor's invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    public PkUserItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PkUserItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , ((Guideline) bindings[5]),
                ((Guideline) bindings[4]),
                ((CircleImageView) bindings[1]),
                ((ImageView) bindings[3]),
                ((TextView) bindings[2]));
        this.ivAvatar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which with no user set passes a null avatar and a null nick to
        // the views.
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
            // Overwrites rather than ORs, since a full rebind covers every bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public void setPkUserInfo(PkV3UserInfo pkUserInfo) {
        this.pkUserInfo = pkUserInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Variable id 70 is the same id setVariable dispatches on.
        notifyPropertyChanged(BR.pkRankUserInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this never reports a change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, and a wrong object type under id 70 fails the cast.
        if (BR.pkRankUserInfo == variableId) {
            setPkUserInfo((com.dratavan.xchat_android_core.room.bean.PkV3UserInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits in one locked step leaves any bit set by a concurrent
            // setter for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfDataBinderBaseContainerPkUserInfoAvatar = null;

        com.dratavan.xchat_android_core.room.bean.PkV3UserInfo pkUserInfo = this.pkUserInfo;

        java.lang.String dataBinderBaseContainerPkUserInfoNick = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null user both strings stay null and are still passed on, so the name text is
            // set to null instead of keeping its earlier value.
            if (pkUserInfo != null) {
                // read pkUserInfo.avatar
                stringValueOfDataBinderBaseContainerPkUserInfoAvatar = pkUserInfo.getAvatar();
                // read pkUserInfo.nick
                dataBinderBaseContainerPkUserInfoNick = pkUserInfo.getNick();
            }
        }
        if ((0x3L & dirtyFlags) != 0) {
            com.dratavan.cutesound.bindadapter.ViewAdapter.setAvatarUrl(this.ivAvatar, stringValueOfDataBinderBaseContainerPkUserInfoAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataBinderBaseContainerPkUserInfoNick);
        }
    }
}
