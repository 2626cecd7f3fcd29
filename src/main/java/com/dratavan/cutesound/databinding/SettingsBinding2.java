/*
 * Binding that the data binding runtime creates for the activity_setting layout: it finds each
 * view of SettingBinding by its id and keeps the variables that its setters receive.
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
 * Fills the view fields of SettingBinding from the activity_setting layout and also keeps nineteen
 * further views of its own; those nineteen, and no others, receive the click handler when bindings
 * run.
 */
public class SettingsBinding2 extends SettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so mapBindings handles only the ids listed in sViewsWithIds.
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns: slots 1 to 40
        // follow the order of the SettingBinding constructor parameters, slots 41 to 59 are the
        // extra clickable views, and slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here must match the cast and position used in the private constructor;
        // changing one side only would bind the wrong view or throw ClassCastException.
        sViewsWithIds.put(R.id.avatar_image, 1);
        sViewsWithIds.put(R.id.root_layout, 2);
        sViewsWithIds.put(R.id.switch_box, 3);
        sViewsWithIds.put(R.id.vip_icon, 4);
        sViewsWithIds.put(R.id.level_icon, 5);
        sViewsWithIds.put(R.id.age_icon, 6);
        sViewsWithIds.put(R.id.gender_icon, 7);
        sViewsWithIds.put(R.id.setting_item1, 8);
        sViewsWithIds.put(R.id.setting_item2, 9);
        sViewsWithIds.put(R.id.setting_item3, 10);
        sViewsWithIds.put(R.id.setting_item4, 11);
        sViewsWithIds.put(R.id.setting_item5, 12);
        sViewsWithIds.put(R.id.setting_item6, 13);
        sViewsWithIds.put(R.id.setting_item7, 14);
        sViewsWithIds.put(R.id.setting_item8, 15);
        sViewsWithIds.put(R.id.setting_item9, 16);
        sViewsWithIds.put(R.id.setting_item10, 17);
        sViewsWithIds.put(R.id.setting_item11, 18);
        sViewsWithIds.put(R.id.setting_item12, 19);
        sViewsWithIds.put(R.id.setting_item13, 20);
        sViewsWithIds.put(R.id.setting_item14, 21);
        sViewsWithIds.put(R.id.setting_item15, 22);
        sViewsWithIds.put(R.id.setting_item16, 23);
        sViewsWithIds.put(R.id.setting_item17, 24);
        sViewsWithIds.put(R.id.arrow_icon1, 25);
        sViewsWithIds.put(R.id.arrow_icon2, 26);
        sViewsWithIds.put(R.id.arrow_icon3, 27);
        sViewsWithIds.put(R.id.title_bar, 28);
        sViewsWithIds.put(R.id.label_text1, 29);
        sViewsWithIds.put(R.id.label_text2, 30);
        sViewsWithIds.put(R.id.label_text3, 31);
        sViewsWithIds.put(R.id.label_text4, 32);
        sViewsWithIds.put(R.id.label_text5, 33);
        sViewsWithIds.put(R.id.label_text6, 34);
        sViewsWithIds.put(R.id.label_text7, 35);
        sViewsWithIds.put(R.id.label_text8, 36);
        sViewsWithIds.put(R.id.label_text9, 37);
        sViewsWithIds.put(R.id.label_text10, 38);
        sViewsWithIds.put(R.id.label_text11, 39);
        sViewsWithIds.put(R.id.tv_version, 40);
        // From here on the ids go only to the private mboundView fields, not to any public field
        // of SettingBinding.
        sViewsWithIds.put(R.id.btn_login_out, 41);
        sViewsWithIds.put(R.id.rly_alipay_binder, 42);
        sViewsWithIds.put(R.id.rly_binder, 43);
        sViewsWithIds.put(R.id.rly_check, 44);
        sViewsWithIds.put(R.id.rly_community_norms, 45);
        sViewsWithIds.put(R.id.rly_contact_us, 46);
        sViewsWithIds.put(R.id.rly_content, 47);
        sViewsWithIds.put(R.id.rly_help, 48);
        sViewsWithIds.put(R.id.rly_lab, 49);
        sViewsWithIds.put(R.id.rly_login_pwd, 50);
        sViewsWithIds.put(R.id.rly_msg_collect, 51);
        sViewsWithIds.put(R.id.rly_pay_pwd, 52);
        sViewsWithIds.put(R.id.rly_third_infoshare, 53);
        sViewsWithIds.put(R.id.rly_unio_binder, 54);
        sViewsWithIds.put(R.id.rly_update, 55);
        sViewsWithIds.put(R.id.tv_auth, 56);
        sViewsWithIds.put(R.id.tv_black_manager, 57);
        sViewsWithIds.put(R.id.tv_logged_out, 58);
        sViewsWithIds.put(R.id.tv_teenager_model, 59);
    }

    /**
     * Plain View is enough because executeBindings only calls setOnClickListener on these; each is
     * filled from the slot with the same number.
     */
    @NonNull
    private final View mboundView41;
    @NonNull
    private final View mboundView42;
    @NonNull
    private final View mboundView43;
    @NonNull
    private final View mboundView44;
    @NonNull
    private final View mboundView45;
    @NonNull
    private final View mboundView46;
    @NonNull
    private final View mboundView47;
    @NonNull
    private final View mboundView48;
    @NonNull
    private final View mboundView49;
    @NonNull
    private final View mboundView50;
    @NonNull
    private final View mboundView51;
    @NonNull
    private final View mboundView52;
    @NonNull
    private final View mboundView53;
    @NonNull
    private final View mboundView54;
    @NonNull
    private final View mboundView55;
    @NonNull
    private final View mboundView56;
    @NonNull
    private final View mboundView57;
    @NonNull
    private final View mboundView58;
    @NonNull
    private final View mboundView59;
    /**
     * Bit 0x1 means the click handler changed and bit 0x2 means a full invalidate; starting at -1
     * sets both, so the first bind applies the handler.
     */
    private long mDirtyFlags = -1L;
    /**
     * Listener that executeBindings hands to the nineteen extra views; written only by
     * setClickHandler.
     */
    private View.OnClickListener mClickHandler;

    public SettingsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 60 slots, one for the root and one for each of the 59 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }

    /**
     * The casts rely on the slot numbers in sViewsWithIds, and every listed id must exist in the
     * inflated layout, since a missing view leaves its slot null.
     */
    private SettingsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slots 1 to 40 in the exact order of the parent's parameters; for example slot 8
        // becomes settingItem1 and slot 29 becomes labelText1.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.CheckBox) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.RelativeLayout) bindings[14]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.RelativeLayout) bindings[16]
                , (android.widget.RelativeLayout) bindings[17]
                , (android.widget.RelativeLayout) bindings[18]
                , (android.widget.RelativeLayout) bindings[19]
                , (android.widget.RelativeLayout) bindings[20]
                , (android.widget.RelativeLayout) bindings[21]
                , (android.widget.RelativeLayout) bindings[22]
                , (android.widget.RelativeLayout) bindings[23]
                , (android.widget.RelativeLayout) bindings[24]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.ImageView) bindings[27]
                , (com.dratavan.cutesound.base.TitleBar) bindings[28]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[40]
        );
        // Slots 41 to 59 are kept here because the parent has no fields for them.
        this.mboundView41 = (View) bindings[41];
        this.mboundView42 = (View) bindings[42];
        this.mboundView43 = (View) bindings[43];
        this.mboundView44 = (View) bindings[44];
        this.mboundView45 = (View) bindings[45];
        this.mboundView46 = (View) bindings[46];
        this.mboundView47 = (View) bindings[47];
        this.mboundView48 = (View) bindings[48];
        this.mboundView49 = (View) bindings[49];
        this.mboundView50 = (View) bindings[50];
        this.mboundView51 = (View) bindings[51];
        this.mboundView52 = (View) bindings[52];
        this.mboundView53 = (View) bindings[53];
        this.mboundView54 = (View) bindings[54];
        this.mboundView55 = (View) bindings[55];
        this.mboundView56 = (View) bindings[56];
        this.mboundView57 = (View) bindings[57];
        this.mboundView58 = (View) bindings[58];
        this.mboundView59 = (View) bindings[59];
        ((View) bindings[0]).setTag(null);
        // After the root's layout tag is cleared, setRootTag stores this binding on the root so
        // DataBindingUtil.getBinding can find it.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, which applies whatever handler has
        // been set by then, or null if none.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any pending 0x1; 0x2 alone still passes the 0x3
            // check, so every listener is reapplied.
            mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it now, so several changes fold into one
        // pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including the leftover high bits of the initial -1 before the
            // first bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id returns false, so the listener can be supplied only by calling
        // setClickHandler directly.
        return false;
    }

    /**
     * Null is accepted and, once bound, clears the listener on each of the nineteen views.
     */
    @Override
    public void setClickHandler(@Nullable View.OnClickListener clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized (this) {
            // ORs in 0x1 so a pending 0x2 from invalidateAll is kept; the lock matches the other
            // reads and writes of mDirtyFlags.
            mDirtyFlags |= 0x1L;
        }
        // Only schedules the rebind; the views keep their old listener until executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the base got 0), so there is never a field change
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags under the lock, so a setter that runs during the bind sets a
        // fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 covers both bits: for example after setClickHandler on a clean binding the flags are
        // 0x1, and 0x1 & 0x3 is nonzero, so every view is updated; with flags 0 nothing happens.
        if ((dirtyFlags & 0x3L) != 0) {
            // The same listener object goes to all nineteen views, so it has to tell clicks apart
            // by the view it receives, for example by its id.
            this.mboundView41.setOnClickListener(mClickHandler);
            this.mboundView42.setOnClickListener(mClickHandler);
            this.mboundView43.setOnClickListener(mClickHandler);
            this.mboundView44.setOnClickListener(mClickHandler);
            this.mboundView45.setOnClickListener(mClickHandler);
            this.mboundView46.setOnClickListener(mClickHandler);
            this.mboundView47.setOnClickListener(mClickHandler);
            this.mboundView48.setOnClickListener(mClickHandler);
            this.mboundView49.setOnClickListener(mClickHandler);
            this.mboundView50.setOnClickListener(mClickHandler);
            this.mboundView51.setOnClickListener(mClickHandler);
            this.mboundView52.setOnClickListener(mClickHandler);
            this.mboundView53.setOnClickListener(mClickHandler);
            this.mboundView54.setOnClickListener(mClickHandler);
            this.mboundView55.setOnClickListener(mClickHandler);
            this.mboundView56.setOnClickListener(mClickHandler);
            this.mboundView57.setOnClickListener(mClickHandler);
            this.mboundView58.setOnClickListener(mClickHandler);
            this.mboundView59.setOnClickListener(mClickHandler);
        }
    }
}
