/*
 * A user's place in a ranking: the ranking type, which picks the badge background, and the avatar.
 */
package com.dratavan.xchat_android_core.user.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class UserRankInfo implements Serializable {
    private String rankingType;
    private String avatar;
}
