/* Stand-in for ShareSDK's WeChat platform (served by no registry here). */
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

public class Wechat extends Platform {
    public static final String NAME = "Wechat";
}
