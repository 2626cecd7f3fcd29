/*
 * Binding that the data binding runtime creates for the item_family_rank layout: it keeps the item
 * that the list adapter hands it and shows the family's name.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.BR;

/**
 * Extends ViewDataBinding directly and keeps its one TextView private, so callers change it only
 * through setFamilyListItemBean or setVariable.
 */
public class FamilyItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_family_name, 1);
    }

    /**
     * Bit 0x1 marks a new item bean, and bit 0x2 is the full-rebind bit from invalidateAll. Both
     * are masked together by 0x3 in executeBindings.
     */
    private long mDirtyFlags = -1L;
    private com.dratavan.xchat_android_core.family.bean.MyFamilyInfo mFamilyListItemBean;
    private final TextView familyName;

    public FamilyItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // tv_family_name takes slot 1 after the root in slot 0, hence the size 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FamilyItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        familyName = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x2 forces the next pass to write the name, even before any bean has been
            // given.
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
        // Only BR.familyListItemBean is accepted. The cast throws ClassCastException for a
        // non-null value of another type, and any other id returns false.
        if (BR.familyListItemBean == variableId) {
            setFamilyListItemBean((com.dratavan.xchat_android_core.family.bean.MyFamilyInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFamilyListItemBean(@Nullable com.dratavan.xchat_android_core.family.bean.MyFamilyInfo familyListItemBean) {
        this.mFamilyListItemBean = familyListItemBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The binding is itself Observable, so callbacks registered for this BR id hear about the
        // new bean before the scheduled rebind runs.
        notifyPropertyChanged(BR.familyListItemBean);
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
        // For example, after setFamilyListItemBean(bean) the flags are 0x1, and 0x1 & 0x3 is
        // nonzero, so the view gets bean.getFamilyName(). A null bean passes null to setText,
        // which leaves the view empty.
        if ((dirtyFlags & 0x3L) != 0) {
            familyName.setText(mFamilyListItemBean != null ? mFamilyListItemBean.getFamilyName() : null);
        }
    }
}
