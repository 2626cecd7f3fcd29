/*
 * Binding that the data binding runtime creates for the dialog_eft_transfer layout: it finds each
 * view of RegisterFormBinding by its id and keeps the variables that its setters receive.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;

/**
 * Of the 29 views found by id, the 25 in slots 1 to 25 go to the RegisterFormBinding constructor,
 * and the four in slots 26 to 29 are kept here only to receive the click listener.
 */
public class GiveRedPacketBinding extends RegisterFormBinding {

    /**
     * No included layouts, so mapBindings builds no child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array: mapBindings puts the view with that
        // id into the matching slot, and the root into slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.submit_button, 2);
        sViewsWithIds.put(R.id.first_edit, 3);
        sViewsWithIds.put(R.id.second_edit, 4);
        sViewsWithIds.put(R.id.icon_image, 5);
        sViewsWithIds.put(R.id.root_layout, 6);
        sViewsWithIds.put(R.id.body_layout, 7);
        sViewsWithIds.put(R.id.ll_rg_wanzuan, 8);
        sViewsWithIds.put(R.id.ll_rg_wanbi, 9);
        sViewsWithIds.put(R.id.birth_layout, 10);
        sViewsWithIds.put(R.id.region_layout, 11);
        sViewsWithIds.put(R.id.agreement_layout, 12);
        sViewsWithIds.put(R.id.nickname_layout, 13);
        sViewsWithIds.put(R.id.bottom_layout, 14);
        sViewsWithIds.put(R.id.label_one, 15);
        sViewsWithIds.put(R.id.label_two, 16);
        sViewsWithIds.put(R.id.label_three, 17);
        sViewsWithIds.put(R.id.label_four, 18);
        sViewsWithIds.put(R.id.label_five, 19);
        sViewsWithIds.put(R.id.label_six, 20);
        sViewsWithIds.put(R.id.label_seven, 21);
        sViewsWithIds.put(R.id.label_eight, 22);
        sViewsWithIds.put(R.id.male_radio, 23);
        sViewsWithIds.put(R.id.hint_text, 24);
        sViewsWithIds.put(R.id.female_radio, 25);
        sViewsWithIds.put(R.id.img_close, 26);
        // Slots 26 to 29 are not passed to the superclass.
        sViewsWithIds.put(R.id.btPayNow, 27);
        sViewsWithIds.put(R.id.tv_wanzuan_tab, 28);
        sViewsWithIds.put(R.id.tv_wanbi_tab, 29);
    }

    /** The views whose taps go to the click variable, as the layout's onClick bindings name them. */
    private final View[] clickViews;
    /**
     * Null until setVariable receives a click listener.
     */
    @Nullable
    private View.OnClickListener mClick;
    /**
     * Starts with all bits set so the binding is pending. invalidateAll then sets bit 0x1, and bit
     * 0x2 marks a newly set click listener.
     */
    private long mDirtyFlags = -1L;

    public GiveRedPacketBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 slots: the root at 0 plus the 29 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private GiveRedPacketBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout and the superclass parameter order, or
        // construction throws ClassCastException; a swap between views of the same type would
        // compile and go unnoticed.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.Button) bindings[2]
                , (android.widget.EditText) bindings[3]
                , (android.widget.EditText) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (android.widget.RadioButton) bindings[23]
                , (android.widget.TextView) bindings[24]
                , (android.widget.RadioButton) bindings[25]
        );
        ((View) bindings[0]).setTag(null);
        // Index 0 is the root, followed by img_close, btPayNow and the two tab views from slots 26
        // to 29.
        this.clickViews = new View[]{(View) bindings[0], (View) bindings[26], (View) bindings[27], (View) bindings[28], (View) bindings[29]};
        setRootTag(root);
        // Sets bit 0x1, so the first executeBindings runs the click loop while mClick is still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Only the click id is accepted, and the cast throws ClassCastException if the value is
        // not a View.OnClickListener.
        if (com.dratavan.xchat_android_core.BR.click == variableId) {
            this.mClick = (View.OnClickListener) variable;
            synchronized (this) {
                // Bit 0x2 records the new listener, and the rebind that follows hands it to all
                // five views.
                mDirtyFlags |= 0x2L;
            }
            requestRebind();
            return true;
        }
        // Any other id is refused, which tells the caller the variable was not used.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Either bit triggers the loop: 0x1 for a full rebind, 0x2 for a new listener. Example:
        // setVariable(BR.click, l) leaves the flags at 0x2, and the next pass sets l on the root,
        // the close image, the pay button and both tabs.
        if ((dirtyFlags & (0x1L | 0x2L)) != 0) {
            for (View view : clickViews) {
                // mClick is read outside the lock, so the pass applies whatever listener
                // setVariable stored last.
                view.setOnClickListener(mClick);
            }
        }
    }
}
