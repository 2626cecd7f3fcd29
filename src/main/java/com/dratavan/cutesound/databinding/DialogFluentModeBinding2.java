/*
 * Binding that the data binding runtime creates for the dialog_fluent_mode layout: it finds each
 * view of DialogFluentModeBinding by its id and keeps the variables that its setters receive.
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

/**
 * Concrete binding for DialogFluentModeBinding with no observed fields; bit 0x1 marks a new click
 * listener and 0x2 a full invalidation.
 */
public class DialogFluentModeBinding2 extends DialogFluentModeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; slots 1 to 17 are cast for the superclass in this order, and slot 18
        // is kept here.
        sViewsWithIds.put(R.id.fl_fluent_dialog, 1);
        sViewsWithIds.put(R.id.iv_animation, 2);
        sViewsWithIds.put(R.id.iv_banner, 3);
        sViewsWithIds.put(R.id.iv_headwear, 4);
        sViewsWithIds.put(R.id.iv_image_quality, 5);
        sViewsWithIds.put(R.id.iv_restart_done, 6);
        sViewsWithIds.put(R.id.iv_restart_loading, 7);
        sViewsWithIds.put(R.id.layout_loading, 8);
        sViewsWithIds.put(R.id.layout_restart, 9);
        sViewsWithIds.put(R.id.tv_action, 10);
        sViewsWithIds.put(R.id.tv_animation, 11);
        sViewsWithIds.put(R.id.tv_banner, 12);
        sViewsWithIds.put(R.id.tv_countdown, 13);
        sViewsWithIds.put(R.id.tv_headwear, 14);
        sViewsWithIds.put(R.id.tv_image_quality, 15);
        sViewsWithIds.put(R.id.tv_tips, 16);
        sViewsWithIds.put(R.id.tv_title, 17);
        // The one mapped view outside the superclass fields; it shares the click listener with
        // flFluentDialog.
        sViewsWithIds.put(R.id.fluent_tv_action, 18);
    }

    /**
     * Held here because the superclass constructor takes only slots 1 to 17.
     */
    @NonNull
    private final View mboundView18;
    private long mDirtyFlags = -1L;

    public DialogFluentModeBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private DialogFluentModeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (com.opensource.svgaplayer.SVGAImageView) bindings[7]
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
        );
        // Assigned after super returns, since a field of this class cannot be set before the
        // superclass constructor runs.
        this.mboundView18 = (View) bindings[18];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, so a pending click bit is folded into the full rebind.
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
        // Only the click id is accepted; a value that is not a View.OnClickListener fails the cast
        // with ClassCastException, and other ids return false with no change.
        if (BR.click == variableId) {
            setClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener click) {
        this.mClick = click;
        synchronized (this) {
            // Example: 0x2 after construction becomes 0x3 once a listener is set, then 0 after the
            // pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of this binding that the click variable changed, separately
        // from scheduling the rebind.
        notifyPropertyChanged(BR.click);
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
            // Reset under the lock, so a listener set during the pass leaves a bit for the next
            // one.
            mDirtyFlags = 0;
        }
        // Either bit rebinds, so the first pass attaches whatever listener is held even before
        // setClick is called.
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views always get the same listener, so the callback must tell them apart by the
            // view it receives.
            this.flFluentDialog.setOnClickListener(mClick);
            this.mboundView18.setOnClickListener(mClick);
        }
    }
}
