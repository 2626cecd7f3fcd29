/*
 * Binds a SendRecordListBean to a record row. setSendRecordInfo or setVariable(90) stores the bean
 * and sets bit 0x1, and invalidateAll sets 0x2. executeBindings reads four bean fields and writes
 * them to four TextViews. Note how fields map to views: createTime goes into nameText through
 * TextBinder.setRelativeTime, status into amountText, originAmount into timeText, and typeName
 * into statusText. amountText is also hidden when status is empty.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dratavan.xchat_android_core.redPacket.bean.SendRecordListBean;
import com.dratavan.xchat_android_core.BR;

public class SendRecordItemBinding extends SendRecordBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only tv_amount_type has no bound expression; slots 0 to 4 hold the root and the four bound
     * TextViews.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.tiaopi.live.R.id.tv_amount_type, 5);
    }

    private final ConstraintLayout rootLayout;
    /**
     * All bits are set at first, then replaced by 0x2 in the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public SendRecordItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: the root, four bound text views, and tv_amount_type at 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SendRecordItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order; slot 5, the unbound
        // tv_amount_type view, is the first argument.
        super(bindingComponent, root, 0
                , ((TextView) bindings[5]),
                ((TextView) bindings[4]),
                ((TextView) bindings[2]),
                ((TextView) bindings[3]),
                ((TextView) bindings[1]));
        this.roomName.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.hasReceiveCount.setTag(null);
        this.receiveTime.setTag(null);
        this.receiveTips.setTag(null);
        setRootTag(root);
        // The first pass with no bean gives a relative time for 0, an empty status that makes
        // amountText GONE, "0" in timeText, and a null typeName in statusText.
        invalidateAll();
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
            // A full rebind covers every bit, so this assigns instead of ORing.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public void setSendRecordInfo(SendRecordListBean sendRecordBean) {
        this.sendRecordBean = sendRecordBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 90 is the same variable id that setVariable accepts.
        notifyPropertyChanged(BR.sendInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change is ever handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Other ids return false, and an object that is not a SendRecordListBean under id 90 fails
        // the cast.
        if (BR.sendInfo == variableId) {
            setSendRecordInfo((com.dratavan.xchat_android_core.redPacket.bean.SendRecordListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock so that bits set during this pass trigger another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long dataBinderBaseContainerSendRecordBeanCreateTime = 0;
        java.lang.String dataBinderBaseContainerSendRecordBeanTypeName = null;
        java.lang.String dataBinderBaseContainerSendRecordBeanStatus = null;
        java.lang.String javaLangStringValueOfDataBinderBaseContainerSendRecordBeanOriginAmount = null;

        boolean javaLangStringIsEmptyDataBinderBaseContainerSendRecordBeanStatus = false;
        com.dratavan.xchat_android_core.redPacket.bean.SendRecordListBean sendRecordBean = this.sendRecordBean;

        int javaLangStringIsEmptyDataBinderBaseContainerSendRecordBeanStatusViewGONEViewVISIBLE = 0;
        long dataBinderBaseContainerSendRecordBeanOriginAmount = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean keeps the defaults: 0 for the long fields and null for the strings.
            if (sendRecordBean != null) {
                // read sendRecordBean.typeName
                dataBinderBaseContainerSendRecordBeanTypeName = sendRecordBean.getTypeName();
                // read sendRecordBean.status
                dataBinderBaseContainerSendRecordBeanStatus = sendRecordBean.getStatus();
                // read sendRecordBean.createTime
                dataBinderBaseContainerSendRecordBeanCreateTime = sendRecordBean.getCreateTime();
                // read sendRecordBean.originAmount
                dataBinderBaseContainerSendRecordBeanOriginAmount = sendRecordBean.getOriginAmount();
            }
            // read java.lang.String.valueOf(sendRecordBean.originAmount)
            javaLangStringValueOfDataBinderBaseContainerSendRecordBeanOriginAmount = java.lang.String.valueOf(dataBinderBaseContainerSendRecordBeanOriginAmount);
            // read TextUtils.isEmpty(sendRecordBean.status)
            javaLangStringIsEmptyDataBinderBaseContainerSendRecordBeanStatus = android.text.TextUtils.isEmpty(dataBinderBaseContainerSendRecordBeanStatus);
            if ((dirtyFlags & 0x3L) != 0) {
                if (javaLangStringIsEmptyDataBinderBaseContainerSendRecordBeanStatus) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // read TextUtils.isEmpty(sendRecordBean.status) ? View.GONE : View.VISIBLE
            javaLangStringIsEmptyDataBinderBaseContainerSendRecordBeanStatusViewGONEViewVISIBLE = javaLangStringIsEmptyDataBinderBaseContainerSendRecordBeanStatus ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Visibility and text both come from the same status value, so a null or empty status
        // hides amountText and also sets its text to that value.
        if ((0x3L & dirtyFlags) != 0) {
            app.circle.text.TextBinder.setRelativeTime(this.roomName, dataBinderBaseContainerSendRecordBeanCreateTime);
            this.hasReceiveCount.setVisibility(javaLangStringIsEmptyDataBinderBaseContainerSendRecordBeanStatusViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hasReceiveCount, dataBinderBaseContainerSendRecordBeanStatus);
            // String.valueOf on a long never yields null, so a missing bean shows "0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiveTime, javaLangStringValueOfDataBinderBaseContainerSendRecordBeanOriginAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiveTips, dataBinderBaseContainerSendRecordBeanTypeName);
        }
    }
}
