/*
 * Binding that the data binding runtime creates for the dialog_pk_join layout: it finds each view
 * of AvatarGridBinding by its id and keeps the variables that its setters receive.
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
 * Feeds slots 1 to 23 to AvatarGridBinding in a fixed order; slots 24 to 33 stay private here and
 * exist only to receive the click listener.
 */
public class DialogPkJoinBinding extends AvatarGridBinding {

    /**
     * Null because the layout has no included layouts, and mapBindings accepts null for that
     * argument.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. The slot numbers must match the
        // casts in the private constructor, so adding a view means a new slot and a larger count
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageview_pk, 1);
        sViewsWithIds.put(R.id.imageview_room, 2);
        sViewsWithIds.put(R.id.activty_blood_img, 3);
        sViewsWithIds.put(R.id.iv_avatar, 4);
        sViewsWithIds.put(R.id.iv_badge, 5);
        sViewsWithIds.put(R.id.iv_change_v, 6);
        sViewsWithIds.put(R.id.iv_profile_pendant, 7);
        sViewsWithIds.put(R.id.iv_state_avatar, 8);
        sViewsWithIds.put(R.id.iv_user_sex, 9);
        sViewsWithIds.put(R.id.person_content_layout, 10);
        sViewsWithIds.put(R.id.tv_age, 11);
        sViewsWithIds.put(R.id.tv_city, 12);
        sViewsWithIds.put(R.id.tv_fans_num, 13);
        sViewsWithIds.put(R.id.tv_follow_num, 14);
        sViewsWithIds.put(R.id.tv_lian_num, 15);
        sViewsWithIds.put(R.id.tv_nickname, 16);
        sViewsWithIds.put(R.id.tv_sign, 17);
        sViewsWithIds.put(R.id.tv_visit_num, 18);
        sViewsWithIds.put(R.id.tv_desc, 19);
        sViewsWithIds.put(R.id.view_top, 20);
        sViewsWithIds.put(R.id.view_top2, 21);
        sViewsWithIds.put(R.id.view_top3, 22);
        sViewsWithIds.put(R.id.view_top4, 23);
        sViewsWithIds.put(R.id.iv_join_left_add, 24);
        sViewsWithIds.put(R.id.iv_join_left_avatar, 25);
        sViewsWithIds.put(R.id.iv_join_left_close, 26);
        sViewsWithIds.put(R.id.iv_join_right_add, 27);
        sViewsWithIds.put(R.id.iv_join_right_avatar, 28);
        sViewsWithIds.put(R.id.iv_join_right_close, 29);
        sViewsWithIds.put(R.id.tv_cancel, 30);
        sViewsWithIds.put(R.id.tv_mini, 31);
        sViewsWithIds.put(R.id.tv_refresh, 32);
        sViewsWithIds.put(R.id.tv_start, 33);
    }

    /**
     * One of ten clickable views kept here rather than in the superclass; executeBindings gives
     * each the same listener.
     */
    @NonNull
    private final View mboundView24;
    @NonNull
    private final View mboundView25;
    @NonNull
    private final View mboundView26;
    @NonNull
    private final View mboundView27;
    @NonNull
    private final View mboundView28;
    @NonNull
    private final View mboundView29;
    @NonNull
    private final View mboundView30;
    @NonNull
    private final View mboundView31;
    @NonNull
    private final View mboundView32;
    @NonNull
    private final View mboundView33;
    /**
     * Dirty bits: 0x1 means the click listener changed and 0x2 means a full rebind was asked for.
     * The -1 start value is overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public DialogPkJoinBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the array length: slot 0 holds the root and slots 1 to 33 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    private DialogPkJoinBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to watch, which fits
        // onFieldChange always returning false. Each cast must match the view type in the layout,
        // or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (com.dratavan.cutesound.ui.widget.AvatarView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (com.dratavan.cutesound.ui.widget.AvatarView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.view.View) bindings[20]
                , (android.view.View) bindings[21]
                , (android.view.View) bindings[22]
                , (android.view.View) bindings[23]
        );
        // These slots are typed only as View because the sole use is setOnClickListener.
        this.mboundView24 = (View) bindings[24];
        this.mboundView25 = (View) bindings[25];
        this.mboundView26 = (View) bindings[26];
        this.mboundView27 = (View) bindings[27];
        this.mboundView28 = (View) bindings[28];
        this.mboundView29 = (View) bindings[29];
        this.mboundView30 = (View) bindings[30];
        this.mboundView31 = (View) bindings[31];
        this.mboundView32 = (View) bindings[32];
        this.mboundView33 = (View) bindings[33];
        ((View) bindings[0]).setTag(null);
        // The root's layout tag is cleared and this binding is stored as the root tag, so the
        // binding can be looked up again from its root view.
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first executeBindings, so the listener field
        // is applied once even if setClickListener is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. A pending 0x1 bit is dropped, with no effect, because
            // executeBindings tests both bits together.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or any setClickListener call until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is settable by id; any id gets false, and setClickListener is the only way
        // to pass the listener.
        return false;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        // Stored in the superclass field, which executeBindings reads when it applies the
        // listener.
        this.mClickListener = clickListener;
        synchronized (this) {
            // ORs so a pending full-rebind bit survives. For example, just after construction the
            // flags are 0x2, and this call makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and resets under the same lock the setters use, so a bit set during the swap
            // stays for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x3 covers both bits. With flags 0x1, 0x2 or 0x3, all ten views get the current
        // listener; with 0 nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView24.setOnClickListener(mClickListener);
            this.mboundView25.setOnClickListener(mClickListener);
            this.mboundView26.setOnClickListener(mClickListener);
            this.mboundView27.setOnClickListener(mClickListener);
            this.mboundView28.setOnClickListener(mClickListener);
            this.mboundView29.setOnClickListener(mClickListener);
            this.mboundView30.setOnClickListener(mClickListener);
            this.mboundView31.setOnClickListener(mClickListener);
            this.mboundView32.setOnClickListener(mClickListener);
            this.mboundView33.setOnClickListener(mClickListener);
        }
    }
}
