/*
 * The recharge products with the banner shown above them and where the banner leads.
 */
package com.dratavan.xchat_android_core.pay.bean;

import java.io.Serializable;
import java.util.List;

public class ChargeListBean implements Serializable {
    private List<ChargeBean> chargeProdVos;
    private String bannerUrl;
    private String skipUrl;

    public List<ChargeBean> getChargeProdVos() {
        return chargeProdVos;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public String getSkipUrl() {
        return skipUrl;
    }
}
