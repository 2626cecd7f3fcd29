package com.dratavan.xchat_android_core.share.bean;

import com.dratavan.xchat_android_core.team.bean.TeamInfo;

/**
 * 圈子分享
 */
public class InAppSharingTeamInfo extends InAppSharingInfo<TeamInfo> {

}
