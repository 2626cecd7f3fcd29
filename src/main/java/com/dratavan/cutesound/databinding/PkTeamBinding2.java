/*
 * Binds a 21-slot layout whose only variable is a click listener, applied to seven text views in
 * slots 1 to 7. setClickListener stores the listener, marks bit 0x1 and queues a rebind, while
 * invalidateAll marks 0x2. executeBindings takes and clears the bits under the lock and, when
 * either is set, gives the same listener to all seven views. The remaining views, including two
 * recycler views and a plain View, are only exposed as fields and never changed here.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;

import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.BR;

public class PkTeamBinding2 extends MomentListBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots start at 8 because slots 1 to 7 go to the bound text views. The array size of 21
        // must stay one above the highest slot, 20.
        sViewsWithIds.put(R.id.iv_bg_join, 8);
        sViewsWithIds.put(R.id.tv_pk_time, 9);
        sViewsWithIds.put(R.id.tv_pk_content, 10);
        sViewsWithIds.put(R.id.iv_team_red, 11);
        sViewsWithIds.put(R.id.iv_team_red_bg, 12);
        sViewsWithIds.put(R.id.tv_red_team_count, 13);
        sViewsWithIds.put(R.id.iv_team_blue, 14);
        sViewsWithIds.put(R.id.iv_team_blue_bg, 15);
        sViewsWithIds.put(R.id.tv_blue_team_count, 16);
        sViewsWithIds.put(R.id.iv_team_pk, 17);
        sViewsWithIds.put(R.id.rv_team_red, 18);
        sViewsWithIds.put(R.id.rv_team_blue, 19);
        sViewsWithIds.put(R.id.v_center, 20);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * 0x1 means a new listener and 0x2 a full invalidate; starting at -1 keeps hasPendingBindings
     * true until the first pass.
     */
    private long mDirtyFlags = -1L;
    private android.view.View.OnClickListener mClickListener;

    public PkTeamBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step means a setter that runs afterwards leaves its
        // bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // For example, the flags are 0x2 after construction, and 0x2 & 0x3 = 2, so the seven views
        // are wired; flags of 0 skip the block entirely.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvTwo.setOnClickListener(clickListener);
            this.tvThree.setOnClickListener(clickListener);
            this.tvFour.setOnClickListener(clickListener);
            this.tvFive.setOnClickListener(clickListener);
            this.tvSix.setOnClickListener(clickListener);
            this.tvTen.setOnClickListener(clickListener);
            this.tvEleven.setOnClickListener(clickListener);
        }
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 20 is the variable id of the click listener
        if (BR.click == variableId) {
            // The cast is unchecked, so a value of another type for id 20 throws
            // ClassCastException.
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
            // The OR keeps any pending invalidate bit.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 20 before the rebind is queued.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigning 0x2 is enough because it alone passes the 0x3 test.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private PkTeamBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Each slot is cast to the type the superclass constructor expects at that position. The
        // order must match exactly, or construction fails with ClassCastException, or fields of
        // the same type end up holding the wrong views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[20]
            );
        // Slot 0 is the root, kept here because the superclass receives only child views.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Binding tags are cleared only on the seven views that carry bound listeners.
        this.tvTwo.setTag(null);
        this.tvThree.setTag(null);
        this.tvFour.setTag(null);
        this.tvFive.setTag(null);
        this.tvSix.setTag(null);
        this.tvTen.setTag(null);
        this.tvEleven.setTag(null);
        setRootTag(root);
        // Queues the first pass, which wires the listener to the seven views; the listener is null
        // if none was set yet.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
