/*
 * Binding that the data binding runtime creates for the item_pk_user_small layout: it finds each
 * view of CircleAvatarBinding3 by its id and keeps the variables that its setters receive.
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

public class ItemPkUserSmallBinding extends CircleAvatarBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Four ids fill slots 1 to 4 of the bindings array; slot 0 is the root, hence the count of
        // 5 passed to mapBindings.
        sViewsWithIds.put(R.id.avatar_image, 1);
        sViewsWithIds.put(R.id.badge_image, 2);
        sViewsWithIds.put(R.id.name_text, 3);
        sViewsWithIds.put(R.id.desc_text, 4);
    }

    /**
     * Bit 0x1 tracks the _all variable and bit 0x2 a full invalidation; the -1 start leaves every
     * bit set until the first bind.
     */
    private long mDirtyFlags = -1L;
    private Object m_all;

    public ItemPkUserSmallBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemPkUserSmallBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are cast in slot order, first a CircleImageView, then an ImageView, then two
        // TextViews, and the superclass constructor receives them in that same order.
        super(bindingComponent, root, 0
                , (com.dratavan.cutesound.common.widget.CircleImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        ((View) bindings[0]).setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The only variable id this binding accepts is BR._all; any other id returns false.
        if (BR._all == variableId) {
            set_all(variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Accepts any Object, matching the Object field it fills; the value is only stored and marked
     * dirty.
     */
    public void set_all(@Nullable Object _all) {
        this.m_all = _all;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with BR._all, the id data binding uses to mean that every property changed.
        notifyPropertyChanged(BR._all);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing happen together under the lock, so hasPendingBindings turns false
        // and a concurrent set_all does not lose its bit.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
