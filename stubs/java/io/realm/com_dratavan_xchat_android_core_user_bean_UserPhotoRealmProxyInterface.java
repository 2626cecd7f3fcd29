/* Stand-in for the accessor interface that Realm's annotation processor generates for
 * com.dratavan.xchat_android_core.user.bean.UserPhoto (Realm is served by no registry here). */
package io.realm;

public interface com_dratavan_xchat_android_core_user_bean_UserPhotoRealmProxyInterface {
    int realmGet$auditType();
    boolean realmGet$isUploading();
    int realmGet$localImg();
    int realmGet$photoType();
    String realmGet$photoUrl();
    long realmGet$pid();
    int realmGet$seqNo();
    void realmSet$auditType(int auditType);
    void realmSet$isUploading(boolean isUploading);
    void realmSet$localImg(int localImg);
    void realmSet$photoType(int photoType);
    void realmSet$photoUrl(String photoUrl);
    void realmSet$pid(long pid);
    void realmSet$seqNo(int seqNo);
}
