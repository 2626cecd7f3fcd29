/*
 * Shows a cover image in a KTV layout made of a CardView root around an ImageView held by the
 * superclass. setCover stores the string in the inherited text field, raises bit 0x1 and schedules
 * a rebind. executeBindings then hands that string to ViewAdapter.setKtvRoundCover whenever the
 * cover bit or the full-refresh bit 0x2 is set.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dratavan.xchat_android_core.BR;

public class KtvCoverBinding extends ImageTextBinding2  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    // views
    private final CardView cardView;

    public KtvCoverBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private KtvCoverBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is the image view passed to the superclass as ivIcon; bindings[0] is the
        // CardView kept in this class.
        super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        );
        this.ivIcon.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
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
        // Only variable id 104 is accepted, and a value that is not a String would fail the cast.
        if (BR.url == variableId) {

            setCover((String) variable);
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


    public void setCover(String cover) {
        // The value is stored in the superclass field text, which executeBindings reads.
        this.text = cover;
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
        java.lang.String text = this.text;

        // After construction the flags are 0x2, so the first pass calls setKtvRoundCover even
        // while text is still null.
        if ((dirtyFlags & 0x3L) != 0) {

            com.dratavan.cutesound.bindadapter.ViewAdapter.setKtvRoundCover(this.ivIcon, text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): null
    flag mapping end*/
}
