package com.dratavan.cutesound.ui.im.avtivity;

import android.content.Context;

/** The private chat opened from inside a voice room: the same chat without the profile header. */
public class NimRoomP2PMessageActivity extends NimP2PMessageActivity {
    public static void start(Context context, String account) {
        start(context, account, NimRoomP2PMessageActivity.class);
    }

    @Override
    protected int fromType() {
        return 1;
    }
}
