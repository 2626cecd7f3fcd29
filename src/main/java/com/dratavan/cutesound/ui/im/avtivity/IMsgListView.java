/*
 * Contract a message-list presenter calls back: showListData delivers a page, loadFail reports
 * failure, isRefresh flagging a first-page load.
 */
package com.dratavan.cutesound.ui.im.avtivity;

import com.dratavan.cutesound.ui.im.adapter.MsgListInfoVM;
import com.dratavan.xchat_android_library.base.BaseView;

import java.util.List;

/**
 * 消息列表 view
 */

public interface IMsgListView extends BaseView {

    void showListData(boolean isRefresh, List<MsgListInfoVM> list);

    /**
     * 是否加载失败
     */
    void loadFail(boolean isRefresh);
}
