/*
 * Connects a PK result layout's views to one click-listener variable. The constructor takes an
 * Object[] of views from ViewDataBinding.mapBindings and passes them by position to SvgaProgressBinding. It
 * ends with invalidateAll, so the first executeBindings pass always runs. setVariable and
 * setClickListener store the listener and set a dirty bit under the object's lock. executeBindings
 * then takes and clears the bits and applies the listener to the background image and the name
 * text; every other view is only looked up.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;

import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.BR;

public class PkResultBinding2 extends SvgaProgressBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the bindings array. Slots 0, 1 and 2 have no entry here, yet the
     * constructor reads them as the root, tvPkResultClose and backgroundImage and clears their tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_result_bg, 3);
        sViewsWithIds.put(R.id.tv_pk_content, 4);
        sViewsWithIds.put(R.id.tv_win_team_red, 5);
        sViewsWithIds.put(R.id.rv_result_team_red, 6);
        sViewsWithIds.put(R.id.pk_result_pb_red, 7);
        sViewsWithIds.put(R.id.tv_pk_score_red, 8);
        sViewsWithIds.put(R.id.tv_win_team_blue, 9);
        sViewsWithIds.put(R.id.rv_result_team_blue, 10);
        sViewsWithIds.put(R.id.pk_result_pb_blue, 11);
        sViewsWithIds.put(R.id.tv_pk_score_blue, 12);
        sViewsWithIds.put(R.id.v_line_bottom, 13);
        sViewsWithIds.put(R.id.ic_result_state, 14);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    private long dirtyFlags = -1L;
    private android.view.View.OnClickListener mClickListener;

    public PkResultBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // 15 is the array size, which covers slots 0 through 14 as read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PkResultBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The leading 0 agrees with onFieldChange never observing a field. The views follow in the
        // order SvgaProgressBinding's constructor expects, so reordering these casts would put
        // views into the wrong fields.
        super(bindingComponent, root, 0
            , (com.opensource.svgaplayer.SVGAImageView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[13]
            );
        this.backgroundImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPkResultClose.setTag(null);
        setRootTag(root);
        // Replaces the -1 initial value of dirtyFlags with a known bit, so the first pass binds
        // whatever listener is stored even if setClickListener was never called.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, but executeBindings tests 0x3, so this alone forces the
                // listener to be reapplied.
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
        // Only id 20 is handled, the same id setClickListener reports through
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (BR.click == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // OR-ing keeps any bit already pending; for example, 0x2 left by invalidateAll becomes
            // 0x3.
            dirtyFlags |= 0x1L;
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
            // Taking and clearing the flags under the lock means a listener set while views are
            // being updated marks its bit again. It is then bound on the next pass instead of
            // being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The field is read once, so both views receive the same listener even if it is replaced
        // during the pass.
        android.view.View.OnClickListener clickListener = mClickListener;

        if ((dirtyFlags & 0x3L) != 0) {
            this.backgroundImage.setOnClickListener(clickListener);
            this.tvPkResultClose.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
