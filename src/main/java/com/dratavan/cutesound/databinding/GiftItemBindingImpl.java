/*
 * Binds a GiftInfo to one gift cell: an avatar image, a coin icon, the gift name and a coin price
 * text. Calls to setGiftInfo or invalidateAll set bits in a lock-guarded dirty word and request a
 * rebind. executeBindings then copies and clears that word, reads the gift's URL, currency, gold
 * price and name, and passes them to the project's binding adapters. The constructor casts the
 * mapped views into the base-class fields and schedules the first bind.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.ViewAdapter;
import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.cutesound.textformat.coin.CoinBindingAdapter;
import com.dratavan.xchat_android_core.gift.bean.GiftInfo;
import com.dratavan.xchat_android_core.BR;

public class GiftItemBindingImpl extends GiftItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six views with no binding expression get fixed slots 5 to 10 in the mapped array, so
        // they can be reached by resource id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_bag_gift_count, 5);
        sViewsWithIds.put(R.id.gp_gift_tag_time, 6);
        sViewsWithIds.put(R.id.gp_gift_tag_new, 7);
        sViewsWithIds.put(R.id.gp_gift_tag_act, 8);
        sViewsWithIds.put(R.id.gp_gift_tag_te, 9);
        sViewsWithIds.put(R.id.gp_gift_tag_week, 10);
    }

    public GiftItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eleven slots: slot 0 is the root FrameLayout, slots 1 to 4 are the bound
        // views, and slots 5 to 10 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private GiftItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (ImageView) bindings[9]
            , (ImageView) bindings[6]
            , (ImageView) bindings[10]
            , (CircleImageView) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        // These four views and the root carry the tags that mapBindings used to find them; the
        // tags are cleared before the binding is attached to root.
        this.rootLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.badgeImage.setTag(null);
        this.descText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole word with the invalidate bit 0x2. The initial all-ones value
                // is therefore never seen by executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 37 is the only one this binding handles; it is forwarded to setGiftInfo, and
        // any other id returns false.
        if (BR.giftInfo == variableId) {
            setGiftInfo((GiftInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGiftInfo(@Nullable GiftInfo GiftInfo) {
        this.mGiftInfo = GiftInfo;
        synchronized(this) {
            // Bit 0x1 flags a new GiftInfo. The lock pairs with the read-and-clear in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.giftInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing under the lock means that a setGiftInfo arriving
            // mid-bind schedules a new pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String giftInfoGiftUrl = null;
        java.lang.String giftInfoCurrency = null;
        int giftInfoGoldPrice = 0;
        java.lang.String giftInfoGiftName = null;
        GiftInfo giftInfoMGiftInfo = mGiftInfo;

        // Either the gift bit or the invalidate bit triggers a full reload of all four values.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null gift, the adapters receive a null URL, a null currency, a null name
                // and a price of 0, so each adapter must tolerate those values.
                if (giftInfoMGiftInfo != null) {
                    // read giftInfo.giftUrl
                    giftInfoGiftUrl = giftInfoMGiftInfo.getGiftUrl();
                    // read giftInfo.currency
                    giftInfoCurrency = giftInfoMGiftInfo.getCurrency();
                    // read giftInfo.goldPrice
                    giftInfoGoldPrice = giftInfoMGiftInfo.getGoldPrice();
                    // read giftInfo.giftName
                    giftInfoGiftName = giftInfoMGiftInfo.getGiftName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewAdapter.setAvatarUrl(this.avatarImage, giftInfoGiftUrl);
            // The currency drives both the icon and the price text. A price of 1200 with currency
            // c, for instance, reaches setCoinText as (1200, c).
            CoinBindingAdapter.setCoinIcon(this.badgeImage, giftInfoCurrency);
            TextViewBindingAdapter.setText(this.descText, giftInfoGiftName);
            CoinBindingAdapter.setCoinText(this.timeText, giftInfoGoldPrice, giftInfoCurrency);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): giftInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
