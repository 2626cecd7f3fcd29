/*
 * Exposes the PK room layout's 21 mapped views through RoomPkBinding and gives one
 * View.OnClickListener to five of them: both avatars, the right name, the timer and the tip text.
 * setClickListener stores the listener, sets dirty bit 0x1 and requests a rebind; invalidateAll
 * sets bit 0x2. executeBindings installs the stored listener whenever either bit was set, and a
 * null listener removes the handlers. The other views are only exposed as fields for callers to
 * drive directly.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.widget.PkLiveView;
import com.dratavan.cutesound.ui.widget.AvatarView;
import com.dratavan.xchat_android_core.BR;

public class PkLiveBinding2 extends RoomPkBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 6–20 are views found by id alone; slots 0–5 are the root and the five tagged listener
     * targets.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_bg_join, 6);
        sViewsWithIds.put(R.id.tv_pk_time, 7);
        sViewsWithIds.put(R.id.tv_pk_content, 8);
        sViewsWithIds.put(R.id.iv_join_left, 9);
        sViewsWithIds.put(R.id.iv_join_left_add, 10);
        sViewsWithIds.put(R.id.tv_join_left_name, 11);
        sViewsWithIds.put(R.id.iv_join_right, 12);
        sViewsWithIds.put(R.id.iv_join_right_add, 13);
        sViewsWithIds.put(R.id.tv_join_right_name, 14);
        sViewsWithIds.put(R.id.v_pk_live, 15);
        sViewsWithIds.put(R.id.rv_pk_red, 16);
        sViewsWithIds.put(R.id.rv_pk_blue, 17);
        sViewsWithIds.put(R.id.tv_red_count, 18);
        sViewsWithIds.put(R.id.tv_blue_count, 19);
        sViewsWithIds.put(R.id.tv_pk_tip, 20);
    }
    // views
    private final ConstraintLayout mboundView0;

    public PkLiveBinding2(final DataBindingComponent bindingComponent, final View root) {
        // The root is scanned into a 21-slot array (indices 0–20) that the private constructor
        // casts into the parent's fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private PkLiveBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The argument order must match RoomPkBinding's constructor parameter order. An index that
        // points at a different view type fails at the cast during inflation.
        super(bindingComponent, root, 0
                , (ImageView) bindings[6]
                , (ImageView) bindings[9]
                , (ImageView) bindings[10]
                , (AvatarView) bindings[3]
                , (ImageView) bindings[12]
                , (ImageView) bindings[13]
                , (AvatarView) bindings[4]
                , (RecyclerView) bindings[17]
                , (RecyclerView) bindings[16]
                , (TextView) bindings[19]
                , (TextView) bindings[5]
                , (TextView) bindings[11]
                , (TextView) bindings[14]
                , (TextView) bindings[2]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[20]
                , (TextView) bindings[18]
                , (TextView) bindings[1]
                , (PkLiveView) bindings[15]
        );
        // Only the tagged views, whose tags mapBindings used to find them, are cleared here; the
        // id-only views keep their tags untouched.
        this.avatarLeft.setTag(null);
        this.avatarRight.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRightName.setTag(null);
        this.tvTimer.setTag(null);
        this.tvTip.setTag(null);
        setRootTag(root);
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
            // 0x2 is the full-invalidation bit, included in executeBindings' 0x3 mask, so the
            // current listener is applied again.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }



    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 20 is accepted and routed to setClickListener; every other id returns false and
        // stores nothing.
        if (BR.click == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        // The field is written before the dirty bit, so the scheduled executeBindings sees this
        // listener.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }

        // Tells property observers the listener changed, using the same id as setVariable.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock keeps a concurrent setClickListener from being
            // swallowed by the pass already running.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared, so the newest listener is used even if it changed
        // between the setter and this pass.
        View.OnClickListener clickListener = this.mClickListener;

        // 0x3 covers both a new listener (0x1) and a full invalidation (0x2); all five views
        // always get the same listener together.
        if ((dirtyFlags & 0x3L) != 0) {

            this.avatarLeft.setOnClickListener(clickListener);
            this.avatarRight.setOnClickListener(clickListener);
            this.tvRightName.setOnClickListener(clickListener);
            this.tvTimer.setOnClickListener(clickListener);
            this.tvTip.setOnClickListener(clickListener);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
