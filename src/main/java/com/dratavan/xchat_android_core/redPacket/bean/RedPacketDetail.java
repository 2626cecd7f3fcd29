/*
 * A red packet with who received how much of it.
 */
package com.dratavan.xchat_android_core.redPacket.bean;

import com.dratavan.xchat_android_core.user.bean.UserInfo;

import java.io.Serializable;
import java.util.List;

/**
 * Pairs one red packet with its list of receipts. Each receipt holds the receiver's full UserInfo,
 * not just an id.
 */
public class RedPacketDetail implements Serializable {
    private RedPacket redPacket;
    private List<RedPacketRecordItem> recordItemList;

    public RedPacket getRedPacket() {
        return redPacket;
    }

    public List<RedPacketRecordItem> getRecordItemList() {
        return recordItemList;
    }

    public static class RedPacket implements Serializable {
        /**
         * The sender is a numeric uid, while roomuid is kept as text.
         */
        private long sender;
        private String text;
        private String roomuid;
        /**
         * count and receiveCount are separate ints, each read as delivered. Neither is derived
         * from the length of recordItemList here.
         */
        private int count;
        private int receiveCount;

        public long getSender() {
            return sender;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getRoomuid() {
            return roomuid;
        }

        public int getCount() {
            return count;
        }

        public int getReceiveCount() {
            return receiveCount;
        }
    }

    public static class RedPacketRecordItem implements Serializable {
        private UserInfo receiver;
        /**
         * A double here, while ReceiveRecordListBean holds its receiveAmount as a long.
         */
        private double receiveAmount;
        private long createTime;

        public UserInfo getReceiver() {
            return receiver;
        }

        public double getReceiveAmount() {
            return receiveAmount;
        }

        public long getCreateTime() {
            return createTime;
        }

        /**
         * createTime and the packet's text are the only fields here with setters, so they alone
         * can be rewritten after reading.
         */
        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }
    }
}
