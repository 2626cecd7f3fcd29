/*
 * Binding that the data binding runtime creates for the eft_red_packet_dialog layout: it finds
 * each view of ProfileHeaderBinding by its id and keeps the variables that its setters receive.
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
 * Hands eleven views to ProfileHeaderBinding and wires one listener, received as the click
 * variable, onto two further views and the root.
 */
public class EftRedPacketDialogBinding extends ProfileHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 12 and 13 (img_open and img_close) are looked up here but are not passed to the
        // superclass; they are kept only in clickViews. The size 14 is the root plus thirteen ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_layout, 1);
        sViewsWithIds.put(R.id.name_text, 2);
        sViewsWithIds.put(R.id.cover_image, 3);
        sViewsWithIds.put(R.id.action_button, 4);
        sViewsWithIds.put(R.id.avatar_image, 5);
        sViewsWithIds.put(R.id.content_layout, 6);
        sViewsWithIds.put(R.id.bottom_layout, 7);
        sViewsWithIds.put(R.id.info_layout, 8);
        sViewsWithIds.put(R.id.price_text, 9);
        sViewsWithIds.put(R.id.count_text, 10);
        sViewsWithIds.put(R.id.status_text, 11);
        sViewsWithIds.put(R.id.img_open, 12);
        sViewsWithIds.put(R.id.img_close, 13);
    }

    /** The views whose taps go to the click variable, as the layout's onClick bindings name them. */
    private final View[] clickViews;
    @Nullable
    private View.OnClickListener mClick;
    /**
     * Bit 0x1 is the full rebind from invalidateAll, and bit 0x2 marks a new click listener from
     * setVariable.
     */
    private long mDirtyFlags = -1L;

    public EftRedPacketDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private EftRedPacketDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.Button) bindings[4]
                , (com.dratavan.cutesound.common.widget.CircleImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
        );
        ((View) bindings[0]).setTag(null);
        // Because bindings[0] is the root view, taps on the root go to the same listener as the
        // two image views.
        this.clickViews = new View[]{(View) bindings[12], (View) bindings[13], (View) bindings[0]};
        setRootTag(root);
        // The first pass after construction runs with the 0x1 bit, so mClick is put on the three
        // views while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // BR.click comes from the core module's BR class. Any other id falls through to return
        // false, which tells the caller the variable was not handled.
        if (com.dratavan.xchat_android_core.BR.click == variableId) {
            // A value that is neither null nor a View.OnClickListener throws ClassCastException
            // here, before any flag is set.
            this.mClick = (View.OnClickListener) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            requestRebind();
            return true;
        }
        return false;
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
            mDirtyFlags = 0;
        }
        // Either bit runs the loop. For example, setVariable(BR.click, l) leaves the flags at 0x2,
        // and 0x2 & 0x3 is nonzero, so l goes onto img_open, img_close and the root. A null mClick
        // takes their listeners away.
        if ((dirtyFlags & (0x1L | 0x2L)) != 0) {
            for (View view : clickViews) {
                view.setOnClickListener(mClick);
            }
        }
    }
}
