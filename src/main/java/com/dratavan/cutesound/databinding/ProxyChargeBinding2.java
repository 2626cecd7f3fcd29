/*
 * Binds a proxy-charge form to a ProxyChargeVm in both directions. Four TextViews show figures
 * from the ProxyChargeInfo held in viewModel.proxyInfo. Two EditTexts show targetUid and goldNum,
 * and they write the user's typing back into those observable fields through the two
 * InverseBindingListener fields. Each observable field is registered in its own slot (0 targetUid,
 * 1 proxyInfo, 2 goldNum), and a change sets a matching dirty bit. executeBindings refreshes only
 * the views behind the set bits. The text watchers are installed only on a full rebind, which the
 * constructor requests.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;

import androidx.databinding.InverseBindingListener;

import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.BR;

@SuppressWarnings("unchecked")
public class ProxyChargeBinding2 extends ProxyChargeBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Only the title bar (slot 7) and the commit button (slot 8) are found by id. Slots 0–6
        // are the tagged root, texts and inputs.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 7);
        sViewsWithIds.put(R.id.tv_commit, 8);
    }

    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * These views are kept in this class rather than the parent, because only this binding writes
     * to them.
     */
    private final android.widget.TextView tvBalanceGold;
    private final android.widget.TextView tvTotalChargeAmount;
    private final android.widget.TextView tvTotalChargeGold;
    private final android.widget.TextView tvTotalTransferGold;
    private final android.widget.EditText etTargetUid;
    private final android.widget.EditText etGoldNum;

    public ProxyChargeBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 is the bindings array size for slots 0–8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ProxyChargeBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots, matching the three cases in onFieldChange and the registration
        // indexes 0–2.
        super(bindingComponent, root, 3
                , (com.dratavan.cutesound.base.TitleBar) bindings[7]
                , (android.widget.TextView) bindings[8]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBalanceGold = (android.widget.TextView) bindings[1];
        this.tvBalanceGold.setTag(null);
        this.tvTotalChargeAmount = (android.widget.TextView) bindings[2];
        this.tvTotalChargeAmount.setTag(null);
        this.tvTotalChargeGold = (android.widget.TextView) bindings[3];
        this.tvTotalChargeGold.setTag(null);
        this.tvTotalTransferGold = (android.widget.TextView) bindings[4];
        this.tvTotalTransferGold.setTag(null);
        this.etTargetUid = (android.widget.EditText) bindings[5];
        this.etTargetUid.setTag(null);
        this.etGoldNum = (android.widget.EditText) bindings[6];
        this.etGoldNum.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit 0x10. That bit alone triggers the text-watcher setup, so
        // skipping this call would leave typing unconnected to the view model.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 110 is accepted, and it is cast to ProxyChargeVm.
        if (BR.viewModel == variableId) {
            setViewModel((com.dratavan.cutesound.ui.wallet.model.ProxyChargeVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x8 is in all three field masks. A new view model re-reads and re-registers targetUid,
     * proxyInfo and goldNum but does not reinstall the watchers.
     */
    public void setViewModel(com.dratavan.cutesound.ui.wallet.model.ProxyChargeVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            // Overwrites rather than ORs, since 0x10 already implies every other update.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number chosen in updateRegistration selects the handler, so the slots and these
        // cases must stay in step.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTargetUid((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelProxyInfo((androidx.databinding.ObservableField<com.dratavan.xchat_android_core.withdraw.bean.ProxyChargeInfo>) object, fieldId);
            case 2:
                return onChangeViewModelGoldNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Sets 0x1, so only etTargetUid is refreshed. The same path runs after the inverse listener
     * writes typed text back.
     */
    private boolean onChangeViewModelTargetUid(androidx.databinding.ObservableField<java.lang.String> ViewModelTargetUid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x2, which refreshes all four balance and total texts together.
     */
    private boolean onChangeViewModelProxyInfo(androidx.databinding.ObservableField<com.dratavan.xchat_android_core.withdraw.bean.ProxyChargeInfo> ViewModelProxyInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x4, which refreshes only etGoldNum.
     */
    private boolean onChangeViewModelGoldNum(androidx.databinding.ObservableField<java.lang.String> ViewModelGoldNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so edits that arrive
        // during binding schedule another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelProxyInfoTotalTransferGoldViewModelProxyInfoBalanceGoldViewModelProxyInfoTotalChargeAmountViewModelProxyInfoTotalChargeGoldJavaLangStringViewModelProxyInfoGetTotalTransferGold = null;
        java.lang.String viewModelTargetUidGet = null;
        java.lang.String viewModelProxyInfoBalanceGoldJavaLangStringViewModelProxyInfoGetBalanceGold = null;
        java.lang.String viewModelProxyInfoTotalChargeAmountJavaLangStringViewModelProxyInfoGetTotalChargeAmount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTargetUid = null;
        androidx.databinding.ObservableField<com.dratavan.xchat_android_core.withdraw.bean.ProxyChargeInfo> viewModelProxyInfo = null;
        int viewModelProxyInfoTotalTransferGold = 0;
        int viewModelProxyInfoBalanceGold = 0;
        int viewModelProxyInfoTotalChargeAmount = 0;
        int viewModelProxyInfoTotalChargeGold = 0;
        java.lang.String viewModelGoldNumGet = null;
        com.dratavan.cutesound.ui.wallet.model.ProxyChargeVm viewModel = mViewModel;
        java.lang.String viewModelProxyInfoTotalChargeGoldViewModelProxyInfoGetTotalChargeGoldJavaLangString = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGoldNum = null;
        com.dratavan.xchat_android_core.withdraw.bean.ProxyChargeInfo viewModelProxyInfoGet = null;

        // 0x1f is every bit. When none is set, all reads are skipped.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is targetUid (0x1), view model (0x8) and full rebind (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.targetUid
                        viewModelTargetUid = viewModel.targetUid;
                    }
                    // Registering before get() makes later changes to targetUid come back through
                    // slot 0. Registering null when the view model is missing empties the slot.
                    updateRegistration(0, viewModelTargetUid);


                    if (viewModelTargetUid != null) {
                        // read viewModel.targetUid.get()
                        viewModelTargetUidGet = viewModelTargetUid.get();
                    }
            }
            // 0x1a is proxyInfo (0x2), view model and full rebind.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.proxyInfo
                        viewModelProxyInfo = viewModel.proxyInfo;
                    }
                    updateRegistration(1, viewModelProxyInfo);


                    if (viewModelProxyInfo != null) {
                        // read viewModel.proxyInfo.get()
                        viewModelProxyInfoGet = viewModelProxyInfo.get();
                    }


                    // A null view model, field or info object leaves all four ints at 0. For
                    // example, with no info the texts show "0". With balanceGold 1500,
                    // tvBalanceGold shows "1500".
                    if (viewModelProxyInfoGet != null) {
                        // read viewModel.proxyInfo.get().totalTransferGold
                        viewModelProxyInfoTotalTransferGold = viewModelProxyInfoGet.getTotalTransferGold();
                        // read viewModel.proxyInfo.get().balanceGold
                        viewModelProxyInfoBalanceGold = viewModelProxyInfoGet.getBalanceGold();
                        // read viewModel.proxyInfo.get().totalChargeAmount
                        viewModelProxyInfoTotalChargeAmount = viewModelProxyInfoGet.getTotalChargeAmount();
                        // read viewModel.proxyInfo.get().totalChargeGold
                        viewModelProxyInfoTotalChargeGold = viewModelProxyInfoGet.getTotalChargeGold();
                    }


                    // read String.valueOf(viewModel.proxyInfo.get().totalTransferGold)
                    viewModelProxyInfoTotalTransferGoldViewModelProxyInfoBalanceGoldViewModelProxyInfoTotalChargeAmountViewModelProxyInfoTotalChargeGoldJavaLangStringViewModelProxyInfoGetTotalTransferGold = java.lang.String.valueOf(viewModelProxyInfoTotalTransferGold);
                    // read String.valueOf(viewModel.proxyInfo.get().balanceGold)
                    viewModelProxyInfoBalanceGoldJavaLangStringViewModelProxyInfoGetBalanceGold = java.lang.String.valueOf(viewModelProxyInfoBalanceGold);
                    // read String.valueOf(viewModel.proxyInfo.get().totalChargeAmount)
                    viewModelProxyInfoTotalChargeAmountJavaLangStringViewModelProxyInfoGetTotalChargeAmount = java.lang.String.valueOf(viewModelProxyInfoTotalChargeAmount);
                    // read String.valueOf(viewModel.proxyInfo.get().totalChargeGold)
                    viewModelProxyInfoTotalChargeGoldViewModelProxyInfoGetTotalChargeGoldJavaLangString = java.lang.String.valueOf(viewModelProxyInfoTotalChargeGold);
            }
            // 0x1c is goldNum (0x4), view model and full rebind.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goldNum
                        viewModelGoldNum = viewModel.goldNum;
                    }
                    updateRegistration(2, viewModelGoldNum);


                    if (viewModelGoldNum != null) {
                        // read viewModel.goldNum.get()
                        viewModelGoldNumGet = viewModelGoldNum.get();
                    }
            }
        }
        // Each text gets the String.valueOf of its own getter: balance, total charge amount, total
        // charge gold and total transfer gold.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalanceGold, viewModelProxyInfoBalanceGoldJavaLangStringViewModelProxyInfoGetBalanceGold);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalChargeAmount, viewModelProxyInfoTotalChargeAmountJavaLangStringViewModelProxyInfoGetTotalChargeAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalChargeGold, viewModelProxyInfoTotalChargeGoldViewModelProxyInfoGetTotalChargeGoldJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalTransferGold, viewModelProxyInfoTotalTransferGoldViewModelProxyInfoBalanceGoldViewModelProxyInfoTotalChargeAmountViewModelProxyInfoTotalChargeGoldJavaLangStringViewModelProxyInfoGetTotalTransferGold);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // TextViewBindingAdapter.setText returns early when the text already matches. This
            // stops a write-back from the inverse listener from resetting the text and cursor in a
            // loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTargetUid, viewModelTargetUidGet);
        }
        // 0x10 only, so the watchers are attached once per full rebind. The before and
        // on-text-changed hooks are null, and only after-change calls the inverse listener.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTargetUid, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, targetUidListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etGoldNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, goldNumListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Same early-return rule as etTargetUid, so echoing typed text back causes no further
            // edit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etGoldNum, viewModelGoldNumGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.targetUid
        0x2L: viewModel.proxyInfo
        0x4L: viewModel.goldNum
        0x8L: viewModel
        0x10L: full rebind
    */
    // listener impls
private InverseBindingListener targetUidListener = new InverseBindingListener() {

    // Called after each edit of etTargetUid. It copies the current text into viewModel.targetUid,
    // and that field's change then marks bit 0x1.
    @Override
    public void onChange() {
        // write the text of etTargetUid back into viewModel.targetUid
        java.lang.String targetUidGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTargetUid);
        boolean viewModelJavaLangObjectNull = false;
        com.dratavan.cutesound.ui.wallet.model.ProxyChargeVm viewModel = mViewModel;
        boolean viewModelTargetUidJavaLangObjectNull = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelTargetUid = null;



        // If no view model is set, or its targetUid field is null, the typed text is not stored
        // anywhere.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModelTargetUid = viewModel.targetUid;

            viewModelTargetUidJavaLangObjectNull = (viewModelTargetUid) != (null);
            if (viewModelTargetUidJavaLangObjectNull) {




                // Setting the field notifies the slot 0 listener, so executeBindings runs again
                // with the same text, and setText skips it.
                viewModelTargetUid.set(targetUidGet);
            }
        }
    }
};
private InverseBindingListener goldNumListener = new InverseBindingListener() {

    // Mirrors targetUidListener for etGoldNum and viewModel.goldNum, and it ends up marking bit
    // 0x4.
    @Override
    public void onChange() {
        // write the text of etGoldNum back into viewModel.goldNum
        java.lang.String goldNumGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etGoldNum);
        boolean viewModelJavaLangObjectNull = false;
        com.dratavan.cutesound.ui.wallet.model.ProxyChargeVm viewModel = mViewModel;
        boolean viewModelGoldNumJavaLangObjectNull = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelGoldNum = null;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModelGoldNum = viewModel.goldNum;

            viewModelGoldNumJavaLangObjectNull = (viewModelGoldNum) != (null);
            if (viewModelGoldNumJavaLangObjectNull) {




                // Stored only when both the view model and its goldNum field are non-null.
                // Otherwise the edit stays only in the EditText.
                viewModelGoldNum.set(goldNumGet);
            }
        }
    }
};



}
