/*
 * Answer carrying a user's gift wall.
 */
package com.dratavan.xchat_android_core.bean.response.result;

import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.user.bean.GiftWallInfo;

import java.util.List;

/**
 * The payload is the list of gift-wall entries, read through getData inherited from ServiceResult.
 */
public class GiftWallListResult extends ServiceResult<List<GiftWallInfo>> {
}
