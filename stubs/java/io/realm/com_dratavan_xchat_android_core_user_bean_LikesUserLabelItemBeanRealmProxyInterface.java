/* Stand-in for the accessor interface that Realm's annotation processor generates for
 * com.dratavan.xchat_android_core.user.bean.LikesUserLabelItemBean (Realm is served by no registry here). */
package io.realm;

public interface com_dratavan_xchat_android_core_user_bean_LikesUserLabelItemBeanRealmProxyInterface {
    long realmGet$createTime();
    int realmGet$gender();
    int realmGet$id();
    String realmGet$name();
    int realmGet$parentId();
    int realmGet$seqNo();
    int realmGet$status();
    int realmGet$type();
    String realmGet$url();
    void realmSet$createTime(long createTime);
    void realmSet$gender(int gender);
    void realmSet$id(int id);
    void realmSet$name(String name);
    void realmSet$parentId(int parentId);
    void realmSet$seqNo(int seqNo);
    void realmSet$status(int status);
    void realmSet$type(int type);
    void realmSet$url(String url);
}
