/*
 * Binding that the data binding runtime creates for the dialog_pk_live_team layout: it finds each
 * view of PkLiveBinding by its id and keeps the variables that its setters receive.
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
 * Passes slots 1 to 17 to PkLiveBinding and keeps slots 18 to 20 here, where only the click
 * handler is attached to them.
 */
public class DialogPkLiveTeamBinding extends PkLiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must agree with the indexes cast in the private constructor and with the
        // count of 21 given to mapBindings.
        sViewsWithIds.put(R.id.iv_left, 1);
        sViewsWithIds.put(R.id.iv_right, 2);
        sViewsWithIds.put(R.id.iv_top, 3);
        sViewsWithIds.put(R.id.iv_bottom, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.iv_host, 6);
        sViewsWithIds.put(R.id.left_list, 7);
        sViewsWithIds.put(R.id.right_list, 8);
        sViewsWithIds.put(R.id.title_text, 9);
        sViewsWithIds.put(R.id.score_text, 10);
        sViewsWithIds.put(R.id.time_text, 11);
        sViewsWithIds.put(R.id.count_text, 12);
        sViewsWithIds.put(R.id.name_text, 13);
        sViewsWithIds.put(R.id.status_text, 14);
        sViewsWithIds.put(R.id.tip_text, 15);
        sViewsWithIds.put(R.id.rank_text, 16);
        sViewsWithIds.put(R.id.pk_live_view, 17);
        sViewsWithIds.put(R.id.tv_close_pk, 18);
        sViewsWithIds.put(R.id.tv_mini, 19);
        sViewsWithIds.put(R.id.tv_refresh, 20);
    }

    /**
     * One of three clickable views held only by this class.
     */
    @NonNull
    private final View mboundView18;
    @NonNull
    private final View mboundView19;
    @NonNull
    private final View mboundView20;
    /**
     * Bit 0x1 marks a new click handler and bit 0x2 a full rebind; the constructor's invalidateAll
     * replaces the -1 start value.
     */
    private long mDirtyFlags = -1L;
    /**
     * Declared in this class and read only by executeBindings.
     */
    private View.OnClickListener mClickHandler;

    public DialogPkLiveTeamBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root at 0 plus the twenty mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private DialogPkLiveTeamBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields, which matches onFieldChange returning false. A cast
        // that disagrees with the layout's view type throws ClassCastException here.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (com.dratavan.cutesound.avroom.widget.PkLiveView) bindings[17]
        );
        this.mboundView18 = (View) bindings[18];
        this.mboundView19 = (View) bindings[19];
        this.mboundView20 = (View) bindings[20];
        ((View) bindings[0]).setTag(null);
        // The root's layout tag is cleared and this binding is stored on the root, so it can be
        // found again from that view.
        setRootTag(root);
        // Schedules the first pass, so the three views get whatever handler is held by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops a pending 0x1 bit, which does no harm because executeBindings
            // checks 0x1 and 0x2 together.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction or a setClickHandler call until executeBindings resets
            // the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id returns false; the handler is passed only through setClickHandler.
        return false;
    }

    @Override
    public void setClickHandler(@Nullable View.OnClickListener clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized (this) {
            // OR keeps a pending 0x2 bit: flags 0x2 become 0x3, and both lead to the same rebind.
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
            // Reads and clears under the setters' lock, so a handler set during this swap leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Either bit rebinds. Flags 0x1, 0x2 or 0x3 reapply mClickHandler to all three views; 0
        // leaves them untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView18.setOnClickListener(mClickHandler);
            this.mboundView19.setOnClickListener(mClickHandler);
            this.mboundView20.setOnClickListener(mClickHandler);
        }
    }
}
