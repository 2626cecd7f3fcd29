/*
 * A page of diamond withdrawals with the total withdrawn and the service WeChat id.
 */
package com.dratavan.xchat_android_core.bills.bean;

import java.io.Serializable;
import java.util.List;

public class DiamondWithDrawInfo implements Serializable {
    private List<DiamondWdItem> list;
    private String totalWithdrawNum;
    private String wx;

    public List<DiamondWdItem> getList() {
        return list;
    }

    public String getTotalWithdrawNum() {
        return totalWithdrawNum;
    }

    public String getWx() {
        return wx;
    }
}
