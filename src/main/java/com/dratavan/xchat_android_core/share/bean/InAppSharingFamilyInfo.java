package com.dratavan.xchat_android_core.share.bean;

import com.dratavan.xchat_android_core.family.bean.FamilyInfo;

/**
 * 家族分享
 */
public class InAppSharingFamilyInfo extends InAppSharingInfo<FamilyInfo> {

}
