/*
 * Helps the short video pages share one player: after the player is released it is taken out of
 * the page that held it, so it can be added to the next page's container.
 */
package app.tiktok.core.util;

import android.view.ViewGroup;
import android.view.ViewParent;

import xyz.doikki.videoplayer.player.VideoView;

public class PlayerHelper {

    public static void releasePlayer(VideoView player) {
        if (player == null) {
            return;
        }
        ViewParent parent = player.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(player);
        }
    }
}
