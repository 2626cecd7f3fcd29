// Stand-in for the NetEase IM SDK class of this name: a small in-process replacement written from the app's calls.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

/** A message body; custom ones are carried as the text toJson gives and read back by the registered parser. */
public interface MsgAttachment extends Serializable {
    String toJson(boolean send);
}
