/*
 * Binds an ingot record row from an IngotRecordResponseBean. setIngotRecord stores it in the
 * parent's responseBean field, sets bit 0x1 and requests a rebind. executeBindings reads the prize
 * image, name, count, reference value, type description and creation time. It then loads the
 * circular icon, colors the prize name and fills the title from a string resource. It also passes
 * the time as a string to a full-date formatter. The prize name view is held by this class alone,
 * taken from slot 2.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.ViewAdapter;
import com.dratavan.cutesound.ingot.bean.IngotRecordResponseBean;
import com.dratavan.cutesound.ingot.util.ColoredTextHelper;
import com.dratavan.cutesound.h0.DateBindingAdapter;
import com.dratavan.xchat_android_core.BR;

public class IngotRecordItemBinding extends IngotRecordBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 4 are the bound icon, prize name, title and subtitle; center, avatar and ll take
     * 5 to 7.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.center, 5);
        sViewsWithIds.put(R.id.avatar, 6);
        sViewsWithIds.put(R.id.ll, 7);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout7;

    /**
     * Kept here rather than in the parent; it is the view ColoredTextHelper writes to.
     */
    private final android.widget.TextView prizeNameView;

    /**
     * dirtyBits
     */
    private long mDirtyFlags = -1L;

    public IngotRecordItemBinding(DataBindingComponent bindingComponent, View root) {
        // 8 slots are needed: the root plus indexes 1 through 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // 响应数据与对应字段
        if (BR.ingotRecordResponseBean == variableId) {
            setIngotRecord((IngotRecordResponseBean) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIngotRecord(IngotRecordResponseBean ingotRecord) {
        // The record is stored before the dirty bit is set, so the rebind reads it.
        this.responseBean = ingotRecord;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ingotRecordResponseBean);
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
            // Bit 0x2 alone still passes the 0x3 mask, so a full refresh rebinds every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private IngotRecordItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the layout's view types; slot 6, mapped from R.id.avatar, is cast
        // to ConstraintLayout and slot 5 to a plain View.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[6], (android.view.View) bindings[5], (android.widget.ImageView) bindings[1], (android.widget.LinearLayout) bindings[7], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4]);
        this.iconImage.setTag(null);
        this.rootLayout7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout7.setTag(null);
        this.prizeNameView = (android.widget.TextView) bindings[2];
        this.prizeNameView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are taken and cleared under the lock so a setter running during the pass
            // schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // 字段
        IngotRecordResponseBean ingotRecord = this.responseBean;

        // 字段相关的变量
        java.lang.String prizeImgUrl = null;
        // Defaults for a null record: count, reference value and time stay 0, and the strings stay
        // null.
        int prizeNum = 0;
        java.lang.String prizeTypeDesc = null;
        long createTime = 0L;
        java.lang.String prizeName = null;
        int referenceValue = 0;

        java.lang.String valueOfCreateTime = null;
        java.lang.String titleTextResourcesGetStringIngotRecordGetPrizeTypeDesc = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (ingotRecord != null) {
                // read ingotRecord.prizeTypeDesc
                prizeTypeDesc = ingotRecord.getPrizeTypeDesc();
                // read ingotRecord.prizeImgUrl
                prizeImgUrl = ingotRecord.getPrizeImgUrl();
                // read ingotRecord.createTime
                createTime = ingotRecord.getCreateTime();
                // read ingotRecord.prizeName
                prizeName = ingotRecord.getPrizeName();
                // read ingotRecord.prizeNum
                prizeNum = ingotRecord.getPrizeNum();
                // read ingotRecord.referenceValue
                referenceValue = ingotRecord.getReferenceValue();
            }

            // The type description is the format argument of the string resource, so a null record
            // passes null into it.
            titleTextResourcesGetStringIngotRecordGetPrizeTypeDesc = titleText.getResources().getString(R.string.ingot_record_get, prizeTypeDesc);
            // The time becomes decimal text before formatting; for example 1500 becomes "1500" and
            // a null record gives "0".
            valueOfCreateTime = String.valueOf(createTime);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewAdapter.setCircleUrl(iconImage, prizeImgUrl);
            // Name, reference value and count are handed over together so the helper builds the
            // styled text in one call.
            ColoredTextHelper.setColoredText(prizeNameView, prizeName, referenceValue, prizeNum);
            TextViewBindingAdapter.setText(titleText, titleTextResourcesGetStringIngotRecordGetPrizeTypeDesc);

            // The formatter receives the string from valueOfCreateTime, not the long itself.
            DateBindingAdapter
            .TextViewFormatter
            .setFullDateText(subtitleText, valueOfCreateTime);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // There are no observable fields, so this never triggers a rebind.
            return false;
    }
}
