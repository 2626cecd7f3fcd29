package com.dratavan.cutesound.home.fragment;

/**
 * The personal-room page of the favourite rooms: the same list for rooms with isPermitRoom 0.
 */
public class AttentionRoomFragment2 extends AttentionRoomFragment {
    @Override
    protected int getPermitRoom() {
        return 0;
    }
}
