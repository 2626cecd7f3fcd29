/*
 * Binds a PkInroomTeamUserInfo to a PK team member row by loading the avatar of its nested
 * pkUserInfo into the CircleImageView. setPkInroomTeamUserInfo (id 71) sets dirty bit 0x1 and
 * requests a rebind, invalidateAll sets 0x2, and executeBindings re-reads the avatar whenever
 * either bit is set. The other views (background, win mark, name, number image and number text)
 * are only located by id and receive no values here.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.ViewAdapter;
import com.dratavan.xchat_android_core.BR;

public class ItemPkTeamUserBinding extends PkTeamMemberItemBinding   {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Five id-only views fill slots 2 to 6. Slots 0 and 1 are the root and the avatar, the two
     * views whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 2);
        sViewsWithIds.put(R.id.iv_pk_win, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.iv_num, 5);
        sViewsWithIds.put(R.id.tv_num, 6);
    }

    @SuppressWarnings("all") private long mDirtyFlags = -1L;

    public ItemPkTeamUserBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPkTeamUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, so slot 5 comes before slot
        // 3 here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dratavan.cutesound.common.widget.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.clRoot.setTag(null);
        this.civAvatar.setTag(null);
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
        // Only id 71 is accepted; a value of another type for that id fails the cast.
        if (BR.pkTeamUserInfo == variableId) {
            setPkInroomTeamUserInfo((com.vallatec.live.room.pk.inroom.bean.PkInroomTeamUserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPkInroomTeamUserInfo(com.vallatec.live.room.pk.inroom.bean.PkInroomTeamUserInfo pkInroomTeamUserInfo) {
        this.mTeamUserInfo = pkInroomTeamUserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pkTeamUserInfo);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change made during this pass
            // sets a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pkInroomTeamUserInfoPkUserInfoAvatar = null;
        com.vallatec.live.room.pk.inroom.bean.PkInroomTeamUserInfo teamUserInfo = mTeamUserInfo;
        com.dratavan.xchat_android_core.room.bean.PkV3UserInfo pkInroomTeamUserInfoPkUserInfo = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // There are two null checks in a row. A null team user or a null pkUserInfo both
                // leave the avatar URL null, and that null is still passed on.
                if (teamUserInfo != null) {
                    // read pkInroomTeamUserInfo.pkUserInfo
                    pkInroomTeamUserInfoPkUserInfo = teamUserInfo.getPkUserInfo();
                }


                if (pkInroomTeamUserInfoPkUserInfo != null) {
                    // read pkInroomTeamUserInfo.pkUserInfo.avatar
                    pkInroomTeamUserInfoPkUserInfoAvatar = pkInroomTeamUserInfoPkUserInfo.getAvatar();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // This two-argument setAvatarUrl receives the CircleImageView and the possibly null
            // URL on every pass that passes the 0x3 test.
            ViewAdapter.setAvatarUrl(this.civAvatar, pkInroomTeamUserInfoPkUserInfoAvatar);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
