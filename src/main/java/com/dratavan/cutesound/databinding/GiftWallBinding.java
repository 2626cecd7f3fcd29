/*
 * Shows one gift-wall entry: the gift's name, a count line and two copies of its picture, one
 * normal and one gray. The lit-up state chooses which text, colour and picture state apply.
 * setGiftWallInfo stores the entry and sets dirty bit 1, invalidateAll sets bit 2, and
 * executeBindings computes the lit-up branch once and uses it for every view. Bits 4 to 32 are set
 * on the local flag copy to record the branch taken, and bit 32 gates building the received-count
 * text.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.ViewAdapter;
import com.dratavan.xchat_android_core.user.bean.GiftWallInfo;
import com.dratavan.xchat_android_core.BR;

public class GiftWallBinding extends GiftWallItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout rootView;
    private final ImageView pictureView;
    private final ImageView grayPictureView;
    private long mDirtyFlags = -1L;

    static {
        // With no id table, all five slots (the root, two pictures, the name and the count) are
        // filled from layout tags.
        sViewsWithIds = null;
    }

    public GiftWallBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private GiftWallBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[4]);
        // Clearing these tags removes the markers that mapBindings used to locate the views.
        nameText.setTag(null);
        countText.setTag(null);
        rootView = (LinearLayout) bindings[0];
        rootView.setTag(null);
        pictureView = (ImageView) bindings[1];
        pictureView.setTag(null);
        grayPictureView = (ImageView) bindings[2];
        grayPictureView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 38:
                setGiftWallInfo((GiftWallInfo) variable);
                return true;
            default:
                return false;
        }
    }

    public void setGiftWallInfo(GiftWallInfo GiftWallInfo) {
        // The entry is stored before the flag is raised, so the triggered pass reads it. A null
        // entry is shown as not obtained.
        this.mGiftWallInfo = GiftWallInfo;

        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.giftWallInfo);
        super.requestRebind();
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
            // Overwriting bit 1 is harmless because executeBindings accepts either bit.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change to isLightUp inside the entry needs another
        // setGiftWallInfo call.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and reset under the lock, so a concurrent setter's bit survives to the next
        // pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        boolean isLightUp = false;
        String picUrl = null;
        boolean isGrayIsLightUp = false;
        String name = null;
        GiftWallInfo giftWallInfo = this.mGiftWallInfo;
        int countTextFillval = 0;
        String priceFillval = null;

        // A null entry leaves isLightUp false, which selects the not-obtained text and colour.
        if ((dirtyFlags & 3) != 0) {
            if (giftWallInfo != null) {
                // read giftWallInfo.picUrl
                picUrl = giftWallInfo.getPicUrl();
                // read giftWallInfo.isLightUp
                isLightUp = giftWallInfo.isLightUp();
                // read giftWallInfo.giftName
                name = giftWallInfo.getGiftName();
            }

            if ((dirtyFlags & 3) != 0) {
                if (isLightUp) {
                    dirtyFlags |= 8L;
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 4L;
                    dirtyFlags |= 16L;
                }
            }

            // Lit gifts get color_262626 and unlit ones get color_8c8c8c, both resolved through
            // countText's context.
            countTextFillval = isLightUp ? ViewDataBinding.getColorFromResource(countText, R.color.color_262626) :
                    ViewDataBinding.getColorFromResource(countText, R.color.color_8c8c8c);

            // The gray picture gets the inverse state, so exactly one of the two pictures receives
            // true.
            isGrayIsLightUp = !isLightUp;
        }

        // bit 32 is only set when the gift is lit up
        if ((dirtyFlags & 32) != 0) {
            // Example: a lit gift received 5 times yields the gift_count string followed by "5".
            // The null check gives 0 if the entry is missing.
            int value = giftWallInfo != null ? giftWallInfo.getReciveCount() : 0;
            String stext_gift_count = countText.getResources().getString(R.string.gift_count) + value;
            priceFillval = stext_gift_count;
        }
        String countStr = null;
        if ((dirtyFlags & 3) != 0) {
            // For unlit gifts, priceFillval stays null and is ignored, because bit 32 was never
            // set.
            if (!isLightUp) {
                String stext_gift_not_get = countText.getResources().getString(R.string.gift_not_get);
                countStr = stext_gift_not_get;
            } else {
                countStr = priceFillval;
            }
        }

        if ((dirtyFlags & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(nameText, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(countText, countStr);
            countText.setTextColor(countTextFillval);
            // Both pictures load the same URL. pictureView then receives isLightUp and
            // grayPictureView receives its inverse through the boolean setAvatarUrl overload.
            ViewAdapter.setNomalUrl(pictureView, picUrl);
            ViewAdapter.setAvatarUrl(pictureView, isLightUp);
            ViewAdapter.setGrayUrl(grayPictureView, picUrl);
            ViewAdapter.setAvatarUrl(grayPictureView, isGrayIsLightUp);
        }
    }
}
