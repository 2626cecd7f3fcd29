/*
 * Binding that the data binding runtime creates for the dialog_gold_more_sheet_ny layout: it finds
 * each view of SettingsSwitchBinding by its id and keeps the variables that its setters receive.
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
 * Passes seven of the mapped views to SettingsSwitchBinding and keeps four more itself, and each
 * of those four receives the listener set through setClickHandler.
 */
public class DialogGoldMoreSheetNyBinding extends SettingsSwitchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 go to the superclass constructor and slots 8 to 11 to the mboundView
        // fields; slot 0 is the root.
        sViewsWithIds.put(R.id.first_switch, 1);
        sViewsWithIds.put(R.id.second_switch, 2);
        sViewsWithIds.put(R.id.first_row, 3);
        sViewsWithIds.put(R.id.icon_view, 4);
        sViewsWithIds.put(R.id.second_row, 5);
        sViewsWithIds.put(R.id.label_view, 6);
        sViewsWithIds.put(R.id.third_row, 7);
        sViewsWithIds.put(R.id.get_wish_lucky, 8);
        sViewsWithIds.put(R.id.iv_close_dialog, 9);
        sViewsWithIds.put(R.id.record_list, 10);
        sViewsWithIds.put(R.id.wish_or_lucky_illustrate, 11);
    }

    /**
     * The views from slots 8 to 11; they are final, so they stay fixed for the life of the
     * binding.
     */
    @NonNull
    private final View mboundView8;
    @NonNull
    private final View mboundView9;
    @NonNull
    private final View mboundView10;
    @NonNull
    private final View mboundView11;
    /**
     * Bit 0x1 marks mCheckedState, bit 0x2 marks mClickHandler, and bit 0x4 marks a full
     * invalidation.
     */
    private long mDirtyFlags = -1L;
    private Integer mCheckedState;
    /**
     * One listener is shared by all four views, so it has to tell them apart by the View it
     * receives.
     */
    private View.OnClickListener mClickHandler;

    public DialogGoldMoreSheetNyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus slots 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private DialogGoldMoreSheetNyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Switch) bindings[1]
                , (android.widget.Switch) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
        );
        this.mboundView8 = (View) bindings[8];
        this.mboundView9 = (View) bindings[9];
        this.mboundView10 = (View) bindings[10];
        this.mboundView11 = (View) bindings[11];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is neither variable bit, so it stands for rebinding everything; it falls inside
            // the 0x6 mask that executeBindings tests.
            mDirtyFlags = 0x4L;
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
        // Returns false for every id, so these values can be set only through setCheckedState and
        // setClickHandler.
        return false;
    }

    @Override
    public void setCheckedState(@Nullable Integer checkedState) {
        // The field is written first and the bit after it, so the rebind that requestRebind
        // schedules reads the new value.
        this.mCheckedState = checkedState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable View.OnClickListener clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized (this) {
            // Bit 0x2 is the bit executeBindings tests before it reattaches the listeners.
            mDirtyFlags |= 0x2L;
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
            // Copies and clears the flags under the lock, then works only from the copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x6 covers the handler bit and the invalidation bit, so flags of 0x2 or 0x4 set the
        // listeners, while flags of 0x1 give 0x1 & 0x6 = 0 and leave them unchanged.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null handler removes the listener from each of the four views, because
            // setOnClickListener accepts null.
            this.mboundView8.setOnClickListener(mClickHandler);
            this.mboundView9.setOnClickListener(mClickHandler);
            this.mboundView10.setOnClickListener(mClickHandler);
            this.mboundView11.setOnClickListener(mClickHandler);
        }
    }
}
