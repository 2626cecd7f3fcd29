/*
 * Describes a team transaction record row whose views are mapped by id and handed to the
 * superclass, while no expression ever reads the record. setRecordInfo and executeBindings
 * therefore do no view work. The dirty bits still follow the usual cycle, so hasPendingBindings
 * reports a pending pass until executeBindings clears them.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.BR;

public class TeamRecordBinding extends CircleItemBinding4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 6 are all listed by id because none of these views is untagged by the constructor
     * as a bound view; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.civ_img, 1);
        sViewsWithIds.put(R.id.tv_nick, 2);
        sViewsWithIds.put(R.id.tv_from, 3);
        sViewsWithIds.put(R.id.tv_data, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.diver, 6);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public TeamRecordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are seven slots: the root plus the six id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TeamRecordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dratavan.cutesound.common.widget.CircleImageView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        mboundView0 = (android.widget.LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // The full refresh is still requested, but its pass only clears the bits.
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
        // The record id is accepted and reported as set even though the setter discards the value.
        if (BR.transactionRecordInfo == variableId) {
            setRecordInfo((com.dratavan.xchat_android_core.team.bean.TeamTransactionRecordInfo) variable);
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


    // no view of this layout is bound to the record, so nothing is stored
    public void setRecordInfo(com.dratavan.xchat_android_core.team.bean.TeamTransactionRecordInfo RecordInfo) {
    }

    @Override
    protected void executeBindings() {
        // Only resetting the bits is what makes hasPendingBindings return false after the first
        // pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
