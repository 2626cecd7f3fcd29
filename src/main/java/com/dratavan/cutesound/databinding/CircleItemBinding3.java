/*
 * Binding that the data binding runtime creates for the item_drafts layout: it finds each view of
 * CardItemBinding by its id and shows the draft's text.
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

public class CircleItemBinding3 extends CardItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 4 go to the superclass constructor. The content text, slot 5, has no id here
        // and is found by its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view_image, 1);
        sViewsWithIds.put(R.id.iv_card_image, 2);
        sViewsWithIds.put(R.id.iv_cover, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
    }

    /**
     * Bit 0x1 marks a new bean and bit 0x2 marks a full rebind. The starting -1L sets every bit
     * until invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    /**
     * May be null; the content text then receives null rather than a string.
     */
    private com.dratavan.xchat_android_core.circle.bean.CircleInfoBean mCircleInfoBean;
    /**
     * The content text is the only view whose contents this binding sets, and it is private, so
     * callers cannot reach it through the superclass fields.
     */
    private final android.widget.TextView contentText;

    public CircleItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 6 is the root, the four id-mapped views and the tagged content text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CircleItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observed fields. The four casts must match the layout's view types, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        ((View) bindings[0]).setTag(null);
        contentText = (android.widget.TextView) bindings[5];
        // The content text's binding tag is cleared once it has been mapped.
        contentText.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the text is set even before a bean arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks only the full-rebind bit, which the 0x3 mask below still matches.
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
        // Only the circleInfoBean variable is accepted; any other id returns false.
        if (BR.circleInfoBean == variableId) {
            setCircleInfoBean((com.dratavan.xchat_android_core.circle.bean.CircleInfoBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCircleInfoBean(@Nullable com.dratavan.xchat_android_core.circle.bean.CircleInfoBean circleInfoBean) {
        this.mCircleInfoBean = circleInfoBean;
        synchronized (this) {
            // ORs in bit 0x1 so that a pending full rebind is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.circleInfoBean);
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
            // The flags are copied and cleared under one lock, so a bean set during the pass is
            // not lost.
            mDirtyFlags = 0;
        }
        // The 0x3 mask matches either a new bean or a full rebind.
        if ((dirtyFlags & 0x3L) != 0) {
            // getContent is called only when the bean is not null. A null bean passes null to the
            // adapter instead of throwing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(contentText, mCircleInfoBean == null ? null : mCircleInfoBean.getContent());
        }
    }
}
