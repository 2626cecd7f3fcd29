/*
 * Binds a PK result panel whose only variable is a click handler, attached to closeImage and
 * tvClose. setClickHandler records a dirty bit and requests a rebind, and executeBindings later
 * reads the bits under the lock and attaches the handler. All other views, including the SVGA
 * player, the result lists, the progress bar and the score texts, are only resolved from the
 * bindings array and passed to SvgaPlayerBinding; they are not written here.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.BR;

public class PkResultBinding3 extends SvgaPlayerBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 3 to 13 come from view ids, and slots 0 to 2 come from binding tags. Slot 0 is the
     * root layout.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.iv_result_bg, 3);
        viewsWithIds.put(R.id.tv_pk_content, 4);
        viewsWithIds.put(R.id.iv_win_team, 5);
        viewsWithIds.put(R.id.tv_win_team, 6);
        viewsWithIds.put(R.id.rv_result_rank, 7);
        viewsWithIds.put(R.id.pk_result_pb, 8);
        viewsWithIds.put(R.id.tv_pk_score, 9);
        viewsWithIds.put(R.id.tv_pk_top, 10);
        viewsWithIds.put(R.id.rv_pk_devote, 11);
        viewsWithIds.put(R.id.v_line_bottom, 12);
        viewsWithIds.put(R.id.ic_result_state, 13);
    }
    /**
     * Bits: 0x1 is a new click handler and 0x2 is a full refresh from invalidateAll.
     */
    private long dirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PkResultBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
 // 14 slots, one past the highest index, 13.
 this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
    }
    private PkResultBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.opensource.svgaplayer.SVGAImageView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[12]
            );
        // Tags are cleared only on the tag-mapped views in slots 0 to 2.
        this.closeImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvClose.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 during construction guarantees a first pass that attaches the
                // handler, or null if none has been set yet.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 20 is accepted; anything else returns false.
        if (BR.click == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(android.view.View.OnClickListener ClickHandler) {
        // Stores the handler and marks bit 0x1. The listeners change only when executeBindings
        // runs, not during this call.
        this.clickHandler = ClickHandler;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing outside the setters triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared under the lock, so a handler set during binding is
            // kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandler = this.clickHandler;
        // Either bit passes the 0x3 mask. A null handler is passed straight to setOnClickListener,
        // which removes any previous listener from both views.
        if ((dirtyFlags & 0x3L) != 0) {

            this.closeImage.setOnClickListener(clickHandler);
            this.tvClose.setOnClickListener(clickHandler);
        }
    }
}
