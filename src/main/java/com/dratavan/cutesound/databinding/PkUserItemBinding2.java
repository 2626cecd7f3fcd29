/*
 * Binds a PK user row: it finds the row's views in the inflated layout, hands them to
 * PkUserItemBinding, and keeps one variable, a PkUserInfo, whose avatar URL it pushes into the
 * AvatarView. Setting the variable or calling invalidateAll sets bits in mDirtyFlags and asks for
 * a rebind. executeBindings later reads and clears those bits under the object lock and then
 * applies the avatar. Views with only an id (the support icon and the position text) are found but
 * never written to.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;
import com.dratavan.cutesound.ui.widget.AvatarView;
import com.dratavan.xchat_android_core.BR;

public class PkUserItemBinding2 extends PkUserItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views reached only by id go to these array slots in mapBindings; slots 0 and 1 hold the
        // root and the avatar, which mapBindings fills from their binding tags instead.
        sViewsWithIds.put(R.id.iv_join_team_support, 2);
        sViewsWithIds.put(R.id.tv_position, 3);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public PkUserItemBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns a 4-slot array, one slot per mapped view; the
        // private constructor then casts each slot, so a layout whose views differ in type fails
        // there with a ClassCastException.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PkUserItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (AvatarView) bindings[1]
                , (TextView) bindings[3]
        );
        // The tags used for binding lookup are cleared back to null before setRootTag records this
        // binding on the root view, so the binding can be found from that view.
        this.avatarView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so that the first pass binds every expression: flag 0x2 falls inside the 0x3
        // mask tested in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR replaces the all-ones starting value and any pending bits
            // with the invalidate bit alone; no update is lost, because every bound view is also
            // refreshed for that bit.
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
        // Returns false for any id other than this layout's PkUserInfo variable id, so callers can
        // tell the id was not used; a wrong object type for that id throws ClassCastException at
        // the cast.
        boolean variableSet = true;
        if (BR.pkUserInfo == variableId) {
            setPkUserInfo((com.dratavan.xchat_android_core.room.bean.PkUserInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPkUserInfo(@Nullable com.dratavan.xchat_android_core.room.bean.PkUserInfo PkUserInfo) {
        this.pkUserInfo = PkUserInfo;
        synchronized (this) {
            // Bit 0x1 marks pkUserInfo as changed; the property notification and the rebind
            // request happen outside the lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pkUserInfo);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter that runs during binding sets fresh
            // bits and schedules another pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pkUserInfoAvatar = null;
        com.dratavan.xchat_android_core.room.bean.PkUserInfo pkUserInfo = this.pkUserInfo;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null pkUserInfo leaves pkUserInfoAvatar null, so the avatar is still bound,
                // with a null URL.
                if (pkUserInfo != null) {
                    // read pkUserInfo.avatar
                    pkUserInfoAvatar = pkUserInfo.getAvatar();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.dratavan.cutesound.bindadapter.ViewAdapter.setAvatarUrl(this.avatarView, pkUserInfoAvatar, 0);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable fields are watched, so a change inside a PkUserInfo reaches
        // the view only when setPkUserInfo is called again.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pkUserInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
