/*
 * Binds a dialog layout that has an input field, a close icon and a gold text view, and sets only
 * one thing: the input field's background. A single dirty bit, set by invalidateAll in the
 * constructor, makes the first executeBindings call ViewAdapter.setViewBackground once. Later
 * passes find the bit clear and change nothing unless invalidateAll is called again.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.ViewAdapter;

public class GoldDialogBinding extends ClickDialogBinding {

    private static final IncludedLayouts sIncludes = null;


    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The close icon and gold text have ids but no expressions; they fill slots 2 and 3 for
        // the parent constructor.
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.tv_gold, 3);
    }


    private final LinearLayout rootLayout;

    /**
     * Only bit 0x1 is used, for full invalidation; -1 keeps a rebind pending until the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public GoldDialogBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private GoldDialogBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Zero local observables, so onFieldChange never has a change to handle.
        super(component, root, 0
                , (EditText) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
        );
        this.inputView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        // Sets bit 0x1 so the first binding pass applies the background.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The background is applied only on a full invalidation, passing the color_f5f5f5 resource
        // together with 30, 0.0F and 0 to setViewBackground.
        if ((dirtyFlags & 0x1L) != 0) {

            ViewAdapter.setViewBackground(this.inputView,
                    ViewDataBinding.getColorFromResource(this.inputView, R.color.color_f5f5f5), 30, 0.0F, 0);
        }
    }
}
