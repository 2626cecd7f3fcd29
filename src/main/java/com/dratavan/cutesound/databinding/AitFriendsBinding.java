/*
 * Holds a search screen's views under a LinearLayout root: title bar, search icon and edit field,
 * clear button, two captions and two RecyclerViews. Only click-listener id 20 is accepted, and its
 * setter keeps nothing, so executeBindings() applies no values and just clears mDirtyFlags. hasPendingBindings() reports pending
 * work until that clear, and invalidateAll() sets bit 0x2 again.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import com.dratavan.xchat_android_core.BR;

public class AitFriendsBinding extends SearchListBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Every view except the root is listed here in slots 1 to 8, so the root is the only view
        // whose tag the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tiaopi.live.R.id.title_bar, 1);
        sViewsWithIds.put(com.tiaopi.live.R.id.search_icon, 2);
        sViewsWithIds.put(com.tiaopi.live.R.id.search_edit, 3);
        sViewsWithIds.put(com.tiaopi.live.R.id.iv_clear_text, 4);
        sViewsWithIds.put(com.tiaopi.live.R.id.tv_ait_des, 5);
        sViewsWithIds.put(com.tiaopi.live.R.id.rv_ait_desc, 6);
        sViewsWithIds.put(com.tiaopi.live.R.id.tv_all_friends, 7);
        sViewsWithIds.put(com.tiaopi.live.R.id.rv_all_friends, 8);
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.click == variableId) {

            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public AitFriendsBinding(androidx.databinding.DataBindingComponent fc, View root) {
        // The count 9 matches slots 0 to 8.
        this(fc, root, mapBindings(fc, root, 9, sIncludes, sViewsWithIds));
    }

    private AitFriendsBinding(androidx.databinding.DataBindingComponent fc, View root, Object[] bindings) {
        // Arguments go to the parent in its own order, not slot order: the clear button from slot
        // 4 comes first, then the RecyclerViews from 6 and 8, the EditText from 3 and the icon
        // from 2.
        super(fc, root, 0
                , (android.widget.ImageView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (android.widget.EditText) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (com.dratavan.cutesound.base.TitleBar) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setClickListener(android.view.View.OnClickListener clickListener) {

    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }


    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout rootLayout;
}
