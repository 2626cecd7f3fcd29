/*
 * Binds a small switch panel with a close icon and two toggle rows: the constructor finds eight
 * views, keeps the root LinearLayout itself and schedules a first bind. Of the three variables
 * setVariable accepts, only the click listener reaches the views. setClickListener stores it and
 * sets bit 0x4, and executeBindings attaches it to the close icon, linearLayout2 and the two rows.
 * The dirty bits are shared between the setters and the bind pass under a lock on this binding.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.BR;

public class SettingsBinding3 extends SwitchPanelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views that only have an id, mapped to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.tv_wish_lucky, 5);
        sViewsWithIds.put(R.id.cb_not_show, 6);
        sViewsWithIds.put(R.id.cb_animate_show, 7);
    }

    /**
     * The root view is not passed to the super constructor, so it is held here and its tag is
     * cleared in the constructor.
     */
    private final LinearLayout llRoot;

    /**
     * Bits in use: 0x4 means the listener changed and 0x8 means a full rebind from invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private android.view.View.OnClickListener mClickListener;

    public SettingsBinding3(androidx.databinding.DataBindingComponent sc, View root) {
        // Slots 0–4 are tagged views; slots 5–7 hold the tip label and the two switches, found by
        // id.
        this(sc, root, mapBindings(sc, root, 8, sIncludes, sViewsWithIds));
    }
    private SettingsBinding3(androidx.databinding.DataBindingComponent sc, View root, Object[] bindings) {
        super(sc, root, 0
            , (Switch) bindings[7]
            , (Switch) bindings[6]
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[4]
            );
        this.linearLayout2.setTag(null);
        this.imageView.setTag(null);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.linearLayout.setTag(null);
        this.linearLayout3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Ids 91, 103 and 20 return true, and any other id returns false. Each value is cast to
        // its setter's type first, so a wrong type throws.
        if (BR.sendMessage == variableId) {
            setAnimateEnabled((java.lang.Boolean) variable);
        }
        else if (BR.type == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else if (BR.click == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAnimateEnabled(java.lang.Boolean AnimateEnabled) {
    }
    @Override
    public void setCount(java.lang.Integer Count) {
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // The bit is set before the rebind is requested, so the next pass reattaches the
            // listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear together, so a setter racing with this pass still leaves its bit
            // for the next one.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // 0xc combines 0x4 and 0x8. After setClickListener the flags are 0x4, and 0x4 & 0xc = 4,
        // so all four clickable views get the listener.
        if ((dirtyFlags & 0xcL) != 0) {
            this.linearLayout2.setOnClickListener(clickListener);
            this.imageView.setOnClickListener(clickListener);
            this.linearLayout.setOnClickListener(clickListener);
            this.linearLayout3.setOnClickListener(clickListener);
        }
    }
}
