/*
 * Holds the family plaza response: a banner list and a RespFamily page of family records. As the
 * sample above shows, that page carries records, size and total. Both fields stay null until set.
 */
package com.dratavan.xchat_android_core.family.bean;

import com.dratavan.xchat_android_core.family.bean.response.familyPlaza.RespFamily;

import java.util.List;

public class FamilyPlazaInfo {
    /**
     * banners : []
     * familys : {"records":[{"checkin":false,"checkinAmount":0,"createTime":1547432865000,"currentMemberCount":1,"dedicationAmount":0,"familyAnnouncement":"","familyExperience":0,"familyId":34,"familyIntro":"家约家约家约","familyLevel":{"level":1,"levelName":"lv.1","manageAmount":15,"number":1001,"pocketAmount":15},"familyName":"具体家族名称","familyStatus":1,"leaderUid":149003,"mine":{"createTime":1547432865000,"familyId":34,"remainingDedication":0,"tid":0,"uid":149003,"usedDedication":0},"signInCount":0,"tid":"82d0ec6f6ef54799860b3b3ebe4f77fa","todayNewMemberCount":0,"verifyType":0}],"size":10,"total":1}
     */

    private RespFamily familys;
    /**
     * Banners may arrive as an empty list, as in the sample; code that draws them should handle
     * both empty and null.
     */
    private List<FindBannerInfo> banners;

    public RespFamily getFamilys() {
        return familys;
    }

    public void setFamilys(RespFamily familys) {
        this.familys = familys;
    }

    public List<FindBannerInfo> getBanners() {
        return banners;
    }

    public void setBanners(List<FindBannerInfo> banners) {
        this.banners = banners;
    }
}
