/*
 * Lets a PK view or dialog report taps on its mini button.
 */
package com.vallatec.live.room.pk.inroom.listener;

public interface PkRankMiniListener {
    void onMiniClick();
}
