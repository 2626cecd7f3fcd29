/* Stand-in for Umeng analytics' MobclickAgent (served by no registry here): events are dropped. */
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

public class MobclickAgent {
    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
    }
}
