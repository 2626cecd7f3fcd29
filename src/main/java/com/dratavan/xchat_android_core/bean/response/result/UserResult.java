/*
 * Answer carrying one user's profile.
 */
package com.dratavan.xchat_android_core.bean.response.result;

import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.user.bean.UserInfo;

/**
 * Binds ServiceResult's data type to UserInfo, giving a named, non-generic class for a profile
 * answer.
 */
public class UserResult extends ServiceResult<UserInfo> {
}
