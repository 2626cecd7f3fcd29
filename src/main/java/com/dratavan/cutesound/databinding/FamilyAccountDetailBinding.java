/*
 * Binds one family account ledger entry onto a row of text views, an avatar view, a gift mark and
 * a date view. setBean stores the entry in the inherited mBean field, sets dirty bit 0x1 and asks
 * for a rebind. invalidateAll sets bit 0x2 instead. The data binding framework later runs
 * executeBindings, which takes and clears the flags under the object lock, reads each bean field
 * once, derives the labels and visibility from serialType and pushes every value to its view. A
 * null bean still binds: numbers fall back to 0 and strings to null.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.ViewAdapter;
import com.dratavan.xchat_android_core.BR;

public class FamilyAccountDetailBinding extends AbstractFamilyAccountDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of three views that have no binding expressions to slots 10, 11 and 12 of the
     * bindings array, so mapBindings can find them by id rather than by binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.text1, 10);
        sViewsWithIds.put(R.id.text2, 11);
        sViewsWithIds.put(R.id.text6, 12);
    }

    // views
    private final ConstraintLayout mRootLayout;

    /**
     * Starts with every bit set, so a pass counts as pending from the moment the object exists.
     * The constructor's invalidateAll then overwrites it with 0x2.
     */
    private long mDirtyFlags = -1;


    public FamilyAccountDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 13 is the length of the bindings array: slot 0 is the root ConstraintLayout and slots 1
        // to 12 are the child views handed to the parent constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FamilyAccountDetailBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // The indices are deliberately out of order and must match the parent's constructor
        // parameters one for one. Because every argument is a TextView, swapping two indices still
        // compiles but sends values to the wrong view.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // Clears the binding tag that mapBindings used to locate each bound view. The three
        // id-mapped views are not touched here.
        this.receiveUidText.setTag(null);
        this.giftDisplayText.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.sendUidText.setTag(null);
        this.totalValueText.setTag(null);
        this.labelText.setTag(null);
        this.avatarView.setTag(null);
        this.giftMark.setTag(null);
        this.dateView.setTag(null);
        this.titleText.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then schedules the first
        // pass, so the views are filled with defaults even if setBean is never called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped. Nothing is lost, because
            // executeBindings handles 0x1 and 0x2 identically through the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 24 is the id of the bean variable. Any other id leaves this binding unchanged and
        // returns false, so the caller can tell that the layout has no such variable.
        if (BR.data == variableId) {
            setBean((com.dratavan.cutesound.family.bean.FamilyAccountDetailBean.ListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(com.dratavan.cutesound.family.bean.FamilyAccountDetailBean.ListBean bean) {
        // The field is written before the flag is raised, so the next executeBindings pass always
        // reads this bean.
        this.mBean = bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // requestRebind only schedules a pass. Several setBean calls before it runs therefore lead
        // to a single executeBindings with the last bean.
        notifyPropertyChanged(BR.data);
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
            // The flags are copied and cleared under the lock. A setBean that races with this pass
            // raises 0x1 again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int bean1ListBeanTotalValueInt0 = 0;
        boolean bean1ListBeanSerialTypeBoolean = false;
        java.lang.String bean1ListBeanTotalValueInt0String = null;
        boolean beanGiftDisplayJavaLangStringBeanReceiveUidJavaLangString = false;
        java.lang.String bean1ListBeanSendUidInt0String = null;
        int bean1ListBeanReceiveUidInt0 = 0;
        java.lang.String bean1ListBeanReceiveUidInt0String = null;
        java.lang.String fFFFFFF80StringSendGiftTextIntBoxing80NoInt = null;
        java.lang.String stringValueOfBeanSendUid = null;
        java.lang.String beanGiftDisplayJavaLangString = null;
        int bean1ListBeanSerialTypeInt1 = 0;
        long bean1ListBeanCreateTimeLong0 = 0;
        com.dratavan.cutesound.family.bean.FamilyAccountDetailBean.ListBean bean = mBean;
        int bean1ListBeanSerialTypeInt1Integer8NoInteger0 = 0;
        int bean1ListBeanSendUidInt0 = 0;

        // Either bit 0x1 or bit 0x2 recomputes every value. onFieldChange always returns false, so
        // changes inside the bean reach the views only through another setBean or invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null bean every local keeps its default. The sender, receiver and total texts
            // then show "0", giftDisplay is null and the date view receives 0L.
            if (bean != null) {
                // read bean.totalValue
                bean1ListBeanTotalValueInt0 = bean.getTotalValue();
                // read bean.sendUid
                bean1ListBeanSendUidInt0 = bean.getSendUid();
                // read bean.receiveUid
                bean1ListBeanReceiveUidInt0 = bean.getReceiveUid();
                // read bean.serialType
                bean1ListBeanSerialTypeInt1 = bean.getSerialType();
                // read bean.giftDisplay
                beanGiftDisplayJavaLangString = bean.getGiftDisplay();
                // read bean.createTime
                bean1ListBeanCreateTimeLong0 = bean.getCreateTime();
            }

            // read String.valueOf(bean.totalValue)
            bean1ListBeanTotalValueInt0String = String.valueOf(bean1ListBeanTotalValueInt0);

            // read String.valueOf(bean.sendUid)
            bean1ListBeanSendUidInt0String = String.valueOf(bean1ListBeanSendUidInt0);
            // read String.valueOf(bean.receiveUid)
            bean1ListBeanReceiveUidInt0String = String.valueOf(bean1ListBeanReceiveUidInt0);

            // read bean.serialType == 1
            bean1ListBeanSerialTypeBoolean = bean1ListBeanSerialTypeInt1 == 1;
            // read bean.giftDisplay != null
            beanGiftDisplayJavaLangStringBeanReceiveUidJavaLangString = beanGiftDisplayJavaLangString != null;
            if ((dirtyFlags & 0x3L) != 0) {
                if (bean1ListBeanSerialTypeBoolean) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }

            // read bean.serialType == 1 ? "收礼物" : "收红包"
            fFFFFFF80StringSendGiftTextIntBoxing80NoInt = bean1ListBeanSerialTypeBoolean ? "收礼物" : "收红包";
            // read bean.serialType == 1 ? 0 : 8
            bean1ListBeanSerialTypeInt1Integer8NoInteger0 = bean1ListBeanSerialTypeBoolean ? 0 : 8;
            // read bean.serialType == 1 ? "送礼用户ID:" : "发红包用户ID"
            stringValueOfBeanSendUid = (bean1ListBeanSerialTypeBoolean ? "送礼用户ID:" : "发红包用户ID");
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // serialType == 1 gives 0 (View.VISIBLE) for receiveUidText and giftMark and picks
                // the first string of each literal pair. Any other value, for example 2, gives 8
                // (View.GONE) and picks the second.
                this.receiveUidText.setVisibility(bean1ListBeanSerialTypeInt1Integer8NoInteger0);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiveUidText, bean1ListBeanReceiveUidInt0String);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.giftDisplayText, beanGiftDisplayJavaLangString);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendUidText, bean1ListBeanSendUidInt0String);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalValueText, bean1ListBeanTotalValueInt0String);
                // labelText receives one of two fixed strings chosen by serialType, not the sender
                // id itself. The sender id goes to sendUidText.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, stringValueOfBeanSendUid);
                ViewAdapter.setAvatarUrl(this.avatarView, beanGiftDisplayJavaLangStringBeanReceiveUidJavaLangString);
                this.giftMark.setVisibility(bean1ListBeanSerialTypeInt1Integer8NoInteger0);
                // createTime is passed as a raw long, and the formatting happens inside
                // TimeBindingAdapter.setTime.
                com.dratavan.cutesound.binding.adapter.TimeBindingAdapter.setTime(this.dateView, bean1ListBeanCreateTimeLong0);
                // titleText shows one of two fixed literals, again chosen by serialType == 1.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, fFFFFFF80StringSendGiftTextIntBoxing80NoInt);
        }
    }
}
