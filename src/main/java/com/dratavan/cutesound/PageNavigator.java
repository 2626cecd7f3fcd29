/*
 * Opens the home page of the user uid (from the room ranking lists).
 */
package com.dratavan.cutesound;

import android.content.Context;

public class PageNavigator {

    public static void launch(Context context, long uid) {
        UserProfileLauncher.openUserPage(context, uid);
    }
}
