/*
 * Binds one PkInroomTeamUserInfo to a small item layout whose only data-driven view is the team
 * avatar. setVariable or setTeamUserInfo stores the object and sets a dirty bit, and requestRebind
 * schedules executeBindings. executeBindings reads and clears the bits under the instance lock.
 * When the data bit or the full-refresh bit is set, it follows teamUserInfo to pkUserInfo to
 * avatar and passes that URL to ViewAdapter.setAvatarUrl. The win icon and number text are only
 * looked up by id and are never written here.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.vallatec.live.room.pk.inroom.bean.PkInroomTeamUserInfo;
import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.BR;

public class PkTeamUserBinding extends TeamUserBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists only the views that carry no binding expression, keyed by id, so mapBindings can place
     * them in their slots; slots 0 and 1 are the root and avatar, which the constructor later
     * untags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_pk_win, 2);
        sViewsWithIds.put(R.id.tv_num, 3);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PkTeamUserBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size 4 covers slots 0 to 3: root, avatar, win icon and number text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PkTeamUserBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dratavan.cutesound.common.widget.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.ivTeamAvatar.setTag(null);
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This overwrites rather than ORs: 0x2 alone still passes the 0x3 test in
            // executeBindings, so every bound view is written again.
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
        // Only the team-user-info id is accepted; any other id returns false without touching
        // state.
        if (BR.pkTeamUserInfo == variableId) {
            setTeamUserInfo((PkInroomTeamUserInfo) variable);
        }
        else {
            variableSet = false;
            return variableSet;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    public void setTeamUserInfo(PkInroomTeamUserInfo TeamUserInfo) {
            this.mTeamUserInfo = TeamUserInfo;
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
            // Snapshot and reset happen under the lock, so a setter that runs during a pass sets a
            // fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String teamUserInfoPkUserInfoAvatar = null;
        com.dratavan.xchat_android_core.room.bean.PkV3UserInfo teamUserInfoPkUserInfo = null;
        com.vallatec.live.room.pk.inroom.bean.PkInroomTeamUserInfo teamUserInfo = this.mTeamUserInfo;

        if ((dirtyFlags & 0x3L) != 0) {



                // Each step of the chain is null-guarded: a null info or a null pkUserInfo leaves
                // the URL null, and null is still passed to the adapter.
                if (teamUserInfo != null) {
                    // read teamUserInfo.pkUserInfo
                    teamUserInfoPkUserInfo = teamUserInfo.getPkUserInfo();
                }


                if (teamUserInfoPkUserInfo != null) {
                    // read teamUserInfo.pkUserInfo.avatar
                    teamUserInfoPkUserInfoAvatar = teamUserInfoPkUserInfo.getAvatar();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.dratavan.cutesound.bindadapter.ViewAdapter.setAvatarUrl(this.ivTeamAvatar, teamUserInfoPkUserInfoAvatar);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): teamUserInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
