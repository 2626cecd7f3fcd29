/*
 * Binds a room overlay layout to three variables: a Boolean that shows or hides one background
 * image, a click listener shared by ten views, and a RoomInfo that this class accepts without
 * using it. Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes those bits, clears them, and updates only the views whose bits are
 * set. Bit 0x2 marks the Boolean, 0x4 the listener and 0x8 a full refresh, so the invalidateAll
 * call in the constructor makes the first pass apply everything. Each pass ends by running the
 * included layout's binding, if there is one.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.opensource.svgaplayer.SVGAImageView;
import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.blind_date.BlindSVGAView;
import com.dratavan.cutesound.avroom.widget.GiftV2View;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.BR;

public class RoomOverlayBinding extends RoomGiftBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view that is located by id alone to its slot in the array that mapBindings builds.
     * These are slots 12 to 29. Slots 0 to 11 are not listed here, so mapBindings finds those
     * views by their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cl_title, 12);
        sViewsWithIds.put(R.id.iv_beautiful, 13);
        sViewsWithIds.put(R.id.room_id, 14);
        sViewsWithIds.put(R.id.iv_room_tag, 15);
        sViewsWithIds.put(R.id.room_lock, 16);
        sViewsWithIds.put(R.id.fm_content, 17);
        sViewsWithIds.put(R.id.room_car_svg, 18);
        sViewsWithIds.put(R.id.rich_group_svg, 19);
        sViewsWithIds.put(R.id.svga_pk_begin, 20);
        sViewsWithIds.put(R.id.gift_view, 21);
        sViewsWithIds.put(R.id.mBlindSVGAView, 22);
        sViewsWithIds.put(R.id.rl_combo, 23);
        sViewsWithIds.put(R.id.iv_combo, 24);
        sViewsWithIds.put(R.id.show_lucky_box_gift, 25);
        sViewsWithIds.put(R.id.fl_box_notify, 26);
        sViewsWithIds.put(R.id.fl_gift_notify, 27);
        sViewsWithIds.put(R.id.fl_pk_notify, 28);
        // Slot 29 is a ViewStub, and the constructor wraps it in a ViewStubProxy because a stub
        // removes itself from the hierarchy once it is inflated.
        sViewsWithIds.put(R.id.vs_guide, 29);
    }

    /**
     * This starts with every bit set, but the constructor's invalidateAll replaces it with 0x8
     * alone before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public RoomOverlayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 30 entries, one for each slot index from 0 to 29 that the private
        // constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private RoomOverlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, is the number of observable fields. Nothing is registered, which
        // is why onFieldChange always returns false. The views after it go to the superclass
        // constructor in that constructor's parameter order, not in slot order.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[12]
                , (FrameLayout) bindings[26]
                , (FrameLayout) bindings[27]
                , (FrameLayout) bindings[28]
                , (FrameLayout) bindings[17]
                , (ImageView) bindings[3]
                , (ImageView) bindings[6]
                , (GiftV2View) bindings[21]
                , (ImageButton) bindings[1]
                , (ImageView) bindings[13]
                , (ImageView) bindings[24]
                , (ImageView) bindings[11]
                , (TextView) bindings[15]
                , (ImageView) bindings[10]
                , (LinearLayout) bindings[5]
                , (BlindSVGAView) bindings[22]
                , (SVGAImageView) bindings[19]
                , (RelativeLayout) bindings[23]
                , (RelativeLayout) bindings[0]
                , (ConstraintLayout) bindings[2]
                , (SVGAImageView) bindings[18]
                , (TextView) bindings[14]
                , (ImageView) bindings[16]
                , (ImageView) bindings[9]
                , (ImageView) bindings[8]
                , (TextView) bindings[4]
                , (FrameLayout) bindings[25]
                , (SVGAImageView) bindings[20]
                , (ImageView) bindings[7]
                , new ViewStubProxy((ViewStub) bindings[29])
        );
        // The twelve views in slots 0 to 11 have their tags reset to null once they have been
        // located. Eleven of them are written by executeBindings; maskLayout only has its tag
        // reset.
        this.lockImage.setTag(null);
        this.backgroundImage.setTag(null);
        this.closeButton.setTag(null);
        this.coinImage.setTag(null);
        this.iconImage.setTag(null);
        this.rootLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.panelContainer.setTag(null);
        this.tagImage.setTag(null);
        this.badgeImage.setTag(null);
        this.bottomContainer.setTag(null);
        this.crownImage.setTag(null);
        // This runs before invalidateAll, so the link to this binding already exists when the
        // first pass reaches the included binding.
        includedLayouts.setContainingBinding(this);
        setRootTag(root);
        // 执行属性更新
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // This checks only this binding's own bits. It returns false once a pass has cleared them,
        // whatever state the included binding is in.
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
            // The value is assigned rather than ORed in, because 0x8 alone is enough: every mask
            // tested in executeBindings includes 0x8.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches on the numeric variable id. An unknown id returns false, so the caller knows
        // nothing was stored. A value of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.roomInfo == variableId) {
            setRoomInfo((RoomInfo) variable);
        } else if (BR.hasAnimationEffect == variableId) {
            setEnabled((Boolean) variable);
        } else if (BR.click == variableId) {
            setClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRoomInfo(@Nullable RoomInfo roomInfo) {
    }

    @Override
    public void setEnabled(@Nullable Boolean enabled) {
        // The value is stored before the bit is raised, so a pass that takes bit 0x2 reads the new
        // value. Bits from several setter calls accumulate until the next pass runs.
        this.mEnabled = enabled;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners of this binding are notified that variable 39 changed, and then a rebind is
        // requested.
        notifyPropertyChanged(BR.hasAnimationEffect);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable View.OnClickListener clickListener) {
        // This follows the same pattern as setEnabled, using bit 0x4. A null listener is accepted
        // and is passed to the views unchanged.
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A setter that runs during the pass
        // therefore sets fresh bits and triggers another pass, instead of its change being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 局部字段
        java.lang.Boolean enabled = this.mEnabled;
        android.view.View.OnClickListener clickListener = this.mClickListener;
        boolean androidxDatabindingViewDataBindingSafeUnboxEnabled = false;
        int androidxDatabindingViewDataBindingSafeUnboxEnabledViewGONEViewVISIBLE = 0;

        // Mask 0xa means bit 0x2 or the full-refresh bit 0x8. safeUnbox turns a null Boolean into
        // false. Example: setEnabled(true) leaves 0x2, which matches 0xa, so the value is true and
        // the result is View.GONE. setEnabled(null) gives false, so the result is View.VISIBLE.
        if ((dirtyFlags & 0xaL) != 0) { // 2L | 8L
            // read safeUnbox(enabled)
            androidxDatabindingViewDataBindingSafeUnboxEnabled = ViewDataBinding.safeUnbox(enabled);
            if ((dirtyFlags & 0xaL) != 0) { // 2L | 8L
                dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxEnabled ? 0x20L : 0x10L;
            }

            // read safeUnbox(enabled) ? View.GONE : View.VISIBLE
            androidxDatabindingViewDataBindingSafeUnboxEnabledViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxEnabled) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Mask 0xc means bit 0x4 or 0x8. A call to setEnabled alone leaves only 0x2, so this block
        // is skipped and the existing listeners stay in place.
        if ((dirtyFlags & 0xcL) != 0) { // 4L | 8L
            // 点击器绑定
            this.lockImage.setOnClickListener(clickListener);
            this.closeButton.setOnClickListener(clickListener);
            this.coinImage.setOnClickListener(clickListener);
            this.iconImage.setOnClickListener(clickListener);
            this.rootLayout.setOnClickListener(clickListener);
            this.panelContainer.setOnClickListener(clickListener);
            this.tagImage.setOnClickListener(clickListener);
            this.badgeImage.setOnClickListener(clickListener);
            this.bottomContainer.setOnClickListener(clickListener);
            this.crownImage.setOnClickListener(clickListener);
        }
        // 视觉效果
        if ((dirtyFlags & 0xaL) != 0) { // 2L | 8L
            // Set visibility.
            this.backgroundImage.setVisibility(androidxDatabindingViewDataBindingSafeUnboxEnabledViewGONEViewVISIBLE);
        }
        // 包括视图绑定
        if (includedLayouts.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(includedLayouts.getBinding());
        }
    }

}
