/*
 * Shows one PrizeInfo record in a list row. setPrizeInfo stores the record and marks it dirty, and
 * executeBindings later copies its name, image URL, count, platform value and creation time into
 * the row's views. Two dirty bits drive this: 0x1 from setPrizeInfo and 0x2 from invalidateAll.
 * Either bit makes executeBindings refresh every view at once. The count text is hidden when the
 * count is 0 or 1. A null record binds null texts, a count of "0" and a value of "0" followed by
 * the currency unit.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.ViewAdapter;
import com.dratavan.cutesound.h0.DateBindingAdapter.TextViewFormatter;
import com.dratavan.xchat_android_core.room.bean.PrizeInfo;
import com.dratavan.xchat_android_core.BR;

public class PrizeItemBinding7  extends PrizeListItemBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includes = null;
        // Both are null, so mapBindings finds all six views by their tags rather than through an
        // id table.
        viewsWithIds = null;
    }
    // views
    private final android.widget.TextView tvPrizeNum;
    /**
     * These two count views are held here because PrizeListItemBinding receives only the other
     * four views.
     */
    private final android.widget.TextView tvPrizeValue;

    public PrizeItemBinding7(DataBindingComponent bindingComponent, View root) {
        // Six slots cover bindings[0] through bindings[5].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private PrizeItemBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Each tag is cleared once the view has been mapped into its field.
        this.llRoot.setTag(null);
        this.ivPrize.setTag(null);
        this.tvPrizeNum = (android.widget.TextView) bindings[2];
        this.tvPrizeNum.setTag(null);
        this.tvPrizeValue = (android.widget.TextView) bindings[4];
        this.tvPrizeValue.setTag(null);
        this.tvTitle.setTag(null);
        this.tvSubtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for everything. executeBindings treats it like a prizeInfo change
                // because it tests 0x3.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // 77 is the id this binding uses for prizeInfo, matching notifyPropertyChanged(BR.prizeRecord) in
            // setPrizeInfo. Any other id returns false so the caller knows nothing was set.
            if (BR.prizeRecord == variableId) {
                setPrizeInfo((com.dratavan.xchat_android_core.room.bean.PrizeInfo) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setPrizeInfo(com.dratavan.xchat_android_core.room.bean.PrizeInfo PrizeInfo) {
        // Only stores the record and flags it; the views change later, in executeBindings.
        this.mPrizeInfo = PrizeInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 77, then schedules executeBindings through requestRebind.
        notifyPropertyChanged(BR.prizeRecord);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the flags and clears them under one lock. A setPrizeInfo that arrives during
        // binding then leaves its bit set and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PrizeInfo prizeInfo = mPrizeInfo;
        java.lang.String prizeInfoPlatformValueString = null;
        java.lang.String prizeInfoPrizeImgUrl = null;
        java.lang.String prizeInfoPrizeNumString = null;
        java.lang.String prizeInfoPrizeName = null;
        java.lang.String prizeInfoCreateTime = null;
        int prizeInfoPrizeNum = 0;
        int prizeInfoPlatformValueInt = 0;
        boolean prizeInfoPrizeNumInt0 = false;
        boolean prizeInfoPrizeNumInt1 = false;
        boolean prizeInfoPrizeNumZeroOrOne = true;
        int prizeInfoPrizeNumVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null record every read is skipped and the defaults stay: null name, image
                // URL and time, count 0 and value 0.
                if (prizeInfo != null) {
                    // read prizeInfo.prizeName
                    prizeInfoPrizeName = prizeInfo.getPrizeName();
                    // read prizeInfo.prizeImgUrl
                    prizeInfoPrizeImgUrl = prizeInfo.getPrizeImgUrl();
                    // read prizeInfo.prizeNum
                    prizeInfoPrizeNum = prizeInfo.getPrizeNum();
                    // read prizeInfo.platformValue
                    prizeInfoPlatformValueInt = prizeInfo.getPlatformValue();
                    // read prizeInfo.createTime
                    prizeInfoCreateTime = prizeInfo.getCreateTime();
                }

                // read prizeInfo.prizeNum == 0
                prizeInfoPrizeNumInt0 = (prizeInfoPrizeNum) == (0);
                // read String.valueOf(prizeInfo.prizeNum)
                prizeInfoPrizeNumString = String.valueOf(prizeInfoPrizeNum);
                // read (prizeInfo.platformValue) + ((tvPrizeValue.getResources()).getString(R.string.currency_unit))
                prizeInfoPlatformValueString = (prizeInfoPlatformValueInt) + (this.tvPrizeValue.getResources().getString(R.string.currency_unit));
                // Records which way the count went: 0x20 for zero, 0x10 otherwise. Below, the
                // equals-one test only runs when 0x10 is set.
                if((dirtyFlags & 0x3L) != 0) {
                    if(prizeInfoPrizeNumInt0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }

        // read prizeInfo.prizeNum == 1
        prizeInfoPrizeNumInt1 = (dirtyFlags & 0x10L) != 0 && (prizeInfoPrizeNum) == (1);
        if ((dirtyFlags & 0x3L) != 0) {

                // read prizeInfo.prizeNum == 0 ? true : prizeInfo.prizeNum == 1
                if (!prizeInfoPrizeNumInt0) {
                    // The flag starts true and stays true for count 0; otherwise it becomes
                    // whether the count equals 1. For example, count 3 sets 0x10 and Int1 is
                    // false, so the count is VISIBLE showing "3". Count 1 makes Int1 true and the
                    // count INVISIBLE.
                    prizeInfoPrizeNumZeroOrOne = prizeInfoPrizeNumInt1;
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(prizeInfoPrizeNumZeroOrOne) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // the count is hidden when there is no or a single prize
                prizeInfoPrizeNumVisibility = ((prizeInfoPrizeNumZeroOrOne) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        // Uses the same 0x3 test, so a pass with neither bit set touches no view.
        if ((dirtyFlags & 0x3L) != 0) {
            // The image URL goes to ViewAdapter.setCircleUrl and is null when prizeInfo is null.
            ViewAdapter.setCircleUrl(this.ivPrize, prizeInfoPrizeImgUrl);
            TextViewBindingAdapter.setText(this.tvPrizeNum, prizeInfoPrizeNumString);
            // INVISIBLE keeps the count's space, so the row layout does not shift between rows
            // with and without a count.
            this.tvPrizeNum.setVisibility(prizeInfoPrizeNumVisibility);
            // For example, a platform value of 50 becomes "50" joined directly to the
            // currency_unit string, with no space between.
            TextViewBindingAdapter.setText(this.tvPrizeValue, prizeInfoPlatformValueString);
            TextViewBindingAdapter.setText(this.tvTitle, prizeInfoPrizeName);
            // The raw createTime string goes to TextViewFormatter.setFullDateText, which decides
            // how it is displayed.
            TextViewFormatter.setFullDateText(this.tvSubtitle, prizeInfoCreateTime);
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
