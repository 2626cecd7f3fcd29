/*
 * Shows the avatar of a record's sending user in a CircleImageView inside a RelativeLayout root.
 * setSendUserBean (id 92) stores the SendUserBean, sets dirty bit 0x1 and requests a rebind, and
 * invalidateAll sets 0x2. executeBindings passes the avatar URL to ViewAdapter.setAvatarUrl
 * whenever either bit is set. Every read and write of mDirtyFlags is synchronized on the binding.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratavan.cutesound.bindadapter.ViewAdapter;
import com.dratavan.xchat_android_core.BR;

public class ItemRecordSenderBinding extends SendUserItemBinding   {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final RelativeLayout mboundView0;

    @SuppressWarnings("all") private long mDirtyFlags = -1L;

    public ItemRecordSenderBinding(DataBindingComponent bindingComponent, View root) {
        // There are two slots: the root RelativeLayout and the bound civAvatar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemRecordSenderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dratavan.cutesound.common.widget.CircleImageView) bindings[1]
            );
        this.civAvatar.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 92 is accepted; a value of another type for that id fails the cast.
        if (BR.sendUserInfo == variableId) {
            setSendUserBean((com.dratavan.xchat_android_core.circle.bean.RecordBean.SendUserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSendUserBean(com.dratavan.xchat_android_core.circle.bean.RecordBean.SendUserBean sendUserBean) {
        this.mSendUser = sendUserBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sendUserInfo);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter running during this pass
        // triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sendUserAvatar = null;
        com.dratavan.xchat_android_core.circle.bean.RecordBean.SendUserBean sendUser = mSendUser;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves the avatar null, and that null is still passed to
                // setAvatarUrl.
                if (sendUser != null) {
                    // read sendUser.avatar
                    sendUserAvatar = sendUser.getAvatar();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewAdapter.setAvatarUrl(this.civAvatar, sendUserAvatar);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
