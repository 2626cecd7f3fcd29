/* Stand-in for China UMS unified pay's UnifyPayRequest (com.chinaums.pay.api; served by no
 * registry here): one payment order, its channel and the order data from the server. */
package com.chinaums.pay.api;

public class UnifyPayRequest {
    public static final String CHANNEL_WEIXIN = "01";
    public static final String CHANNEL_ALIPAY = "02";

    public String payChannel;
    public String payData;
}
