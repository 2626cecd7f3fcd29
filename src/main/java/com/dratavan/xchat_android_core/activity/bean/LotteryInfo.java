/*
 * A lottery activity that the server announces; handed on to the lottery dialog as it arrived.
 */
package com.dratavan.xchat_android_core.activity.bean;

import java.io.Serializable;

public class LotteryInfo implements Serializable {
}
