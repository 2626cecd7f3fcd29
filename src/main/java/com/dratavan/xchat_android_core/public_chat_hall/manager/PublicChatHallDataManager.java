package com.dratavan.xchat_android_core.public_chat_hall.manager;

/** Where the public chat hall is: its chat room id and the uid of its room, as the app's start-up info gives them. */
public class PublicChatHallDataManager {
    private static final PublicChatHallDataManager INSTANCE = new PublicChatHallDataManager();
    private long publicChatHallId;
    private String publicChatHallUid;

    public static PublicChatHallDataManager get() {
        return INSTANCE;
    }

    public long getPublicChatHallId() {
        return publicChatHallId;
    }

    public void setPublicChatHallId(long publicChatHallId) {
        this.publicChatHallId = publicChatHallId;
    }

    public String getPublicChatHallUid() {
        return publicChatHallUid;
    }

    public void setPublicChatHallUid(String publicChatHallUid) {
        this.publicChatHallUid = publicChatHallUid;
    }
}
