/*
 * Shows one PrizeInfo in a row of four views: an image loaded from prizeImgUrl, the prize name,
 * the platform value as text and the show rate. setPrizeInfo stores the item, marks bit 0x1 and
 * requests a rebind. executeBindings reads all four properties together and writes every view when
 * either that bit or the full-refresh bit 0x2 is set. No observable fields are tracked, so a
 * PrizeInfo changed in place is not shown until setPrizeInfo or invalidateAll is called again.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratavan.xchat_android_core.room.bean.PrizeInfo;
import com.dratavan.xchat_android_core.BR;

public class PrizeItemBinding8 extends PrizeInfoBinding2 {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * No id lookups; all five views come from binding tags and are held only by this class.
     */
    private static final SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    @SuppressWarnings("UnusedDeclaration")
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    @SuppressWarnings("UnusedDeclaration")
    private final android.widget.ImageView prizeImage;
    @NonNull
    @SuppressWarnings("UnusedDeclaration")
    private final android.widget.TextView prizeNameText;
    @NonNull
    @SuppressWarnings("UnusedDeclaration")
    private final android.widget.TextView platformValueText;
    @NonNull
    @SuppressWarnings("UnusedDeclaration")
    private final android.widget.TextView showRateText;
    private long mDirtyFlags = -1L;

    public PrizeItemBinding8(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root layout, then the image and three texts at indices 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private PrizeItemBinding8(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives no views and no observables.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.prizeImage = (android.widget.ImageView) bindings[1];
        this.prizeImage.setTag(null);
        this.prizeNameText = (android.widget.TextView) bindings[2];
        this.prizeNameText.setTag(null);
        this.platformValueText = (android.widget.TextView) bindings[3];
        this.platformValueText.setTag(null);
        this.showRateText = (android.widget.TextView) bindings[4];
        this.showRateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone falls inside the 0x3 mask, so the first pass writes every view.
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
        // 13 is the id that setPrizeInfo reports; any other id returns false.
        boolean variableSet = true;
            if (BR.boxInfo == variableId) {
                setPrizeInfo((PrizeInfo) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Stores into the inherited prizeInfo field, marks 0x1 and requests a rebind; several calls
     * before the pass runs collapse into one update using the latest item.
     */
    public void setPrizeInfo(@Nullable PrizeInfo prizeInfo) {
        this.prizeInfo = prizeInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.boxInfo);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock before any reading, so a setPrizeInfo during
        // the pass schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratavan.xchat_android_core.room.bean.PrizeInfo pizeInfo = this.prizeInfo;
        java.lang.String prizeInfoPrizeImgUrl = null;
        java.lang.String prizeInfoShowRate = null;
        int prizeInfoPlatformValue = 0;
        java.lang.String prizeInfoPrizeName = null;
        java.lang.String str_prizeInfo_platformValue = null;

        // Example: with a null item the name, URL and rate stay null and platformValue stays 0, so
        // the value text shows "0".
        if ((dirtyFlags & 0x3L) != 0) {



                if (pizeInfo != null) {
                    // read prizeInfo.prizeName
                    prizeInfoPrizeName = pizeInfo.getPrizeName();
                    // read prizeInfo.prizeImgUrl
                    prizeInfoPrizeImgUrl = pizeInfo.getPrizeImgUrl();
                    // read prizeInfo.showRate
                    prizeInfoShowRate = pizeInfo.getShowRate();
                    // read prizeInfo.platformValue
                    prizeInfoPlatformValue = pizeInfo.getPlatformValue();
                }


                // read String.valueOf(prizeInfo.platformValue)
                str_prizeInfo_platformValue = java.lang.String.valueOf(prizeInfoPlatformValue);
        }
        // Uses the same 0x3 mask as the block above, so the values it reads were always computed
        // in this pass.
        if ((dirtyFlags & 0x3L) != 0) {

            com.dratavan.cutesound.bindadapter.ViewAdapter.setNomalUrl(this.prizeImage, prizeInfoPrizeImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prizeNameText, prizeInfoPrizeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.platformValueText, str_prizeInfo_platformValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showRateText, prizeInfoShowRate);
        }
    }
    /* flag mapping
        flag 0 (0x1L): prizeInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
