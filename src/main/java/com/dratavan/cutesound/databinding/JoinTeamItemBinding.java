/*
 * Binds a team-join item layout. The public constructor maps the root's view tree into five slots
 * using the id table. The private constructor then hands the add, avatar, close and name views to
 * the parent binding and marks everything dirty. The one data variable is routed through
 * setVariable. executeBindings only clears the dirty flags, so no view is written from data in
 * this class.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.room.bean.PkTeamUserInfo;
import com.dratavan.xchat_android_core.BR;

public class JoinTeamItemBinding extends AvatarItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root layout, so these ids
     * start at 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_join_team_add, 1);
        sViewsWithIds.put(R.id.iv_join_team_avatar, 2);
        sViewsWithIds.put(R.id.iv_join_team_close, 3);
        sViewsWithIds.put(R.id.tv_join_team_name, 4);
    }

    // views
    private final ConstraintLayout rootLayout;

    /**
     * dirtyBits
     */
    private long mDirtyFlags = -1L;

    public JoinTeamItemBinding(DataBindingComponent bindingComponent, View root) {
        // The count 5 must cover slot 0 plus the four ids in sViewsWithIds, or mapBindings would
        // have no room for them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // 响应数据与对应字段
        if (BR.pkTeamUserInfo == variableId) {
            setTeamUserInfo((PkTeamUserInfo) value);
        } else {
            // An unknown id returns false so the caller can tell the variable was not handled
            // here.
            variableSet = false;
        }
        return variableSet;
    }

    public void setTeamUserInfo(PkTeamUserInfo teamUserInfo) {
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
            // The flag is assigned rather than ORed, and hasPendingBindings stays true until the
            // next executeBindings clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private JoinTeamItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (com.dratavan.cutesound.ui.widget.AvatarView) bindings[2], (ImageView) bindings[3], (TextView) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Runs last so the first rebind sees the parent's fields and rootLayout already assigned.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flags, which is what makes hasPendingBindings return false after a
            // pass.
            mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never requests a rebind.
        return false;
    }
}
