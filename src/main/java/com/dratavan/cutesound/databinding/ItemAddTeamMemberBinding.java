/*
 * Binding that the data binding runtime creates for the item_add_team_member layout: it shows the
 * member that the list adapter hands it (avatar and name); the adapter itself sets the row's
 * select icon and tap.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.BR;

/**
 * Extends ViewDataBinding directly, so it exposes no public view fields; data reaches the views
 * only through setMemberInfo.
 */
public class ItemAddTeamMemberBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three ids take slots 3 to 5. Slots 1 and 2 hold views without ids, which
        // mapBindings finds by their binding tags; with the root that makes a size of 6.
        sViewsWithIds.put(R.id.ll_member_layout, 3);
        sViewsWithIds.put(R.id.iv_member_add, 4);
        sViewsWithIds.put(R.id.diver, 5);
    }

    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * mboundView1 (avatar) and mboundView2 (name) are the only views kept; the id views in slots 3
     * to 5 are found but not stored.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    private long mDirtyFlags = -1L;
    /**
     * The last member passed to setMemberInfo; null until then.
     */
    private com.dratavan.xchat_android_core.family.bean.FamilyMemberInfo mMemberInfo;

    public ItemAddTeamMemberBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemAddTeamMemberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // Clears the binding tag once the view has been mapped.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The first pass runs with no member, so the avatar and the name both receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x2, replacing the initial -1; setMemberInfo adds bit 0x1.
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
        // Other ids return false. The cast lets null through and throws on a value of any other
        // type.
        if (BR.memberInfo == variableId) {
            setMemberInfo((com.dratavan.xchat_android_core.family.bean.FamilyMemberInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMemberInfo(@Nullable com.dratavan.xchat_android_core.family.bean.FamilyMemberInfo memberInfo) {
        this.mMemberInfo = memberInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.memberInfo);
        // Only schedules the pass, so the views keep showing the previous member until it runs.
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
        java.lang.String memberInfoIcon = null;
        java.lang.String memberInfoName = null;
        // Copies the field once, so both getters read the same object even if setMemberInfo runs
        // during the pass.
        com.dratavan.xchat_android_core.family.bean.FamilyMemberInfo memberInfo = mMemberInfo;

        if ((dirtyFlags & 0x3L) != 0) {

                // For a null member both strings stay null, and the adapters below receive null.
                if (memberInfo != null) {
                    // read memberInfo.icon
                    memberInfoIcon = memberInfo.getIcon();
                    // read memberInfo.name
                    memberInfoName = memberInfo.getName();
                }
        }
        // The block above reads the values and this block writes the views. Both use the 0x3 mask,
        // so they always run together.
        if ((dirtyFlags & 0x3L) != 0) {

            // Calls the app's own setAvatarUrl adapter directly, with no DataBindingComponent in
            // between.
            com.dratavan.cutesound.bindadapter.ViewAdapter.setAvatarUrl(this.mboundView1, memberInfoIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, memberInfoName);
        }
    }
}
