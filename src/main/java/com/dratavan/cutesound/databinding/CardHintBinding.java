/*
 * Binds a card-shaped hint layout to one click listener. setClickListener, reached directly or
 * through setVariable with id 20, stores it in clickHandler and sets dirty bit 0x1.
 * executeBindings later gives it to tvPrimary and tvSecondary. The constructor maps five slots,
 * keeps slot 0 as the root CardView and clears the binding tags. Its final invalidateAll sets bit
 * 0x2, so a first pass runs even though no listener has been set.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.BR;

public class CardHintBinding extends SuperButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_hint, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
    }

    // views
    @NonNull
    private final CardView cardView;

    public CardHintBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CardHintBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        // The two SuperTextView slots, 1 and 2, are the tagged views; slots 3 and 4 are found by
        // id through the table above.
        super(bindingComponent, root, 0,
                (com.coorchice.library.SuperTextView) bindings[2],
                (com.coorchice.library.SuperTextView) bindings[1],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[3]);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.tvType.setTag(null);
        this.tvType2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;

        }
        android.view.View.OnClickListener clickListener = this.clickHandler;
        // The 0x3 mask covers both the setter bit and the invalidation bit, so either one
        // reassigns the shared listener, possibly null, to both text views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvType.setOnClickListener(clickListener);
            this.tvType2.setOnClickListener(clickListener);
        }
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickHandler = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags rather than ORing into them, so a pending 0x1 from
            // setClickListener is dropped. Bit 0x2 alone still triggers the same listener update.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
