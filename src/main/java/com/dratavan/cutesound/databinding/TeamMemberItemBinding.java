/*
 * Binds a team-member list row to the view fields declared in HeadImageItemBinding by pairing each
 * view id with a slot in a bindings array and passing the found views to the superclass
 * constructor. setVariable accepts one variable, a TeamMemberInfo. Its setter body is empty, and
 * executeBindings writes nothing to the views, so the dirty-flag cycle here only records and
 * clears pending state. Construction goes through the public constructor, which maps the inflated
 * tree before the private one casts the slots.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.BR;

public class TeamMemberItemBinding extends HeadImageItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the array that mapBindings fills. Index 0 is reserved for
     * the root, so this table runs from 1 to 11.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.noble_head_wear, 2);
        sViewsWithIds.put(R.id.iv_user_office_position, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.iv_user_gander, 5);
        sViewsWithIds.put(R.id.iv_user_badge, 6);
        sViewsWithIds.put(R.id.iv_user_level, 7);
        sViewsWithIds.put(R.id.iv_user_charm_level, 8);
        sViewsWithIds.put(R.id.tv_erban_id, 9);
        sViewsWithIds.put(R.id.btn_member_operation, 10);
        sViewsWithIds.put(R.id.diver, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public TeamMemberItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 sizes the bindings array: one slot for the root plus the eleven ids
        // registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private TeamMemberItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is the view found at its slot, for example bindings[10] is the
        // btn_member_operation view and bindings[1] is the iv_avatar HeadImageView. The cast order
        // must match the superclass constructor's parameter order, or a ClassCastException or a
        // field holding the wrong view follows.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[10]
                , (android.view.View) bindings[11]
                , (com.netease.nim.uikit.common.ui.imageview.HeadImageView) bindings[1]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag the layout left on the root view.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Invalidates any left over bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks a full rebind as pending. executeBindings here never inspects individual bits,
            // so only the fact that the value is non-zero matters.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Indicates whether there are dirty flags whose bindings have not been executed yet.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable setter
     * @param variableId id of the variable
     * @param variable variable value
     * @return true if the variable is set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 55 is recognised. Any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (BR.memberInfo == variableId) {
            setTeamMemberInfo((com.dratavan.xchat_android_core.team.bean.TeamMemberInfo) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTeamMemberInfo(@Nullable com.dratavan.xchat_android_core.team.bean.TeamMemberInfo TeamMemberInfo) {
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole binding pass, so hasPendingBindings reports false
            // until the next invalidateAll.
            mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
