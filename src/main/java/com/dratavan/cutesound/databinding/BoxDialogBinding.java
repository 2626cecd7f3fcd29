/*
 * Binds a dialog layout whose icon, text colours and background follow the game type reported by
 * BoxModel.get(), and attaches a shared click listener to five views. The constructor maps 17
 * slots, passes most views to the superclass, keeps the root layout and the tip text, clears tags
 * and calls invalidateAll. On the full-refresh bit 0x4, executeBindings reads the game type and
 * chooses one of two themes. The listener bit 0x2 rewires only the clickable views.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.BR;

public class BoxDialogBinding extends com.dratavan.cutesound.databinding.FeedbackBinding  {

    /**
     * No include tags, so mapBindings has no nested bindings to create.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns id-only views to slots 9 to 16. Slots 0 to 8 hold the views touched by bindings,
     * whose tags the constructor clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.radioGroup, 10);
        sViewsWithIds.put(R.id.ll_content, 11);
        sViewsWithIds.put(R.id.et_content, 12);
        sViewsWithIds.put(R.id.tv_num, 13);
        sViewsWithIds.put(R.id.ll_tip, 14);
        sViewsWithIds.put(R.id.tv1, 15);
        sViewsWithIds.put(R.id.tv_gold, 16);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final android.widget.TextView tipText;

    /**
     * 17 slots, one more than the highest slot used, 16.
     */
    public BoxDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are cast in the order of the superclass constructor parameters, so a layout change
     * that moves a view must also move its cast here.
     */
    private BoxDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RadioGroup) bindings[10]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the binding markers so the view tags are free for other code.
        this.ivLeft.setTag(null);
        this.rvOne.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tipText = (android.widget.TextView) bindings[4];
        this.tipText.setTag(null);
        this.tvTwo.setTag(null);
        this.ivRight.setTag(null);
        this.tvSix.setTag(null);
        this.rvTwo.setTag(null);
        this.tvFour.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Resets the pending bits to 0x4, the only bit the theme block checks. The game type is
     * therefore read again only when the binding is fully invalidated.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the setters' lock and reports true while any bit is set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 14 box model, 20 click listener
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ids 14 and 20 are accepted. Any other id returns false, and a value of the wrong type
        // throws ClassCastException.
        boolean variableSet = true;
        if (BR.boxModel == variableId) {
            setBoxModel((com.dratavan.xchat_android_core.room.box.BoxModel) variable);
        }
        else if (BR.click == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No observable fields are registered, so nothing inside BoxModel can mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes the pending bits and zeroes them under the lock, so a setter that runs during the pass
     * causes another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if (((dirtyFlags & 0x4L) != 0)) {

            if ((dirtyFlags & 0x4L) != 0) {
                if(com.dratavan.xchat_android_core.room.box.BoxModel.get().getGameType() == 1) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // The listener is read once, so all five views below get the same instance.
        android.view.View.OnClickListener clickListener = mClickListener;

        // When getGameType() returns 1, clearIcon gets room_ic_bubble_wish_mall, tipText, tvShai
        // and v1 get color_00d6f2, and vNumSix gets shape_01d6f2_20dp. Any other value, such as 0
        // or 2, selects room_ic_bubble_start_small, color_de7dff and shape_de7dff_20dp. The type
        // is read once per view, so all five follow the same branch as long as it does not change
        // during the pass.
        if ((dirtyFlags & 0x4L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivLeft, (com.dratavan.xchat_android_core.room.box.BoxModel.get().getGameType() == 1) ? (ViewDataBinding.getDrawableFromResource(this.ivLeft, R.drawable.room_ic_bubble_wish_mall)) : (ViewDataBinding.getDrawableFromResource(this.ivLeft, R.drawable.room_ic_bubble_start_small)));
            this.tipText.setTextColor((com.dratavan.xchat_android_core.room.box.BoxModel.get().getGameType() == 1) ? (ViewDataBinding.getColorFromResource(this.tipText, R.color.color_00d6f2)) : (ViewDataBinding.getColorFromResource(this.tipText, R.color.color_de7dff)));
            this.tvSix.setTextColor((com.dratavan.xchat_android_core.room.box.BoxModel.get().getGameType() == 1) ? (ViewDataBinding.getColorFromResource(this.tvSix, R.color.color_00d6f2)) : (ViewDataBinding.getColorFromResource(this.tvSix, R.color.color_de7dff)));
            this.rvTwo.setTextColor((com.dratavan.xchat_android_core.room.box.BoxModel.get().getGameType() == 1) ? (ViewDataBinding.getColorFromResource(this.rvTwo, R.color.color_00d6f2)) : (ViewDataBinding.getColorFromResource(this.rvTwo, R.color.color_de7dff)));
            ViewBindingAdapter.setBackground(this.tvFour, (com.dratavan.xchat_android_core.room.box.BoxModel.get().getGameType() == 1) ? (ViewDataBinding.getDrawableFromResource(this.tvFour, R.drawable.shape_01d6f2_20dp)) : (ViewDataBinding.getDrawableFromResource(this.tvFour, R.drawable.shape_de7dff_20dp)));
        }
        // Runs for a new listener or a full refresh. A null listener removes click handling from
        // all five views.
        if ((dirtyFlags & 0x6L) != 0) {
            this.rvOne.setOnClickListener(clickListener);
            this.tvTwo.setOnClickListener(clickListener);
            this.ivRight.setOnClickListener(clickListener);
            this.tvSix.setOnClickListener(clickListener);
            this.tvFour.setOnClickListener(clickListener);
        }
    }
    /**
     * Raises only bit 0x2, so the following pass rewires the listeners and leaves the themed
     * colours and drawables as they are.
     */
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    public void setBoxModel(com.dratavan.xchat_android_core.room.box.BoxModel BoxModel) {
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    private android.view.View.OnClickListener mClickListener;
    /* flag mapping
        flag 0 (0x1L): boxModel
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
        flags 3-12 (0x8L-0x1000L): BoxModel.get().getGameType() == 1 branches
    flag mapping end*/
}
