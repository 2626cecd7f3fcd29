/*
 * Answer of the ticket request: the tickets of the signed-in account.
 */
package com.dratavan.xchat_android_core.bean.response.result;

import com.dratavan.xchat_android_core.auth.entity.TicketInfo;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;

public class TicketResult extends ServiceResult<TicketInfo> {
}
