/*
 * Fills one prize row from a PrizeInfo: an image, a count, a platform value with a currency
 * suffix, a name, and two time views fed from createTime. setPrizeInfo stores the bean, sets bit
 * 0x1 and requests a rebind; invalidateAll sets 0x2. executeBindings snapshots and clears the bits
 * under the lock, reads every field once, and writes all views whenever either bit is set. The
 * count view is shown only for prize numbers above 1, worked out through extra local bits.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.ViewAdapter;
import com.dratavan.cutesound.textformat.TextViewFormatter;
import com.dratavan.xchat_android_core.BR;

public class PrizeItemBinding2 extends PrizeItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    
    /**
     * These three text views carry binding expressions but no id, so this class keeps its own
     * references to them. They are filled from slots 2, 4 and 6 in the constructor.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView4;

    /**
     * Bit 0x1 marks prizeInfo and 0x2 a full rebind; mask 0x3 covers both. Bits 0x4 to 0x20 are
     * only set on the local copy inside executeBindings.
     */
    private long dirtyFlags = -1L;
    public PrizeItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The seven slots come from mapBindings scanning the root. Slots 0, 1, 3 and 5 go to the
     * superclass views, and 2, 4 and 6 go to this class's own fields.
     */
    private PrizeItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.llRoot.setTag(null);
        this.ivPrize.setTag(null);
        this.mboundView1 = (TextView)bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView)bindings[4];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView)bindings[6];
        this.mboundView4.setTag(null);
        this.tvPrizeName.setTag(null);
        this.tvPrizeCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        // Only id 77 is handled, routed to setPrizeInfo. Any other id returns false and leaves the
        // binding unchanged.
        if (BR.prizeRecord == variableId) {
            setPrizeInfo((com.dratavan.xchat_android_core.room.bean.PrizeInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }



    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setPrizeInfo(@Nullable com.dratavan.xchat_android_core.room.bean.PrizeInfo PrizeInfo) {
        this.mPrizeInfo = PrizeInfo;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.prizeRecord);
        super.requestRebind();
    }
        
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String prizeInfoPrizeName = null;
        java.lang.String prizeInfoPlatformValueMboundView2AndroidStringCurrencyUnit = null;
        com.dratavan.xchat_android_core.room.bean.PrizeInfo prizeInfo = this.mPrizeInfo;
        java.lang.String prizeInfoPrizeImgUrl = null;
        boolean PrizeInfo0 = false;
        int prizeInfoPrizeNum = 0;
        java.lang.String prizeInfoPrizeNumMboundView1 = null;
        boolean prizeInfoPrizeNumInt1 = false;
        boolean PrizeInfo0PrizeInfoPrizeNumInt1 = false;
        int prizeInfoPlatformValue = 0;
        int tvPrizeCountVISIBLETvPrizeCountGONE = 0;
        java.lang.String prizeInfoCreateTime = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (prizeInfo != null) {
                // read prizeInfo.prizeName
                prizeInfoPrizeName = prizeInfo.getPrizeName();
                // read prizeInfo.prizeImgUrl
                prizeInfoPrizeImgUrl = prizeInfo.getPrizeImgUrl();
                // read prizeInfo.prizeNum
                prizeInfoPrizeNum = prizeInfo.getPrizeNum();
                // read prizeInfo.platformValue
                prizeInfoPlatformValue = prizeInfo.getPlatformValue();
                // read prizeInfo.createTime
                prizeInfoCreateTime = prizeInfo.getCreateTime();
            }
                // A null prizeInfo leaves prizeNum at 0, so it counts as zero here and the count
                // view is hidden.
                if(prizeInfoPrizeNum == 0) {
                    PrizeInfo0 = true;
                }
            // read String.valueOf(prizeInfo.prizeNum)
            prizeInfoPrizeNumMboundView1 = java.lang.String.valueOf(prizeInfoPrizeNum);
                // Example: a platformValue of 50 gives "50" followed by the currency_unit string
                // from mboundView2's resources. A null bean gives "0" with the same suffix.
                prizeInfoPlatformValueMboundView2AndroidStringCurrencyUnit = java.lang.String.valueOf(prizeInfoPlatformValue) + mboundView2.getResources().getString(R.string.currency_unit);
            // Picks which local bit to set: 0x20 when the number is 0, 0x10 otherwise. Only the
            // 0x10 path goes on to the equals-1 test below.
            if((dirtyFlags & 0x3L) != 0) {
                if(PrizeInfo0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

            // Skipping the comparison when the number is 0 leaves prizeInfoPrizeNumInt1 false, but
            // the zero case is already true through PrizeInfo0.
            if((dirtyFlags & 0x10L) != 0) {
                    prizeInfoPrizeNumInt1 = (prizeInfoPrizeNum) == (1);
            }
        if ((dirtyFlags & 0x3L) != 0) {
            // the count is hidden when the prize number is 0 or 1
            PrizeInfo0PrizeInfoPrizeNumInt1 = PrizeInfo0 ? true : prizeInfoPrizeNumInt1;
            if(PrizeInfo0PrizeInfoPrizeNumInt1) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
            // Example: prizeNum 0 or 1 gives 8 (View.GONE), and prizeNum 3 gives 0
            // (View.VISIBLE). mboundView1 still receives "3" or "1" as text either way.
            if(PrizeInfo0PrizeInfoPrizeNumInt1) {
                tvPrizeCountVISIBLETvPrizeCountGONE = 8;
            }
            else {
                tvPrizeCountVISIBLETvPrizeCountGONE = 0;
            }
        }
        // All writes run together on any change, so a new bean always replaces every view,
        // including the image loaded through ViewAdapter.setCircleUrl.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewAdapter.setCircleUrl(this.ivPrize, prizeInfoPrizeImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, prizeInfoPrizeNumMboundView1);
            this.mboundView1.setVisibility(tvPrizeCountVISIBLETvPrizeCountGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, prizeInfoPlatformValueMboundView2AndroidStringCurrencyUnit);
            TextViewFormatter.setTimeText(this.mboundView4, prizeInfoCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrizeName, prizeInfoPrizeName);
            TextViewFormatter.setDateText(this.tvPrizeCount, prizeInfoCreateTime);
        }
    }
}
