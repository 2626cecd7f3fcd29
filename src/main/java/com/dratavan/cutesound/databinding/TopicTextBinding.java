/*
 * Wraps a layout with one topic TextView and passes that view to the TopicTextBaseBinding
 * superclass. The layout accepts a CommonLanguageBean through setVariable. Nothing from that bean
 * reaches the views, so the dirty bit set by invalidateAll only tracks whether a pass is pending.
 * Each bind pass just clears that bit.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.room.bean.CommonLanguageBean;
import com.dratavan.xchat_android_core.BR;

public class TopicTextBinding extends TopicTextBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The topic text view is located by id at slot 1.
        sViewsWithIds.put(R.id.tv_topic_text, 1);
    }

    @NonNull
    private final LinearLayout mRootLayout;
    private long mDirtyFlags = -1L;

    public TopicTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the topic text at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TopicTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are reserved, so onFieldChange never receives real changes.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 only makes hasPendingBindings true until executeBindings clears it.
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
        // Id 22 reports success even though the setter keeps nothing and requests no rebind.
        if (BR.commlanguage == variableId) {
            setLanguageBean((CommonLanguageBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // The layout does not bind this variable, so setting it has no effect.
    public void setLanguageBean(@Nullable CommonLanguageBean languageBean) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass; the topic text view is never written here.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
