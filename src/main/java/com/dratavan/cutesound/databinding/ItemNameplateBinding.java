/*
 * Loads a nameplate picture into an ImageView. setNameplate (id 61) stores the NameplateBean, sets
 * dirty bit 0x1 and requests a rebind, and executeBindings passes its pic to
 * ViewAdapter.setNomalUrl. invalidateAll sets bit 0x2, so the 0x3 mask reloads the picture on
 * either event. setNameplate overrides a base class declaration, so code holding only the base
 * type can call it directly.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratavan.cutesound.bindadapter.ViewAdapter;
import com.dratavan.xchat_android_core.BR;

public class ItemNameplateBinding extends NameplateItemBinding   {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    @SuppressWarnings("all") private long mDirtyFlags = -1L;

    public ItemNameplateBinding(DataBindingComponent bindingComponent, View root) {
        // There are two slots: the root ConstraintLayout and the bound ivNameplate.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemNameplateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.ivNameplate.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Only id 61 is accepted; any other id returns false.
        if (BR.nameplateBean == variableId) {
            setNameplate((com.dratavan.xchat_android_core.room.bean.NameplateBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Storing the bean, setting the flag and requesting a rebind happen in that order, so the pass
     * scheduled here finds bit 0x1 set.
     */
    @Override
    public void setNameplate(com.dratavan.xchat_android_core.room.bean.NameplateBean nameplate) {
        this.mNameplate = nameplate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.nameplateBean);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setter running during this
            // pass leaves its bit for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String nameplatePic = null;
        com.dratavan.xchat_android_core.room.bean.NameplateBean nameplate = mNameplate;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves pic null, and that null is still passed to setNomalUrl.
                if (nameplate != null) {
                    // read nameplate.pic
                    nameplatePic = nameplate.getPic();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewAdapter.setNomalUrl(this.ivNameplate, nameplatePic);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
