/*
 * Answer bean of UserModel's call of the same name; no caller reads its fields yet.
 */
package com.dratavan.xchat_android_core.user.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class UserRecommendRoomInfo implements Serializable {
}
