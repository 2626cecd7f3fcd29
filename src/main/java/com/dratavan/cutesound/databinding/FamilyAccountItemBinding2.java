/*
 * Fills one family account row from a FamilyAccountBean.ListBean: a date text formatted by
 * FamilyViewBinder.setShortDate and two number texts. setBean stores the bean in the base mItem
 * field, sets bit 0x1 and requests a rebind. executeBindings reads the bean's three values and
 * writes all views together whenever bit 0x1 or 0x2 (from invalidateAll) is set.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tiaopi.live.R;
import com.dratavan.cutesound.family.bean.FamilyAccountBean;
import com.dratavan.cutesound.family.util.FamilyViewBinder;
import com.dratavan.xchat_android_core.BR;

public class FamilyAccountItemBinding2 extends FamilyAccountItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    // bit mask of bindings that still have to be applied
    private long mDirtyFlags = -1L;
    // views
    private final TextView dateView;

    static {
        // Only these two views are found by id, in slots 4 and 5. Slots 0 to 3 come from tagged
        // views in the layout.
        viewsWithIds.put(R.id.sum_top, 4);
        viewsWithIds.put(R.id.imageView23, 5);
    }

    public FamilyAccountItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Six slots in total: 0 to 3 tagged, 4 and 5 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setBean((FamilyAccountBean.ListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private FamilyAccountItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0, 5, 3, 2 and 4 go to the base constructor in this order. Slot 1, the date text,
        // is kept in this class.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (LinearLayout) bindings[4]
        );
        this.rootLayout.setTag(null);
        this.dateView = (TextView) bindings[1];
        this.dateView.setTag(null);
        this.tvName.setTag(null);
        this.tvAmount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setBean(FamilyAccountBean.ListBean Bean) {
        // A null bean is allowed. It shows "0" in both number texts and passes a null date to
        // setShortDate.
        this.mItem = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Declared before the lock and defaulted to 0, so a null bean still yields "0" for the
        // serial count.
        long beanSerialCount = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        FamilyAccountBean.ListBean bean = this.mItem;
        String bean1DateStr = null;
        long changedFlags = dirtyFlags & 0x3L;
        String serialCountText;
        String totalValueText;
        if (changedFlags != 0L) {
            long beanTotalValue;
            if (bean != null) {
                // read bean.getDateStr()
                bean1DateStr = bean.getDateStr();
                // read bean.getSerialCount()
                beanSerialCount = bean.getSerialCount();
                // read bean.getTotalValue()
                beanTotalValue = bean.getTotalValue();
            } else {
                bean1DateStr = null;
                beanTotalValue = 0L;
            }
            // For example, serialCount 12 and totalValue 3500 become the texts "12" and "3500".
            serialCountText = String.valueOf(beanSerialCount);
            totalValueText = String.valueOf(beanTotalValue);
        } else {
            totalValueText = null;
            serialCountText = null;
        }
        // The bean is not observable, so edits to the same bean object are not shown until setBean
        // is called again.
        if (changedFlags != 0L) {
            FamilyViewBinder.setShortDate(this.dateView, bean1DateStr);
            // tvName receives the total value text and tvAmount receives the serial count text.
            TextViewBindingAdapter.setText(this.tvName, totalValueText);
            TextViewBindingAdapter.setText(this.tvAmount, serialCountText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots exist, so every field change is ignored.
        return false;
    }
}
