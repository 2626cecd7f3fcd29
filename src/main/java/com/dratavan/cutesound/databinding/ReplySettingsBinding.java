/*
 * Binds a reply settings form with four switches and a reply text box: the constructor finds ten
 * views, keeps the root LinearLayout itself and schedules a first bind. setClickListener stores
 * one View.OnClickListener, sets bit 0x1 and requests a rebind. executeBindings then attaches it
 * to the close and complete text views. The switches and the edit text are only looked up by id
 * and receive no bound values here.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.BR;

public class ReplySettingsBinding extends SwitchFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views that only have an id, mapped to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.cb_order_grab, 3);
        sViewsWithIds.put(R.id.cb_remind, 4);
        sViewsWithIds.put(R.id.cb_shock, 5);
        sViewsWithIds.put(R.id.cb_reply, 6);
        sViewsWithIds.put(R.id.cl_reply_content, 7);
        sViewsWithIds.put(R.id.et_reply, 8);
        sViewsWithIds.put(R.id.tv_text_count, 9);
    }

    /**
     * The root view is held here because the super constructor isn't given it.
     */
    private final LinearLayout llRoot;

    /**
     * Bits: 0x1 means the listener changed and 0x2 means a full rebind.
     */
    private long mDirtyFlags = -1L;
    private android.view.View.OnClickListener mClickListener;

    public ReplySettingsBinding(androidx.databinding.DataBindingComponent sc, View root) {
        // Slots 0–2 hold the tagged root, close and complete views; slots 3–9 come from
        // sViewsWithIds.
        this(sc, root, mapBindings(sc, root, 10, sIncludes, sViewsWithIds));
    }
    private ReplySettingsBinding(androidx.databinding.DataBindingComponent sc, View root, Object[] bindings) {
        super(sc, root, 0
            , (Switch) bindings[3]
            , (Switch) bindings[4]
            , (Switch) bindings[6]
            , (Switch) bindings[5]
            , (ConstraintLayout) bindings[7]
            , (EditText) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            );
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.textView.setTag(null);
        this.textView2.setTag(null);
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 20 is accepted; other ids return false with nothing stored.
        if (BR.click == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // The bit is set before the rebind is requested, so the scheduled pass applies the new
            // listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered, so only the setter or invalidateAll leads to a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reads and clears under one lock, so no change made during the pass is lost.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // Mask 0x3 matches either bit. After invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2,
        // so both buttons get the current listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.textView.setOnClickListener(clickListener);
            this.textView2.setOnClickListener(clickListener);
        }
    }
}
