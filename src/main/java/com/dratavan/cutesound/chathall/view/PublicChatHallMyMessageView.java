package com.dratavan.cutesound.chathall.view;

import com.dratavan.xchat_android_core.public_chat_hall.bean.HomeHallMsgInfo;
import com.dratavan.xchat_android_library.base.BaseView;

import java.util.List;

/** The list of the user's own public chat hall lines, or of the lines that mention the user. */
public interface PublicChatHallMyMessageView extends BaseView {
    void onHistoryMessageLoaded(List<HomeHallMsgInfo> messages, int page);

    void onHistoryMessageFailed(String error);
}
