/*
 * Answer of a sign-in: the account on success; for a banned account (codes 407, 408) the reason
 * and the end of the ban in milliseconds.
 */
package com.dratavan.xchat_android_core.bean.response.result;

import com.dratavan.xchat_android_core.auth.entity.AccountInfo;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;

public class LoginResult extends ServiceResult<AccountInfo> {

    private String reason;
    private long date;

    public String getReason() {
        return reason;
    }

    public long getDate() {
        return date;
    }
}
