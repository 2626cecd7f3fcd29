/*
 * Binding that the data binding runtime creates for the dialog_share_home layout: it finds each
 * view of TextPanelBinding by its id and keeps the variables that its setters receive.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;

/**
 * Hands slots 1 to 7 to TextPanelBinding; slots 8 to 12 are kept here only so the click listener
 * can be attached to them.
 */
public class DialogShareHomeBinding extends TextPanelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the casts in the private constructor and stay below the count of
        // 13 passed to mapBindings.
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.subtitle_text, 3);
        sViewsWithIds.put(R.id.content_text, 4);
        sViewsWithIds.put(R.id.time_text, 5);
        sViewsWithIds.put(R.id.action_text, 6);
        sViewsWithIds.put(R.id.count_text, 7);
        sViewsWithIds.put(R.id.iv_change, 8);
        sViewsWithIds.put(R.id.tv1, 9);
        sViewsWithIds.put(R.id.tv2, 10);
        sViewsWithIds.put(R.id.tv3, 11);
        sViewsWithIds.put(R.id.tv_change, 12);
    }

    /**
     * One of five views held only by this class, each given the shared listener in
     * executeBindings.
     */
    @NonNull
    private final View mboundView8;
    @NonNull
    private final View mboundView9;
    @NonNull
    private final View mboundView10;
    @NonNull
    private final View mboundView11;
    @NonNull
    private final View mboundView12;
    /**
     * Bit 0x1 means a new listener and bit 0x2 a full rebind; the -1 start value is overwritten by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public DialogShareHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at index 0 plus the twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private DialogShareHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields, which matches onFieldChange returning false. A cast
        // that disagrees with the layout's view type throws ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
        );
        // Typed only as View because the sole use is setOnClickListener.
        this.mboundView8 = (View) bindings[8];
        this.mboundView9 = (View) bindings[9];
        this.mboundView10 = (View) bindings[10];
        this.mboundView11 = (View) bindings[11];
        this.mboundView12 = (View) bindings[12];
        ((View) bindings[0]).setTag(null);
        // The root's layout tag is cleared and this binding is stored as the root tag, so it can
        // be found again from the root view.
        setRootTag(root);
        // Schedules the first pass, so the five views get the listener held at that point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops a pending 0x1 bit without effect, since both bits lead to the same
            // rebind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or a listener change until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id returns false; the listener is set only through setClickListener.
        return false;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        // Written to the superclass field that executeBindings reads.
        this.mClickListener = clickListener;
        synchronized (this) {
            // OR keeps a pending full-rebind bit: flags 0x2 become 0x3.
            mDirtyFlags |= 0x1L;
        }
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
            // Copies and clears under the setters' lock, so a listener set during the swap keeps
            // its bit for the next pass.
            mDirtyFlags = 0;
        }
        // Flags 0x1, 0x2 or 0x3 reapply the current listener to all five views; 0 leaves them
        // alone.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView8.setOnClickListener(mClickListener);
            this.mboundView9.setOnClickListener(mClickListener);
            this.mboundView10.setOnClickListener(mClickListener);
            this.mboundView11.setOnClickListener(mClickListener);
            this.mboundView12.setOnClickListener(mClickListener);
        }
    }
}
