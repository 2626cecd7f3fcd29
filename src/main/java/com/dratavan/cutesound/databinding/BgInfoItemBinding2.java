/*
 * Fills one item view from a BgInfo: a tag image in the circular avatar view, a picture, a name,
 * and a label image plus price text that appear only for label types 0, 1 and 2. setBgInfo stores
 * the item and marks bit 0x1, and invalidateAll marks 0x2. Whenever either bit is set,
 * executeBindings reads the getters once and writes all five views together. The label-type checks
 * are chained through extra bits in a local copy of the flags, so each later comparison runs only
 * when the earlier ones failed. No field of BgInfo is observed, so edits to the object after
 * binding show only after setBgInfo or invalidateAll runs again.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.ViewAdapter;
import com.dratavan.cutesound.ui.widget.DMTextView;
import com.dratavan.xchat_android_core.decoration.backgroud.bean.BgInfo;
import com.dratavan.xchat_android_core.BR;

public class BgInfoItemBinding2 extends BgInfoItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with these ids are placed at slots 6, 7 and 8 of the 9-entry array from mapBindings,
     * which the private constructor passes on to the base class.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private long mDirtyFlags = -1L;
    private BgInfo mBgInfo;
    private final RelativeLayout rootLayout;
    private final ImageView picView;
    private final TextView nameView;
    private final ImageView labelView;
    private final DMTextView priceView;

    static {
        sViewsWithIds.put(R.id.rl_root, 6);
        sViewsWithIds.put(R.id.tv_try_drive, 7);
        sViewsWithIds.put(R.id.view_select, 8);
    }

    public BgInfoItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Only variable id 11 is accepted. The value must be a BgInfo or null, otherwise the
            // cast throws.
            case 11: {
                setBgInfo((BgInfo) variable);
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
            // Bit 0x2 means rebind everything. Together with 0x1 from setBgInfo it forms the 0x3
            // mask checked throughout executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private BgInfoItemBinding2(DataBindingComponent bindingComponent, View tempRoot, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false.
        super(bindingComponent, tempRoot, 0
                , (com.dratavan.cutesound.common.widget.CircleImageView) bindings[5]
                , (androidx.cardview.widget.CardView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.view.View) bindings[8]
        );
        this.avatarView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.picView = (android.widget.ImageView) bindings[1];
        this.picView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        this.labelView = (android.widget.ImageView) bindings[3];
        this.labelView.setTag(null);
        this.priceView = (com.dratavan.cutesound.ui.widget.DMTextView) bindings[4];
        this.priceView.setTag(null);
        setRootTag(tempRoot);
        invalidateAll();
    }

    public void setBgInfo(BgInfo BgInfo) {
        this.mBgInfo = BgInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bgInfo);
        super.requestRebind();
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
        BgInfo bgInfo = this.mBgInfo;
        java.lang.String bgInfoTagUrl = null;
        java.lang.String bgInfoPic = null;
        java.lang.String bgInfoName = null;
        int bgInfoLabelType = 0;
        boolean bgInfoLabelTypeEquals0 = false;
        boolean bgInfoLabelTypeEquals1 = false;
        boolean bgInfoLabelTypeEquals01 = false;
        boolean bgInfoLabelTypeEquals2 = false;
        boolean labelShown = false;
        int labelViewVisible = 0;
        java.lang.String stringValueOfBgInfoPrice = null;
        java.lang.String bgInfoPrice = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item every string stays null and labelType stays 0, so the label still
            // counts as type 0.
            if (bgInfo != null) {
                // read bgInfo.tagUrl
                bgInfoTagUrl = bgInfo.getTagUrl();
                // read bgInfo.pic
                bgInfoPic = bgInfo.getPic();
                // read bgInfo.name
                bgInfoName = bgInfo.getName();
                // read bgInfo.labelType
                bgInfoLabelType = bgInfo.getLabelType();
            }
            // Setting 0x80 or 0x40 in the local copy records whether the type was 0. Bit 0x40 then
            // gates the comparison with 1 below.
            bgInfoLabelTypeEquals0 = bgInfoLabelType == 0;
            if ((dirtyFlags & 0x3L) != 0) {
                if (bgInfoLabelTypeEquals0) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        }
        // the label type is only compared with 1 when it is not 0
        bgInfoLabelTypeEquals1 = (dirtyFlags & 0x40L) != 0 && bgInfoLabelType == 1;
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: labelType 2 fails the 0 test, so 0x40 is set; it also fails the 1 test, so
            // 0x100 is set and the comparison with 2 succeeds, making labelShown true. labelType 5
            // fails all three, so labelShown is false.
            bgInfoLabelTypeEquals01 = bgInfoLabelTypeEquals0 || bgInfoLabelTypeEquals1;
            if ((dirtyFlags & 0x3L) != 0) {
                if (bgInfoLabelTypeEquals01) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        }
        // the label type is only compared with 2 when it is neither 0 nor 1
        bgInfoLabelTypeEquals2 = (dirtyFlags & 0x100L) != 0 && bgInfoLabelType == 2;
        if ((dirtyFlags & 0x3L) != 0) {
            labelShown = bgInfoLabelTypeEquals01 || bgInfoLabelTypeEquals2;
            if ((dirtyFlags & 0x3L) != 0) {
                if (labelShown) {
                    dirtyFlags |= 0x8L | 0x20L;
                } else {
                    dirtyFlags |= 0x4L | 0x10L;
                }
            }
            // Shown types make the label image VISIBLE; any other type uses GONE, so it takes no
            // space in the row.
            labelViewVisible = labelShown ? View.VISIBLE : View.GONE;
        }
        // Bit 0x8 is set only when labelShown is true, so the price is formatted only for shown
        // labels. Example: price 300 becomes "300", and a null item gives "0".
        if ((dirtyFlags & 0x8L) != 0) {
            // read String.valueOf(bgInfo.price)
            stringValueOfBgInfoPrice = String.valueOf(bgInfo != null ? bgInfo.getPrice() : 0);
        }
        // When the label is hidden, bgInfoPrice stays null and null is what the price view
        // receives.
        if ((dirtyFlags & 0x3L) != 0 && labelShown) {
            bgInfoPrice = stringValueOfBgInfoPrice;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Every view is rewritten on each pass, with null values or a hidden label when the
            // item is null or has an unknown type.
            ViewAdapter.setAvatarUrl(this.avatarView, bgInfoTagUrl);
            ViewAdapter.setNomalUrl(this.picView, bgInfoPic);
            TextViewBindingAdapter.setText(this.nameView, bgInfoName);
            this.labelView.setVisibility(labelViewVisible);
            TextViewBindingAdapter.setText(this.priceView, bgInfoPrice);
        }
    }
}
