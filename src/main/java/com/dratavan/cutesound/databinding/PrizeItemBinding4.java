/*
 * Binds a prize row from a PrizeInfo: a LinearLayout holding an ImageView (held by the
 * PrizeImageBinding parent) and two TextViews. setPrizeInfo stores the prize, sets bit 1 and
 * requests a rebind; invalidateAll uses bit 2, and executeBindings acts on either. In one pass,
 * executeBindings reads the level, image URL, name and platform value. It then styles and loads
 * the image, sets the name, and formats the value into a string resource for levelText.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.ViewAdapter;
import com.dratavan.xchat_android_core.room.bean.PrizeInfo;
import com.dratavan.xchat_android_core.BR;

public class PrizeItemBinding4 extends PrizeImageBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    private final TextView nameText;
    private final TextView levelText;
    private long mDirtyFlags;

    public PrizeItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Slots 0–3 are all located by their binding tags; none is mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
    }

    private PrizeItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]);
        this.mDirtyFlags = -1L;
        // All four captured views carry binding tags, and each tag is cleared once the view is
        // held in a field.
        this.prizeImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.levelText = (TextView) bindings[3];
        this.levelText.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.boxInfo == variableId) {
            setPrizeInfo((PrizeInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPrizeInfo(PrizeInfo prizeInfo) {
        this.prize = prizeInfo;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.boxInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are watched, so only setPrizeInfo or invalidateAll triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String prizeString = null;
        int prizePrizeLevel = 0;
        int prizePlatformValue = 0;
        java.lang.String prizePrizeImgUrl = null;
        java.lang.String prizePrizeName = null;
        com.dratavan.xchat_android_core.room.bean.PrizeInfo prize = this.prize;
        java.lang.String prizeStringLevelTextAndroidStringStringDiamondMoneyPrizeString = null;

        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((3 & dirtyFlags) != 0) {


            // A null prize leaves the level and value at 0 and the URL and name null. These
            // defaults are still pushed to the views, and levelText is formatted with "0".
            if (prize != null) {
                // read prize.platformValue
                prizePlatformValue = prize.getPlatformValue();
                // read prize.prizeImgUrl
                prizePrizeImgUrl = prize.getPrizeImgUrl();
                // read prize.prizeName
                prizePrizeName = prize.getPrizeName();
                // read prize.prizeLevel
                prizePrizeLevel = prize.getPrizeLevel();
            }


            // read String.valueOf(prize.platformValue)
            prizeString = java.lang.String.valueOf(prizePlatformValue);
            // read levelText.getResources().getString(R.string.string_diamond_money, String.valueOf(prize.platformValue))
            prizeStringLevelTextAndroidStringStringDiamondMoneyPrizeString = levelText.getResources().getString(R.string.string_diamond_money, prizeString);
        }
        // batch finished
        if ((3 & dirtyFlags) != 0) {
            // The level goes to ViewAdapter.setDiamondBgByLevel and the URL to
            // ViewAdapter.setNomalUrl, both applied to prizeImage in that order.
            ViewAdapter.setDiamondBgByLevel(this.prizeImage, prizePrizeLevel);
            ViewAdapter.setNomalUrl(this.prizeImage, prizePrizeImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, prizePrizeName);
            // levelText shows R.string.string_diamond_money formatted with
            // String.valueOf(platformValue), looked up through levelText's own Resources. For
            // platformValue 100, the format argument is "100".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelText, prizeStringLevelTextAndroidStringStringDiamondMoneyPrizeString);
        }
    }
}
