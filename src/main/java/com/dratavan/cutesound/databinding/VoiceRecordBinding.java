/*
 * Holds references to the views of a voice-recording layout, with a title bar, play and pause
 * icons, a Chronometer and count texts. It binds no data. All ten child views are found by id and
 * passed to the parent binding. executeBindings only clears the dirty flags, so after the first
 * pass hasPendingBindings reports false.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;

import com.tiaopi.live.R;

public class VoiceRecordBinding extends PkTimerBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1–10 are all looked up by id. Only slot 0, the root, is tagged.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.cl_voice_bar, 2);
        sViewsWithIds.put(R.id.voice_bg, 3);
        sViewsWithIds.put(R.id.iv_voice_icon, 4);
        sViewsWithIds.put(R.id.fl_ctrl, 5);
        sViewsWithIds.put(R.id.iv_voice_play, 6);
        sViewsWithIds.put(R.id.iv_voice_pause, 7);
        sViewsWithIds.put(R.id.tv_voice_time, 8);
        sViewsWithIds.put(R.id.tv_listen_count, 9);
        sViewsWithIds.put(R.id.tv_record, 10);
    }

    // views
    private final android.widget.LinearLayout mboundView0;

    public VoiceRecordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private VoiceRecordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, so onFieldChange never has anything to report.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[6]
                , (com.dratavan.cutesound.base.TitleBar) bindings[1]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.Chronometer) bindings[8]
                , (android.widget.ImageView) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit 0x1. The resulting pass does nothing but clear it.
        invalidateAll();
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, clearing the flags is the only step, and it is what
        // makes hasPendingBindings return false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: full rebind
    */
}
