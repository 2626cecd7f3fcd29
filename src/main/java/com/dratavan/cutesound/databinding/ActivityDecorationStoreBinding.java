/*
 * Binding that the data binding runtime creates for the activity_decoration_store layout: it finds
 * each view of DecorationStoreBinding by its id and keeps the variables that its setters receive.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.BR;

/**
 * Most of the 36 mapped views go straight to DecorationStoreBinding. Six (slots 28 to 33) stay
 * here as private fields, because their only binding is a click listener. Each of the five
 * variables handled here has its own dirty bit.
 */
public class ActivityDecorationStoreBinding extends DecorationStoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are indexes into the bindings array. Slots 1 to 27 and 34 to 36 are handed
        // to the superclass in that order.
        sViewsWithIds.put(R.id.back_image, 1);
        sViewsWithIds.put(R.id.avatar_image, 2);
        sViewsWithIds.put(R.id.follow_icon, 3);
        sViewsWithIds.put(R.id.gift_icon, 4);
        sViewsWithIds.put(R.id.level_badge, 5);
        sViewsWithIds.put(R.id.message_icon, 6);
        sViewsWithIds.put(R.id.more_icon, 7);
        sViewsWithIds.put(R.id.info_layout, 8);
        sViewsWithIds.put(R.id.bottom_layout, 9);
        sViewsWithIds.put(R.id.header_layout, 10);
        sViewsWithIds.put(R.id.effect_view, 11);
        sViewsWithIds.put(R.id.fans_text, 12);
        sViewsWithIds.put(R.id.follow_text, 13);
        sViewsWithIds.put(R.id.id_text, 14);
        sViewsWithIds.put(R.id.like_text, 15);
        sViewsWithIds.put(R.id.count_text, 16);
        sViewsWithIds.put(R.id.name_text, 17);
        sViewsWithIds.put(R.id.city_text, 18);
        sViewsWithIds.put(R.id.cp_info_text, 19);
        sViewsWithIds.put(R.id.notice_text, 20);
        sViewsWithIds.put(R.id.sign_text, 21);
        sViewsWithIds.put(R.id.subtitle_text, 22);
        sViewsWithIds.put(R.id.title_text, 23);
        sViewsWithIds.put(R.id.more_text, 24);
        sViewsWithIds.put(R.id.tag_text, 25);
        sViewsWithIds.put(R.id.magic_indicator, 26);
        sViewsWithIds.put(R.id.tab_pager, 27);
        sViewsWithIds.put(R.id.iv_back, 28);
        sViewsWithIds.put(R.id.rl_vouchers, 29);
        sViewsWithIds.put(R.id.tv_buy, 30);
        sViewsWithIds.put(R.id.tv_edit, 31);
        sViewsWithIds.put(R.id.tv_go_send, 32);
        sViewsWithIds.put(R.id.tv_send, 33);
        sViewsWithIds.put(R.id.iv_headwear, 34);
        sViewsWithIds.put(R.id.rl_preview, 35);
        sViewsWithIds.put(R.id.iv_close, 36);
    }

    /**
     * Views for iv_back, rl_vouchers, tv_buy, tv_edit, tv_go_send and tv_send. Within this class,
     * only executeBindings writes to them.
     */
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
     * Bits: 0x1 liked, 0x2 followed, 0x4 clickListener, 0x8 position, 0x10 full rebind, 0x20
     * isSelf. Starting at -1 sets all of them.
     */
    private long mDirtyFlags = -1L;
    /**
     * Each of these holds the last value passed to its setter; executeBindings reads only
     * mClickListener.
     */
    private Boolean mLiked;
    private Boolean mFollowed;
    private View.OnClickListener mClickListener;
    private Integer mPosition;

    public ActivityDecorationStoreBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 slots: the root at 0 and the mapped ids 1 to 36.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    private ActivityDecorationStoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes slots 1 to 27, then 34, 35 and 36, skipping the six click-only
        // views kept below. Shifting any index hands the wrong view to a typed field or fails its
        // cast.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (com.dratavan.cutesound.common.widget.CircleImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[10]
                , (com.opensource.svgaplayer.SVGAImageView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (com.dratavan.cutesound.ui.widget.DMTextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (com.dratavan.cutesound.ui.widget.DMTextView) bindings[20]
                , (com.dratavan.cutesound.ui.widget.DMTextView) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[25]
                , (com.dratavan.cutesound.ui.widget.magicindicator.MagicIndicator) bindings[26]
                , (androidx.viewpager.widget.ViewPager) bindings[27]
                , (android.widget.ImageView) bindings[34]
                , (android.widget.RelativeLayout) bindings[35]
                , (android.widget.ImageView) bindings[36]
        );
        // Kept as plain View, since the only call made on them is setOnClickListener.
        this.mboundView28 = (View) bindings[28];
        this.mboundView29 = (View) bindings[29];
        this.mboundView30 = (View) bindings[30];
        this.mboundView31 = (View) bindings[31];
        this.mboundView32 = (View) bindings[32];
        this.mboundView33 = (View) bindings[33];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit here is 0x10, because 0x1 to 0x8 already stand for variables.
            // This value does not include the isSelf bit 0x20.
            mDirtyFlags = 0x10L;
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
        // Only position and isSelf are matched by id here; any other id leaves variableSet false.
        // liked, followed and clickListener change only through their typed setters.
        boolean variableSet = true;
        if (BR.position == variableId) {
            // The Object is cast first, so a value of the wrong type throws ClassCastException
            // before any field or flag changes.
            setPosition((Integer) variable);
        } else if (BR.isSelf == variableId) {
            setIsSelf((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLiked(@Nullable Boolean liked) {
        // Store, then flag, then rebind. The bit must be set before requestRebind so the scheduled
        // pass sees it.
        this.mLiked = liked;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setFollowed(@Nullable Boolean followed) {
        this.mFollowed = followed;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        // 0x4 is one of the two bits that executeBindings checks before wiring clicks.
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public void setIsSelf(@Nullable Boolean isSelf) {
        // Writes an isSelf field that this class does not declare, so it belongs to the
        // superclass.
        this.isSelf = isSelf;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        // Besides scheduling a rebind, this tells observers registered on the binding that isSelf
        // changed.
        notifyPropertyChanged(BR.isSelf);
        super.requestRebind();
    }

    public void setPosition(@Nullable Integer position) {
        this.mPosition = position;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // As with isSelf, observers hear of the change, and bit 0x8 marks position as pending.
        notifyPropertyChanged(BR.position);
        super.requestRebind();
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
        // 0x14 = 0x10 | 0x4: the listener is applied after a full rebind or a new clickListener.
        // Example: setClickListener on a fresh binding leaves 0x10 | 0x4 = 0x14, which is nonzero,
        // so all six views are wired. Later, setLiked alone gives 0x1, and 0x1 & 0x14 = 0, so no
        // view is rewired.
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView28.setOnClickListener(mClickListener);
            this.mboundView29.setOnClickListener(mClickListener);
            this.mboundView30.setOnClickListener(mClickListener);
            this.mboundView31.setOnClickListener(mClickListener);
            this.mboundView32.setOnClickListener(mClickListener);
            this.mboundView33.setOnClickListener(mClickListener);
        }
    }
}
