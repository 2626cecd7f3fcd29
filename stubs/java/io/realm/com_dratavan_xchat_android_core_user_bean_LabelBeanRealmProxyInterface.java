/* Stand-in for the accessor interface that Realm's annotation processor generates for
 * com.dratavan.xchat_android_core.user.bean.LabelBean (Realm is served by no registry here). */
package io.realm;

public interface com_dratavan_xchat_android_core_user_bean_LabelBeanRealmProxyInterface {
    RealmList realmGet$chlidUserLabelVo();
    long realmGet$id();
    boolean realmGet$isSelect();
    int realmGet$maxSelectCount();
    String realmGet$name();
    long realmGet$parentId();
    int realmGet$selectCount();
    int realmGet$seqNo();
    int realmGet$type();
    String realmGet$url();
    void realmSet$chlidUserLabelVo(RealmList chlidUserLabelVo);
    void realmSet$id(long id);
    void realmSet$isSelect(boolean isSelect);
    void realmSet$maxSelectCount(int maxSelectCount);
    void realmSet$name(String name);
    void realmSet$parentId(long parentId);
    void realmSet$selectCount(int selectCount);
    void realmSet$seqNo(int seqNo);
    void realmSet$type(int type);
    void realmSet$url(String url);
}
