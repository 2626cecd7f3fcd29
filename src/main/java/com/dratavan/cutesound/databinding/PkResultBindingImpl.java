/*
 * Binds a result layout of 24 views and keeps one click listener wired to three of them: the root
 * layout, the action text and the action image. The constructor maps the view tree into an array,
 * hands the views to AudioPlayerBinding2, clears the tags of the bound views and forces a first
 * pass. setClickListener, or setVariable with id 20, stores the listener, sets dirty bit 0x1 and
 * schedules a rebind. executeBindings then takes and clears the flags under the object's lock and
 * sets the listener on the three views when bit 0x1 or 0x2 is set.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.BR;

public class PkResultBindingImpl extends AudioPlayerBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 23 are found by these IDs, and slots 0 to 2 are found by tag. Every slot must
     * stay below the count of 24 passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.ll_content, 3);
        sViewIds.put(R.id.tv_title, 4);
        sViewIds.put(R.id.tv_type, 5);
        sViewIds.put(R.id.tv_score, 6);
        sViewIds.put(R.id.tv_time, 7);
        sViewIds.put(R.id.tv_ticket_num, 8);
        sViewIds.put(R.id.fl_rv, 9);
        sViewIds.put(R.id.recycler_view, 10);
        sViewIds.put(R.id.ll_empty, 11);
        sViewIds.put(R.id.fl_pro, 12);
        sViewIds.put(R.id.sb_two, 13);
        sViewIds.put(R.id.iv_anim, 14);
        sViewIds.put(R.id.ll_gap, 15);
        sViewIds.put(R.id.tv_gap, 16);
        sViewIds.put(R.id.tv_type_gap, 17);
        sViewIds.put(R.id.line, 18);
        sViewIds.put(R.id.imageView5, 19);
        sViewIds.put(R.id.svga_imageview, 20);
        sViewIds.put(R.id.ll_winer_dialog, 21);
        sViewIds.put(R.id.ll_nomal_pk_result, 22);
        sViewIds.put(R.id.nomal_pk_result_avatar, 23);
    }

    public PkResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewIds));
    }

    private PkResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[12]
                , (androidx.cardview.widget.CardView) bindings[9]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[2]
                , (android.view.View) bindings[18]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
                , (android.widget.FrameLayout) bindings[21]
                , (android.widget.ImageView) bindings[23]
                , (com.mellador.siyu.circle.widget.MaxHeightRecyclerView) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.SeekBar) bindings[13]
                , (com.opensource.svgaplayer.SVGAImageView) bindings[20]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[17]
        );
        // Slots 0 to 2 were found by tag, so the tags are cleared once the views are held in
        // fields.
        this.imageView3.setTag(null);
        this.constraintLayout2.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // This runs after the mDirtyFlags initializer has set all bits and narrows them to 0x2, so
        // the first pass applies the listener even while it is still null.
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
            // This overwrites instead of ORing, since 0x2 alone makes the 0x3 test in
            // executeBindings pass.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // The bit is set under the lock so a concurrent reset in executeBindings cannot lose
            // it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset happen in one locked step, so a setter that runs afterwards keeps its bit
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener javaLangObjectComponentClickListener = clickListener;
        // Example: after only setClickListener the flags are 0x1, and 0x1 & 0x3 is nonzero, so all
        // three views get the listener, null included.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imageView3.setOnClickListener(javaLangObjectComponentClickListener);
            this.constraintLayout2.setOnClickListener(javaLangObjectComponentClickListener);
            this.textView.setOnClickListener(javaLangObjectComponentClickListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids other than 20 return false, so the caller knows this layout has no such variable.
        boolean variableSet = true;
        // 20 is the variable id of the click listener
        if (BR.click == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
