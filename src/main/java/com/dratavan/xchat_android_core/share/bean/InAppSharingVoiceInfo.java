package com.dratavan.xchat_android_core.share.bean;

import com.dratavan.xchat_android_core.friendscircle.WorksInfo;

/**
 * 语音分享
 */

public class InAppSharingVoiceInfo extends InAppSharingInfo<WorksInfo> {


}
