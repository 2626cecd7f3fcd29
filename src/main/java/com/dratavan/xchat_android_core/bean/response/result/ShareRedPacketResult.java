/*
 * Answer of saving a share record; only its code and message are read.
 */
package com.dratavan.xchat_android_core.bean.response.result;

import com.dratavan.xchat_android_core.bean.response.ServiceResult;

public class ShareRedPacketResult extends ServiceResult<Object> {
}
