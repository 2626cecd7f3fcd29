/*
 * The order-grab messages received in this run of the app, oldest first, and how many of them
 * are still unread.
 */
package com.dratavan.xchat_android_core.utils;

import com.dratavan.xchat_android_core.im.custom.OrderGrabMsgBean;

import java.util.ArrayList;
import java.util.List;

public class OrderGrabMsgListUtil {

    private static final OrderGrabMsgListUtil INSTANCE = new OrderGrabMsgListUtil();

    private final List<OrderGrabMsgBean> msgList = new ArrayList<>();
    private int unReadMsgCount;

    public static OrderGrabMsgListUtil getInstance() {
        return INSTANCE;
    }

    /** Keeps a message that has just arrived, as unread. */
    public void add(OrderGrabMsgBean msg) {
        msgList.add(msg);
        unReadMsgCount++;
    }

    public List<OrderGrabMsgBean> getMsgList() {
        return msgList;
    }

    public int getUnReadMsgCount() {
        return unReadMsgCount;
    }

    /** One message was read; the count does not go below 0. */
    public void lessUnReadMsgCount() {
        if (unReadMsgCount > 0) {
            unReadMsgCount--;
        }
    }
}
