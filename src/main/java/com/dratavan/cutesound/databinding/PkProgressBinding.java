/*
 * Binds the PK progress panel layout, in which only one view, rightScore, takes part in binding:
 * it receives the click handler. setClickHandler, reached directly or through setVariable with id
 * 20, stores the handler, sets dirty bit 0x1 and requests a rebind. executeBindings applies the
 * handler whenever bit 0x1 or 0x2 is pending. The constructor maps twenty slots, eighteen of them
 * through the id table, and casts them into the parent's nineteen view fields plus the root
 * ConstraintLayout, ending with invalidateAll. Every method that touches the flag word holds the
 * instance lock.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.BR;

public class PkProgressBinding extends PkRoomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indices 2 to 19 come from ids; 0 is the root and 1 is the single tagged view, so no
        // index is shared.
        sViewsWithIds.put(R.id.iv_result_bg, 2);
        sViewsWithIds.put(R.id.tv_team_name_red, 3);
        sViewsWithIds.put(R.id.tv_team_name_bule, 4);
        sViewsWithIds.put(R.id.iv_bg_live, 5);
        sViewsWithIds.put(R.id.v_pk_progress, 6);
        sViewsWithIds.put(R.id.iv_progress, 7);
        sViewsWithIds.put(R.id.tv_red_team_support_count, 8);
        sViewsWithIds.put(R.id.tv_blue_team_support_count, 9);
        sViewsWithIds.put(R.id.iv_team_red, 10);
        sViewsWithIds.put(R.id.iv_team_blue, 11);
        sViewsWithIds.put(R.id.iv_top, 12);
        sViewsWithIds.put(R.id.riv_team_red, 13);
        sViewsWithIds.put(R.id.iv_team_red_result, 14);
        sViewsWithIds.put(R.id.riv_team_blue, 15);
        sViewsWithIds.put(R.id.iv_team_blue_result, 16);
        sViewsWithIds.put(R.id.rv_devote, 17);
        sViewsWithIds.put(R.id.v_line, 18);
        sViewsWithIds.put(R.id.ic_result_state, 19);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public PkProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 20 is one more than the highest index, 19 for ic_result_state.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private PkProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // Argument order follows the parent constructor's parameters, not the slot numbers; for
        // instance, slot 19 is passed first as the SVGAImageView.
        super(bindingComponent, root, 0,
                (com.opensource.svgaplayer.SVGAImageView) bindings[19],
                (android.widget.ImageView) bindings[5],
                (android.widget.ImageView) bindings[7],
                (android.widget.ImageView) bindings[2],
                (android.widget.ImageView) bindings[11],
                (android.widget.ImageView) bindings[16],
                (android.widget.ImageView) bindings[10],
                (android.widget.ImageView) bindings[14],
                (android.widget.ImageView) bindings[12],
                (com.makeramen.roundedimageview.RoundedImageView) bindings[15],
                (com.makeramen.roundedimageview.RoundedImageView) bindings[13],
                (androidx.recyclerview.widget.RecyclerView) bindings[17],
                (android.widget.TextView) bindings[9],
                (android.widget.TextView) bindings[1],
                (android.widget.TextView) bindings[8],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[3],
                (android.view.View) bindings[18],
                (com.dratavan.cutesound.avroom.widget.PkProgressView) bindings[6]);
        // The root is kept in this class rather than the parent, and its tag is cleared along with
        // that of the tagged rightScore view.
        this.rootLayout =  (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rightScore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;

        }
        android.view.View.OnClickListener clickHandler = this.clickHandler;
        if ((dirtyFlags & 0x3L) != 0) {
            // No other view in the panel is touched during binding; only rightScore gets the
            // handler, which may be null.
            this.rightScore.setOnClickListener(clickHandler);
        }
    }
    @Override
    public void setClickHandler(@Nullable android.view.View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 & 0x3 = 2, which is non-zero, so this alone makes the next pass reapply the
            // listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
