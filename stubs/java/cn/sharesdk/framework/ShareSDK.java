/* Stand-in for ShareSDK (cn.sharesdk; served by no registry here): hands out the sign-in
 * platforms by name; see Platform for what they do. */
package cn.sharesdk.framework;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

public class ShareSDK {
    public static Platform getPlatform(String name) {
        if (QQ.NAME.equals(name)) {
            return new QQ();
        }
        return Wechat.NAME.equals(name) ? new Wechat() : null;
    }
}
