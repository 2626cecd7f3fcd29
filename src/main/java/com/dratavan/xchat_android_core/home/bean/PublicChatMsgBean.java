/*
 * One message of the public chat room list that the home page asks for (/public/chatroom/getMsg).
 * No screen reads its fields yet, so it names none: Gson fills nothing in it.
 */
package com.dratavan.xchat_android_core.home.bean;

import java.io.Serializable;

public class PublicChatMsgBean implements Serializable {
}
