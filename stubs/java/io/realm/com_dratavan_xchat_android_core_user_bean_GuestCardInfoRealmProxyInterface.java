/* Stand-in for the accessor interface that Realm's annotation processor generates for
 * com.dratavan.xchat_android_core.user.bean.GuestCardInfo (Realm is served by no registry here). */
package io.realm;

public interface com_dratavan_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface {
    long realmGet$amount();
    String realmGet$backgroundImg();
    String realmGet$bigImg();
    int realmGet$broadcast();
    long realmGet$createTime();
    int realmGet$id();
    int realmGet$interaction();
    String realmGet$levelGrp();
    String realmGet$levelName();
    String realmGet$levelupBackgroundImg();
    int realmGet$seq();
    String realmGet$signBoard();
    String realmGet$smallImg();
    int realmGet$status();
    void realmSet$amount(long amount);
    void realmSet$backgroundImg(String backgroundImg);
    void realmSet$bigImg(String bigImg);
    void realmSet$broadcast(int broadcast);
    void realmSet$createTime(long createTime);
    void realmSet$id(int id);
    void realmSet$interaction(int interaction);
    void realmSet$levelGrp(String levelGrp);
    void realmSet$levelName(String levelName);
    void realmSet$levelupBackgroundImg(String levelupBackgroundImg);
    void realmSet$seq(int seq);
    void realmSet$signBoard(String signBoard);
    void realmSet$smallImg(String smallImg);
    void realmSet$status(int status);
}
