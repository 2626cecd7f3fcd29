/*
 * Answer carrying a list of user profiles.
 */
package com.dratavan.xchat_android_core.bean.response.result;

import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.user.bean.UserInfo;

import java.util.List;

public class UserListResult extends ServiceResult<List<UserInfo>> {

    /**
     * Returns the payload itself, not a copy, so changes to this list also show through getData.
     */
    public List<UserInfo> getList() {
        return getData();
    }
}
