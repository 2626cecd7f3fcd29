/*
 * Binding that the data binding runtime creates for the item_hot_room layout: it finds each view
 * of ItemHotRoomBinding by its id and keeps the variables that its setters receive.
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
 * Concrete binding for ItemHotRoomBinding: it fills the superclass's eight view fields from the id
 * map and keeps one variable, funRoomInfo.
 */
public class HotRoomBinding extends ItemHotRoomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 must line up with the casts and the parameter order in the private
        // constructor.
        sViewsWithIds.put(R.id.avatar_image, 1);
        sViewsWithIds.put(R.id.count_text, 2);
        sViewsWithIds.put(R.id.icon_one, 3);
        sViewsWithIds.put(R.id.icon_two, 4);
        sViewsWithIds.put(R.id.name_text, 5);
        sViewsWithIds.put(R.id.root_layout, 6);
        sViewsWithIds.put(R.id.side_avatar_image, 7);
        sViewsWithIds.put(R.id.stack_layout, 8);
    }

    /**
     * Bit 0x1 marks a new funRoomInfo and bit 0x2 a full rebind, and the starting value of -1
     * keeps the binding pending until the first pass.
     */
    private long mDirtyFlags = -1L;
    private com.dratavan.xchat_android_core.home.bean.FunRoomInfo mFunRoomInfo;

    public HotRoomBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at 0 plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private HotRoomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses 0x2, not 0x1, because bit 0x1 belongs to the funRoomInfo variable.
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
        // Routes the funRoomInfo id through its setter, so the flag and the change notice happen
        // there too. Any other id yields false, and a value of another type throws
        // ClassCastException.
        if (BR.funRoomInfo == variableId) {
            setFunRoomInfo((com.dratavan.xchat_android_core.home.bean.FunRoomInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFunRoomInfo(@Nullable com.dratavan.xchat_android_core.home.bean.FunRoomInfo funRoomInfo) {
        // Stored before the flag is raised, so the rebind that follows sees the new value.
        this.mFunRoomInfo = funRoomInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners of the variable, then asks for a rebind.
        notifyPropertyChanged(BR.funRoomInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears both bits under the lock, and this pass writes nothing to the views.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
