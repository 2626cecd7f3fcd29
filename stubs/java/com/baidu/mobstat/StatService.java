/* Stand-in for Baidu mobile statistics' StatService (served by no registry here): events are
 * dropped. */
package com.baidu.mobstat;

import android.content.Context;

public class StatService {
    public static void onEvent(Context context, String eventId, String label) {
    }
}
