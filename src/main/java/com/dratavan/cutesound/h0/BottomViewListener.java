/*
 * The taps of the room's bottom bar that its owner handles.
 */
package com.dratavan.cutesound.h0;

public interface BottomViewListener {
    void onOpenMicClick();

    void onSendMsgClick();

    void onFaceClick();

    void onSendGiftClick();

    void onMoreClick();

    void onRemoteMicClick();

    void onRoomMessageClick();
}
