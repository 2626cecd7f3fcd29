package com.dratavan.cutesound.ui.wallet.model;

import androidx.databinding.ObservableField;

import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.xchat_android_core.withdraw.bean.ProxyChargeInfo;

/**
 * The proxy-charge form: the agent's figures (proxyInfo) and the user id and gold amount typed
 * for a transfer.
 */
public class ProxyChargeVm extends BaseViewModel {
    public final ObservableField<ProxyChargeInfo> proxyInfo = new ObservableField<>();
    public final ObservableField<String> targetUid = new ObservableField<>();
    public final ObservableField<String> goldNum = new ObservableField<>();
}
