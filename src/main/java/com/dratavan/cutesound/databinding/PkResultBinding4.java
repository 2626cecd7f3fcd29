/*
 * Binds a PK result panel that holds win, lose and draw layouts together: the constructor finds 29
 * views, passes them to ProfileCardBinding in its parameter order and schedules a first bind. The
 * only bound value is a click listener. setClickListener stores it, sets bit 0x1 and requests a
 * rebind, and executeBindings places it on the three confirm views, one per result layout. This
 * binding sets no visibility, images or text. mDirtyFlags, locked on this binding, carries changes
 * from the setter to the bind pass.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.tiaopi.live.R;
import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.xchat_android_core.BR;

public class PkResultBinding4 extends ProfileCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Twenty-five id-only views in slots 4–28, covering the lose, win and draw content along with
     * their SVGA players, avatars, names and scores.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views that only have an id, mapped to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.iv_pk_result_light, 4);
        sViewsWithIds.put(R.id.fl_one_lose_content, 5);
        sViewsWithIds.put(R.id.svga_one_lose_pk_result, 6);
        sViewsWithIds.put(R.id.ll_one_lose_pk_result, 7);
        sViewsWithIds.put(R.id.cl_pk_lose_content, 8);
        sViewsWithIds.put(R.id.iv_win_avatar, 9);
        sViewsWithIds.put(R.id.tv_pk_lose_one_name, 10);
        sViewsWithIds.put(R.id.tv_pk_one_result_lose_score, 11);
        sViewsWithIds.put(R.id.fl_one_win_content, 12);
        sViewsWithIds.put(R.id.svga_one_win_pk_result, 13);
        sViewsWithIds.put(R.id.cl_one_win_pk_result, 14);
        sViewsWithIds.put(R.id.one_pk_result_win_avatar, 15);
        sViewsWithIds.put(R.id.tv_pk_win_one_name, 16);
        sViewsWithIds.put(R.id.tv_pk_win_one_score, 17);
        sViewsWithIds.put(R.id.tv_pk_one_result_win_score, 18);
        sViewsWithIds.put(R.id.ll_one_drew_content, 19);
        sViewsWithIds.put(R.id.cl_one_pk_result_drew, 20);
        sViewsWithIds.put(R.id.iv_one_pk_result_drew, 21);
        sViewsWithIds.put(R.id.svga_one_pk_result_drew, 22);
        sViewsWithIds.put(R.id.iv_pk_one_red_avatar, 23);
        sViewsWithIds.put(R.id.tv_pk_red_name, 24);
        sViewsWithIds.put(R.id.iv_pk_one_blue_avatar, 25);
        sViewsWithIds.put(R.id.tv_pk_blue_name, 26);
        sViewsWithIds.put(R.id.tv_pk_lose_score, 27);
        sViewsWithIds.put(R.id.tv_pk_one_result_score, 28);
    }

    /**
     * Bits: 0x1 means the listener changed and 0x2 means a full rebind.
     */
    private long mDirtyFlags = -1L;
    private android.view.View.OnClickListener mClickListener;

    public PkResultBinding4(androidx.databinding.DataBindingComponent sc, View root) {
        // 29 slots: slot 0 is the root, slots 1–3 are the tagged confirm views, and the rest come
        // from sViewsWithIds.
        this(sc, root, mapBindings(sc, root, 29, sIncludes, sViewsWithIds));
    }
    private PkResultBinding4(androidx.databinding.DataBindingComponent sc, View root, Object[] bindings) {
        // The argument order follows the super constructor's parameters, not slot order. If a slot
        // holds a different view type, the cast throws ClassCastException during construction.
        super(sc, root, 0
            , (ConstraintLayout) bindings[20]
            , (ConstraintLayout) bindings[14]
            , (ConstraintLayout) bindings[8]
            , (LinearLayout) bindings[5]
            , (FrameLayout) bindings[0]
            , (LinearLayout) bindings[12]
            , (ImageView) bindings[21]
            , (ImageView) bindings[25]
            , (ImageView) bindings[23]
            , (ImageView) bindings[4]
            , (CircleImageView) bindings[9]
            , (LinearLayout) bindings[19]
            , (ImageView) bindings[7]
            , (ImageView) bindings[15]
            , (SVGAImageView) bindings[6]
            , (SVGAImageView) bindings[22]
            , (SVGAImageView) bindings[13]
            , (TextView) bindings[26]
            , (TextView) bindings[10]
            , (TextView) bindings[27]
            , (TextView) bindings[11]
            , (TextView) bindings[28]
            , (TextView) bindings[18]
            , (TextView) bindings[24]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            );
        // Only the root and the three confirm views carried binding tags, so only their tags are
        // cleared.
        this.frameLayout.setTag(null);
        this.textView9.setTag(null);
        this.textView10.setTag(null);
        this.textView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 20 is the only accepted variable, and the cast throws on a value that is not a
        // listener.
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
        // The bit is set before the rebind is requested, so the scheduled pass sees the change.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered zero observed fields, so nothing but the setter or
        // invalidateAll triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps a listener set during this pass for the next pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // 0x3 is listener bit 0x1 plus invalidateAll bit 0x2; either one gives all three confirm
        // views the same listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.textView9.setOnClickListener(clickListener);
            this.textView10.setOnClickListener(clickListener);
            this.textView8.setOnClickListener(clickListener);
        }
    }
}
