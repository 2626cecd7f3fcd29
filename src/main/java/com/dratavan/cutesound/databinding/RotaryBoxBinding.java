/*
 * Binds a title bar, refresh and list layout to a single click listener, which is set on three of
 * its views. setClickListener stores the listener, sets bit 0x1 and requests a rebind, and
 * invalidateAll sets bit 0x2. executeBindings clears the bits and reapplies the listener when
 * either bit was set. The views in slots 4 to 11 are located by id only, and no pass writes to
 * them.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tiaopi.live.R;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.xchat_android_core.BR;

public class RotaryBoxBinding extends TitleRefreshListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The views located by id fill slots 4 to 11. Slots 0 to 3 hold the views found by their
     * binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.swipe, 5);
        sViewsWithIds.put(R.id.tv_open_box, 6);
        sViewsWithIds.put(R.id.tv_red_package, 7);
        sViewsWithIds.put(R.id.tv_rank, 8);
        sViewsWithIds.put(R.id.tv_rotary, 9);
        sViewsWithIds.put(R.id.me_item_charge, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
    }

    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final RelativeLayout chargeLayout;

    public RotaryBoxBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 12 entries, for slot indexes 0 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private RotaryBoxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, is the number of observable fields. Nothing is watched, so
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (TextView) bindings[10]
                , (RecyclerView) bindings[11]
                , (SwipeRefreshLayout) bindings[5]
                , (TitleBar) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
        );
        // Slots 0 and 1 are not passed to the superclass constructor, so this class keeps its own
        // references to those two views.
        this.container = (LinearLayout) bindings[0];
        this.chargeLayout = (RelativeLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.container.setTag(null);
        this.chargeLayout.setTag(null);
        this.leftText.setTag(null);
        setRootTag(root);
        // 执行属性更新
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the initial -1 with 0x2 alone, which the listener block's mask
            // includes.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 20 is accepted. Any other id returns false and leaves the binding
        // unchanged. A value that is not an OnClickListener fails at the cast.
        if (BR.click == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            // The listener is stored before bit 0x1 is raised, so the pass that takes the bit
            // reads the new listener.
            mDirtyFlags |= 0x1L;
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
        // The bits are copied and cleared under the lock. A listener set during a pass raises a
        // fresh bit and schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 局部字段
        android.view.View.OnClickListener clickListener = this.mClickListener;

        // Mask 0x3 means the listener bit or the full-refresh bit. A null listener is passed
        // through unchanged. The container view has its tag reset but never receives the listener.
        if ((dirtyFlags & 0x3L) != 0) { // 1L | 2L
            // 点击器绑定
            this.rootLayout.setOnClickListener(clickListener);
            this.chargeLayout.setOnClickListener(clickListener);
            this.leftText.setOnClickListener(clickListener);
        }
    }

}
