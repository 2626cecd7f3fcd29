/*
 * Binding that the data binding runtime creates for the activity_publish layout: it finds each
 * view of CircleEditBinding2 by its id, keeps the view model and click variables, and hands the
 * click variable to every view the layout's onClick bindings name.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.circle.moments.CirclePublishViewModel;

import com.dratavan.xchat_android_core.BR;
import com.tiaopi.live.R;

/**
 * The views passed to super, and the clickListener and viewModel fields set here, are inherited
 * from CircleEditBinding2; this class adds only clickViews and the dirty flags.
 */
public class ActivityPublishBinding extends CircleEditBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each put maps a layout id to its slot in the bindings array; slots 1 to 42 go to the
        // superclass constructor and 43 to 52 only into clickViews.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_content, 1);
        sViewsWithIds.put(R.id.cl_root, 2);
        sViewsWithIds.put(R.id.et_content, 3);
        sViewsWithIds.put(R.id.fl_first, 4);
        sViewsWithIds.put(R.id.fl_second, 5);
        sViewsWithIds.put(R.id.fl_third, 6);
        sViewsWithIds.put(R.id.iv_one, 7);
        sViewsWithIds.put(R.id.iv_two, 8);
        sViewsWithIds.put(R.id.iv_three, 9);
        sViewsWithIds.put(R.id.iv_four, 10);
        sViewsWithIds.put(R.id.iv_five, 11);
        sViewsWithIds.put(R.id.iv_six, 12);
        sViewsWithIds.put(R.id.iv_seven, 13);
        sViewsWithIds.put(R.id.ll_one, 14);
        sViewsWithIds.put(R.id.ll_two, 15);
        sViewsWithIds.put(R.id.ll_three, 16);
        sViewsWithIds.put(R.id.rl_bottom, 17);
        sViewsWithIds.put(R.id.fl_bottom, 18);
        sViewsWithIds.put(R.id.rv_list, 19);
        sViewsWithIds.put(R.id.tv_one, 20);
        sViewsWithIds.put(R.id.tv_two, 21);
        sViewsWithIds.put(R.id.tv_three, 22);
        sViewsWithIds.put(R.id.tv_four, 23);
        sViewsWithIds.put(R.id.tv_five, 24);
        sViewsWithIds.put(R.id.tv_six, 25);
        sViewsWithIds.put(R.id.tv_seven, 26);
        sViewsWithIds.put(R.id.iv_eight, 27);
        sViewsWithIds.put(R.id.fl_video, 28);
        sViewsWithIds.put(R.id.ll_images, 29);
        sViewsWithIds.put(R.id.rv_images, 30);
        sViewsWithIds.put(R.id.ll_add_topic, 31);
        sViewsWithIds.put(R.id.ll_topic_selected, 32);
        sViewsWithIds.put(R.id.tv_topic_name, 33);
        sViewsWithIds.put(R.id.iv_add_voice, 34);
        sViewsWithIds.put(R.id.tv_voice_length, 35);
        sViewsWithIds.put(R.id.ll_voice, 36);
        sViewsWithIds.put(R.id.iv_video_cover, 37);
        sViewsWithIds.put(R.id.iv_video_delete, 38);
        sViewsWithIds.put(R.id.iv_video_play, 39);
        sViewsWithIds.put(R.id.iv_voice_play, 40);
        sViewsWithIds.put(R.id.tv_publish, 41);
        sViewsWithIds.put(R.id.tv_whosee, 42);
        sViewsWithIds.put(R.id.ic_cancel, 43);
        sViewsWithIds.put(R.id.ll_whosee, 44);
        sViewsWithIds.put(R.id.tv_topic, 45);
        sViewsWithIds.put(R.id.ll_topic, 46);
        sViewsWithIds.put(R.id.iv_topic_del, 47);
        sViewsWithIds.put(R.id.iv_voice_del, 48);
        sViewsWithIds.put(R.id.iv_info, 49);
        sViewsWithIds.put(R.id.tv_save_draft, 50);
        sViewsWithIds.put(R.id.fl_clear, 51);
        sViewsWithIds.put(R.id.fl_order, 52);
    }

    /**
     * The views whose taps go to the click variable, as the layout's onClick bindings name them;
     * tvPublish and tvWhoSee are among them too.
     */
    @NonNull
    private final View[] clickViews;
    /**
     * Bit 0x1 means a full invalidation and bit 0x2 a new click variable; executeBindings acts on
     * either.
     */
    private long mDirtyFlags = -1L;

    public ActivityPublishBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 53 slots: index 0 for the root plus the 52 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }

    private ActivityPublishBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing observable is watched; each slot is cast to the type the
        // superclass takes, so a view of another type under that id fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.EditText) bindings[3]
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.FrameLayout) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.RelativeLayout) bindings[17]
                , (android.widget.FrameLayout) bindings[18]
                , (com.mellador.siyu.circle.widget.MaxHeightRecyclerView) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[26]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.FrameLayout) bindings[28]
                , (android.widget.LinearLayout) bindings[29]
                , (androidx.recyclerview.widget.RecyclerView) bindings[30]
                , (android.widget.LinearLayout) bindings[31]
                , (android.widget.LinearLayout) bindings[32]
                , (android.widget.TextView) bindings[33]
                , (android.widget.ImageView) bindings[34]
                , (android.widget.TextView) bindings[35]
                , (android.widget.LinearLayout) bindings[36]
                , (android.widget.ImageView) bindings[37]
                , (android.widget.ImageView) bindings[38]
                , (android.widget.ImageView) bindings[39]
                , (android.widget.ImageView) bindings[40]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[42]
        );
        // Reads the superclass fields tvPublish and tvWhoSee, which hold their views only once
        // super() has returned.
        this.clickViews = new View[]{tvPublish, tvWhoSee, (View) bindings[43], (View) bindings[44], (View) bindings[45], (View) bindings[46], (View) bindings[47], (View) bindings[48], (View) bindings[49], (View) bindings[50], (View) bindings[51], (View) bindings[52]};
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting exactly 0x1 drops a pending 0x2, but executeBindings tests both bits
            // together, so the click listener is still applied on the next bind.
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
        // Example: setVariable(BR.click, l) stores l, sets 0x2 and requests a rebind; the next
        // executeBindings finds 0x2 within mask 0x3 and installs l on all twelve clickViews.
        if (BR.click == variableId) {
            this.clickListener = (View.OnClickListener) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            // Without this request a new listener would wait until some other change triggered a
            // bind.
            requestRebind();
            return true;
        }
        // The view model is only stored: no flag is set and no rebind is requested, since
        // executeBindings reads nothing from it.
        if (BR.viewModel == variableId) {
            this.viewModel = (CirclePublishViewModel) variable;
            return true;
        }
        // Any other id returns false, which tells the caller the layout declares no such variable.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so there is no observable change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under the lock; a setVariable call during the bind sets
            // fresh bits and schedules another pass rather than being lost.
            mDirtyFlags = 0;
        }
        // Mask 0x3 covers the first bind (0x1) and a changed click variable (0x2); with neither
        // set the views keep their current listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            for (View view : clickViews) {
                // A null clickListener is passed on as is, which removes any listener set on these
                // views by an earlier bind.
                view.setOnClickListener(clickListener);
            }
        }
    }
}
