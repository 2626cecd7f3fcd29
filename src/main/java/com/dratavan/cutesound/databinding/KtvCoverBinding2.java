/*
 * Binds a single cover string to the banner image of a KTV cover item. setCover stores the string
 * in the inherited text field and marks a dirty bit. executeBindings then passes the string to
 * ViewAdapter.setKtvRoundCover whenever that bit or the full-refresh bit is set. The delete icon,
 * number frame and number text are mapped by id only and never written.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.BR;

public class KtvCoverBinding2 extends BannerItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_delete, 2);
        sViewsWithIds.put(R.id.fl_num, 3);
        sViewsWithIds.put(R.id.tv_num, 4);
    }
    // views
    private final android.widget.FrameLayout mboundView0;

    public KtvCoverBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are five slots: root frame at 0, banner image at 1, and the three id-only views at
        // 2 to 4. The superclass receives them in a different order than their slot numbers.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private KtvCoverBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.ivImage.setTag(null);
        mboundView0 = (android.widget.FrameLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A full refresh sets only bit 0x2, which is enough to pass the 0x3 check and rebind
            // the banner even when no cover was set.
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
            // An unknown id leaves variableSet false, so the method reports the variable as not
            // belonging here and leaves the cover unchanged.
            if (BR.url == variableId) {
                setCover((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    public void setCover(java.lang.String Cover) {
            // A null cover is stored as it is and reaches setKtvRoundCover as null on the next
            // pass.
            this.mText = Cover;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.url);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = this.mText;
        // No null check is needed because the string goes straight to the adapter without being
        // dereferenced.
        if ((dirtyFlags & 0x3L) != 0) {

            com.dratavan.cutesound.bindadapter.ViewAdapter.setKtvRoundCover(this.ivImage, text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cover
        flag 1 (0x2L): null
    flag mapping end*/
}
