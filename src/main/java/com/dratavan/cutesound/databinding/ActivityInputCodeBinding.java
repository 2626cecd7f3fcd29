/*
 * Binding that the data binding runtime creates for the activity_input_code layout: it finds each
 * view of PinCodeBinding by its id and keeps the variables that its setters receive.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;

public class ActivityInputCodeBinding extends PinCodeBinding {

    /**
     * No included layouts are declared, so mapBindings receives null for them and finds views only
     * through the id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the
        // root, so the nine ids take slots 1 to 9 and the array needs 10 slots. The constructor
        // casts read these same slot numbers, so an id and its cast have to move together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pin_input, 1);
        sViewsWithIds.put(R.id.form_layout, 2);
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.hint_text, 4);
        sViewsWithIds.put(R.id.tv_get_code, 5);
        sViewsWithIds.put(R.id.tv_get_voice_code, 6);
        sViewsWithIds.put(R.id.resend_text, 7);
        sViewsWithIds.put(R.id.help_text, 8);
        sViewsWithIds.put(R.id.tv_not_get_code, 9);
    }

    /**
     * Slot 9 (tv_not_get_code) is kept as a plain View, and executeBindings gives it the same
     * click listener as errorText and submitText.
     */
    @NonNull
    private final View mboundView9;

    /**
     * Bit 0x1 marks a new title, 0x2 a full rebind from invalidateAll, and 0x4 a new click
     * listener. The starting -1 is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityInputCodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityInputCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands slots 1 to 8 to PinCodeBinding in its parameter order. If a slot holds a view of
        // another type, the cast throws ClassCastException here.
        super(bindingComponent, root, 0
                , (com.dratavan.cutesound.ui.widget.PinEntryEditText) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (com.dratavan.cutesound.base.TitleBar) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
        );
        this.mboundView9 = (View) bindings[9];
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view after the root's old tag has been cleared, so the
        // binding can later be looked up from that view.
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings pass writes the title and the
        // click listener even if neither setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x2, which both masks in executeBindings match.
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
        // Only the click variable id is accepted; any other id returns false and changes nothing.
        // A value that is not a View.OnClickListener throws ClassCastException from the cast
        // below.
        if (com.dratavan.xchat_android_core.BR.click != variableId) return false;
        this.mClickListener = (View.OnClickListener) variable;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // The views change only when executeBindings runs, so several setter calls made before
        // then collapse into one pass.
        super.requestRebind();
        return true;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            // Bit 0x1 alone causes only the title text to be rewritten on the next pass.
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
            // The flags are read and cleared under the lock, so a setter that runs during this
            // pass sets its bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setTitle alone the flags are 0x1. Since 0x1 & 0x3 is nonzero, helpText is
        // updated; since 0x1 & 0x6 is 0, the listeners are left as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            this.helpText.setText(mTitle);
        }
        // A null listener from setVariable is passed straight to all three views, just like a real
        // one.
        if ((dirtyFlags & 0x6L) != 0) {
            this.errorText.setOnClickListener(mClickListener);
            this.submitText.setOnClickListener(mClickListener);
            this.mboundView9.setOnClickListener(mClickListener);
        }
    }
}
