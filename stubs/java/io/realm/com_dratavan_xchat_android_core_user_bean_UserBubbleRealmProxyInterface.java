/* Stand-in for the accessor interface that Realm's annotation processor generates for
 * com.dratavan.xchat_android_core.user.bean.UserBubble (Realm is served by no registry here). */
package io.realm;

public interface com_dratavan_xchat_android_core_user_bean_UserBubbleRealmProxyInterface {
    int realmGet$bubbleId();
    String realmGet$effect();
    String realmGet$name();
    String realmGet$pic();
    void realmSet$bubbleId(int bubbleId);
    void realmSet$effect(String effect);
    void realmSet$name(String name);
    void realmSet$pic(String pic);
}
