package com.dratavan.xchat_android_core.im.event;

/** Posted when the current room was added to (true) or removed from the favourites. */
public class FavoriteRoomEvent {
    private final boolean favorite;

    public FavoriteRoomEvent(boolean favorite) {
        this.favorite = favorite;
    }

    public boolean isFavorite() {
        return favorite;
    }
}
