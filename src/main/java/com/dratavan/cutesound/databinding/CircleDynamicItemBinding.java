/*
 * Binding for a circle dynamic card whose root is a CardView. All 18 child views are found by id
 * and handed to the superclass, and none of them carries an expression. executeBindings therefore
 * only clears the dirty flag, and setVariable routes variable id 27 to setCircleBean.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.circle.bean.MeCircleBean;
import com.dratavan.xchat_android_core.BR;

public class CircleDynamicItemBinding extends ProfileCardBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 18 cover every child view, and slot 0 is the CardView root passed on as cvCard.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.root_dynamic, 1);
        sViewsWithIds.put(R.id.pic_main, 2);
        sViewsWithIds.put(R.id.ll_voice, 3);
        sViewsWithIds.put(R.id.iv_play_audio, 4);
        sViewsWithIds.put(R.id.iv_audio_bg, 5);
        sViewsWithIds.put(R.id.iv_video, 6);
        sViewsWithIds.put(R.id.ll_hot, 7);
        sViewsWithIds.put(R.id.tv_hot, 8);
        sViewsWithIds.put(R.id.tag, 9);
        sViewsWithIds.put(R.id.content, 10);
        sViewsWithIds.put(R.id.avatar, 11);
        sViewsWithIds.put(R.id.nick_name, 12);
        sViewsWithIds.put(R.id.iv_like, 13);
        sViewsWithIds.put(R.id.tv_like, 14);
        sViewsWithIds.put(R.id.cl_me_location_dynamic, 15);
        sViewsWithIds.put(R.id.img, 16);
        sViewsWithIds.put(R.id.textView20, 17);
        sViewsWithIds.put(R.id.has_location_sum, 18);
    }

    public CircleDynamicItemBinding(DataBindingComponent bindingComponent, View root) {
        // The array size 19 is the root plus the 18 ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private CircleDynamicItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are registered, and each cast must match the type of the view at
        // that slot in the layout.
        super(bindingComponent, root, 0, (ImageView) bindings[11], (ConstraintLayout) bindings[15], (TextView) bindings[10], (CardView) bindings[0], (TextView) bindings[18], (ImageView) bindings[16], (ImageView) bindings[5], (ImageView) bindings[13], (ImageView) bindings[4], (ImageView) bindings[6], (LinearLayout) bindings[7], (LinearLayout) bindings[3], (TextView) bindings[12], (ImageView) bindings[2], (ConstraintLayout) bindings[1], (TextView) bindings[9], (TextView) bindings[17], (TextView) bindings[8], (TextView) bindings[14]);
        // Only the root carries a binding tag, and it is cleared here.
        this.cvCard.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Because there are no expressions, clearing the flag is all a rebind does, and
            // hasPendingBindings then returns false.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full invalidation and is the only bit this class ever sets.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Id 27 returns true after routing; any other id returns false so the caller knows this
        // layout does not take it.
        if (BR.dynamicInfo == variableId) {
            this.setCircleBean((MeCircleBean) variable);
        } else {
            handled = false;
        }

        return handled;
    }

    public void setCircleBean(MeCircleBean bean) {
    }
}
