/*
 * Parses the result map returned by the Alipay SDK's payV2 into a status, a memo and a parsed
 * result object, and maps known status codes to user-facing recharge messages.
 */
package com.dratavan.xchat_android_core.pay.model.alipay;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;
import java.util.Map;

public class AliPayResult {
    // 下单成功
    public static final String ALI_PAY_SUCCESS = "9000";
    // 下单失败
    public static final String ALI_PAY_FAIL = "4000";
    // 重复请求
    public static final String ALI_PAY_REPEAT_REQUEST = "5000";
    // 用户中途取消
    public static final String ALI_PAY_CANCEL = "6001";
    // 网络连接出错
    public static final String ALI_PAY_NETWORK_ERROR = "6002";
    // 支付结果确认中
    public static final String ALI_PAY_ONGOING = "8000";
    // 支付结果未知（有可能已经支付成功）
    public static final String ALI_PAY_RESULT_UNKNOWN = "6004";

    /**
     * Keys are the same codes as the ALI_PAY_* constants. Looking up getResultStatus(), for
     * example "6001", gives the text to show the user; a code not listed gives null.
     */
    public static Map<String, String> resultStatusMap = new HashMap<>();

    static {
        resultStatusMap.put("9000", "充值成功");
        resultStatusMap.put("8000","正在处理中，充值结果未知（有可能已经成功），请联系客服");
        resultStatusMap.put("4000", "充值失败");
        resultStatusMap.put("5000", "重复请求");
        resultStatusMap.put("6001", "充值取消");
        resultStatusMap.put("6002", "网络连接出错");
        resultStatusMap.put("6004","充值结果未知（有可能已经成功），请联系客服");
    }

    private String resultStatus;
    private String memo;
    private AliPayResponseResult result;

    /**
     * A null map leaves every field null. Keys other than resultStatus, result and memo are
     * ignored, and the result value is parsed from JSON by fastjson into AliPayResponseResult. For
     * example, {resultStatus=6001} yields status "6001" with memo and result left null.
     */
    public AliPayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }

        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = JSON.parseObject(rawResult.get(key), AliPayResponseResult.class);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
    }

    public String getMemo() {
        return memo;
    }

    public AliPayResponseResult getResult() {
        return result;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
