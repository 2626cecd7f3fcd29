/*
 * Captures a team row's views for RelativeItemBinding. mapBindings returns the root RelativeLayout
 * by tag at slot 0 and three children by id in slots 1 to 3. setVariable routes its one id to
 * setTeamInfo. The dirty mask is set to 0x2 by invalidateAll, and executeBindings clears it
 * without touching a view.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.BR;

public class TeamItemBinding extends RelativeItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These ids fill slots 1 to 3, but the super constructor takes them in a different order:
     * bindings[1] (view_line) is passed last and bindings[3] (tv_team_name) third.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view_line, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.tv_team_name, 3);
    }

    private long mDirtyFlags = -1L;

    public TeamItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TeamItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[1]
        );
        // layout is the RelativeLayout from slot 0, the only view located by tag, so its tag is
        // the only one cleared.
        this.layout.setTag(null);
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
        // Any other id returns false without calling setTeamInfo.
        if (BR.teamInfo == variableId) {
            setTeamInfo((com.dratavan.xchat_android_core.team.bean.TeamInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTeamInfo(com.dratavan.xchat_android_core.team.bean.TeamInfo TeamInfo) {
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
