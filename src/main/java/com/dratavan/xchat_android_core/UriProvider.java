/*
 * Builds absolute web page addresses by appending fixed paths to one of two mutable static base
 * URLs. Each getter reads its base at call time, so it reflects whatever initUri last stored.
 * Until initUri runs, the field defaults are used. Every page except the lottery page is built on
 * JAVA_WEB_URL, and plateUrl ignores both bases.
 */
package com.dratavan.xchat_android_core;

public class UriProvider {
    /**
     * Read only by getLotteryActivityPage. initUrl always overwrites it together with
     * JAVA_WEB_URL, so after initUri the two bases are equal.
     */
    public static String IM_SERVER_URL = "https://www.app.example";
    /**
     * The base for almost every getter here. It is public and non-final, so any assignment outside
     * initUri changes all of those addresses at once.
     */
    public static String JAVA_WEB_URL = "http://www.app.example";

    public static String getAbout() {
        return JAVA_WEB_URL.concat("/bibi/modules/about/index.html");
    }

    public static String getRules() {
        return JAVA_WEB_URL.concat("/changwan/static/faq/");
    }

    public static String getPrivacy() {
        return JAVA_WEB_URL.concat("/changwan/static/privacy-policy/");
    }

    public static String getHelp() {
        return JAVA_WEB_URL.concat("/changwan/app/helpCenter/help/");
    }

    public static String getLevelUrl() {
        // The address ends in "?" so a query string can be appended directly, for example "a=1"
        // gives ".../myGrade/?a=1".
        return JAVA_WEB_URL.concat("/changwan/app/myGrade/?");
    }

    public static String getCharmLevelUrl() {
        return JAVA_WEB_URL.concat("/bibi/modules/myGrade/index.html?");
    }

    public static String getGuestDesc() {
        return JAVA_WEB_URL.concat("/bibi/modules/giftCardExplain/index.html");
    }

    public static String getPermissionUrl(int type) {
        // The int is appended in decimal as the title parameter; for example, type 2 yields
        // ".../PrivacyRights?title=2".
        return JAVA_WEB_URL.concat("/changwan/app/PrivacyRights?title=" + type);
    }

    public static String getPKRecordUrl() {
        return JAVA_WEB_URL.concat("/changwan/app/pkRecord/");
    }

    public static String familyLevel() {
        return JAVA_WEB_URL.concat("/changwan/app/family/level/");
    }

    public static String getCharge() {
        return JAVA_WEB_URL.concat("/changwan/static/recharge-agreement/");
    }

    public static String getGroupJoinProtocalUrl() {
        return JAVA_WEB_URL.concat("/changwan/app/agreement/?userAgreement=userAgreement");
    }

    public static String getGroupProtocalUrl() {
        return JAVA_WEB_URL.concat("/changwan/app/agreement/");
    }

    public static String contactUs() {
        return JAVA_WEB_URL.concat("/changwan/static/contact/");
    }

    public static String loggedOut() {
        return JAVA_WEB_URL.concat("/changwan/static/Important-tips/");
    }

    public static String getRankHelplUrl() {
        return JAVA_WEB_URL.concat("/changwan/static/ranking-rules/");
    }

    public static String getReportWallUrl() {
        return JAVA_WEB_URL.concat("/bibi/modules/inform/inform-list.html");
    }

    public static String getFunRank() {
        return JAVA_WEB_URL.concat("/bibi/modules/rank/index.html?");
    }

    public static String getRecommendHelpUrl() {
        return JAVA_WEB_URL.concat("/changwan/static/user-agreement/");
    }

    public static String getPublicChatHallHelpUrl() {
        return JAVA_WEB_URL.concat("/bibi/modules/inform/help.html");
    }

    public static String getCreateFamilyUrl() {
        return JAVA_WEB_URL.concat("/bibi/modules/family/create.html");
    }

    public static String getLotteryActivityPage() {
        // This is the only getter built on IM_SERVER_URL rather than JAVA_WEB_URL.
        return IM_SERVER_URL.concat("/bibi/modules/userDraw/index.html");
    }


    public static String getCaptcha() {
        return JAVA_WEB_URL.concat("/changwan/app/noCaptcha/");
    }

    public static String getThirdDataShare() {
        return JAVA_WEB_URL.concat("/changwan/app/dataShare/");
    }

    public static String getUserInfoList() {
        return JAVA_WEB_URL.concat("/changwan/app/infoGathering/#/");
    }

    public static String getMengshengRealNamePage() {
        return JAVA_WEB_URL.concat("/changwan/app/identity/");
    }

    public static String plateUrl(){
        // A complete fixed address, so initUri has no effect on it.
        return "http://h5.activity.example/act/common/?id=28&platform=changwan";
    }


    /**
     * Only EnvType.Release selects releaseUrl. Debug and any other environment value fall through
     * to debugUrl, so an unrecognised environment gets the debug host.
     */
    public static void initUri(String debugUrl, String releaseUrl) {
        Env.EnvType currentEnv = Env.getCurrentEnv();
        if (currentEnv == Env.EnvType.Debug) {
            initUrl(debugUrl);
        } else if (currentEnv == Env.EnvType.Release) {
            initUrl(releaseUrl);
        } else {
            initUrl(debugUrl);
        }
    }

    /**
     * Assigns the same value to both bases. A null url is stored as given, and later getters then
     * throw NullPointerException when they call concat on it.
     */
    private static void initUrl(String url) {
        IM_SERVER_URL = url;
        JAVA_WEB_URL = url;
    }
}
