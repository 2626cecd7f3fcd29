/*
 * Fills one headwear item view from a HeadWearInfo: a preview image loaded from the whole object,
 * a tag image in the circular avatar view, and name, price and duration texts. setHeadWearInfo
 * stores the object and marks bit 0x1, and invalidateAll marks 0x2. Whenever either bit is set,
 * executeBindings reads the getters and rewrites all five views. Fields of the object are not
 * observed, so changes to it after binding appear only when the setter or invalidateAll runs
 * again.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.ViewAdapter;
import com.dratavan.cutesound.ui.widget.DMTextView;
import com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.dratavan.xchat_android_core.BR;

public class HeadWearItemBinding2 extends HeadWearItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These ids map to slots 6, 7 and 8 of the 9-entry array from mapBindings, which the
     * constructor hands to the base class along with slots 1 and 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private long mDirtyFlags = -1L;
    private com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo mHeadWearInfo;
    private final FrameLayout rootLayout;
    private final TextView nameView;
    private final DMTextView priceView;
    private final TextView daysView;

    static {
        sViewsWithIds.put(R.id.ll_root, 6);
        sViewsWithIds.put(R.id.ll_price, 7);
        sViewsWithIds.put(R.id.view, 8);
    }

    public HeadWearItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Only variable id 41 is taken; the value must be a HeadWearInfo or null, otherwise
            // the cast throws.
            case 41: {
                setHeadWearInfo((HeadWearInfo) variable);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private HeadWearItemBinding2(DataBindingComponent bindingComponent, View tempRoot, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false.
        super(bindingComponent, tempRoot, 0
                , (android.widget.ImageView) bindings[1]
                , (com.dratavan.cutesound.common.widget.CircleImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.view.View) bindings[8]
        );
        this.imageView.setTag(null);
        this.avatarView.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        this.priceView = (com.dratavan.cutesound.ui.widget.DMTextView) bindings[3];
        this.priceView.setTag(null);
        this.daysView = (android.widget.TextView) bindings[4];
        this.daysView.setTag(null);
        setRootTag(tempRoot);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfHeadWearInfoPrice = null;
        HeadWearInfo headWearInfo = this.mHeadWearInfo;
        java.lang.String stringValueOfHeadWearInfoDays = null;
        java.lang.String headWearInfoName = null;
        java.lang.String headWearInfoTagUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {
            int headWearInfoDays = 0;
            int headWearInfoPrice = 0;
            // With a null object, name and tag url stay null while days and price stay 0.
            if (headWearInfo != null) {
                // read headWearInfo.name
                headWearInfoName = headWearInfo.getName();
                // read headWearInfo.days
                headWearInfoDays = headWearInfo.getDays();
                // read headWearInfo.price
                headWearInfoPrice = headWearInfo.getPrice();
                // read headWearInfo.tagUrl
                headWearInfoTagUrl = headWearInfo.getTagUrl();
            }

            // The duration text is the gang string, the day count, then the day string, joined
            // across this line and the append below. Example: 30 days gives the gang text, "30",
            // then the day text; a null object still yields the two resource strings around "0".
            stringValueOfHeadWearInfoDays = daysView.getResources().getString(R.string.gang) + headWearInfoDays;
            // read String.valueOf(headWearInfo.price)
            stringValueOfHeadWearInfoPrice = String.valueOf(headWearInfoPrice);
            stringValueOfHeadWearInfoDays = stringValueOfHeadWearInfoDays + daysView.getResources().getString(R.string.day);
        }
        // The price text is String.valueOf of the int price. Example: 500 becomes "500", and a
        // null object gives "0".
        if ((dirtyFlags & 0x3L) != 0) {
            // Receives the object itself, possibly null, not one of its fields.
            ViewAdapter.loadPreviewHeadWear(this.imageView, headWearInfo);
            ViewAdapter.setAvatarUrl(this.avatarView, headWearInfoTagUrl);
            TextViewBindingAdapter.setText(this.nameView, headWearInfoName);
            TextViewBindingAdapter.setText(this.priceView, stringValueOfHeadWearInfoPrice);
            TextViewBindingAdapter.setText(this.daysView, stringValueOfHeadWearInfoDays);
        }
    }
    /**
     * Marks 0x1 and notifies id 41 before requesting a rebind; the views change when
     * executeBindings runs later, not inside this call.
     */
    public void setHeadWearInfo(com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo HeadWearInfo) {
        this.mHeadWearInfo = HeadWearInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.headWearInfo);
        super.requestRebind();
    }
}
