/*
 * Package-level hooks for page, event and activity lifecycle statistics, held by StatisticManager.
 * Only the Context-taking onEvent forwards anything to an analytics library.
 */
package com.dratavan.xchat_android_core.statistic;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Keep;

import com.baidu.mobstat.StatService;
import com.umeng.analytics.MobclickAgent;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 统计模型
 */
@Keep
public class StatisticModel {

    void onPageStart(Context context, String pageName) {
    }

    void onPageEnd(Context context, String pageName) {
    }

    void onEventStart(Context context, String type, String eventId) {
    }

    private HashMap<String, Object> map;

    /**
     * 事件统计，上报当前房间 uid
     */
    void onEvent(Context context, String type, String eventId, Map<String, String> params) {
            // map is rebuilt on every call with only the current room uid. params decides which
            // library receives the event, but its entries are not copied into map. With null
            // params, StatService gets type and eventId instead of map.
            map = new HashMap<>();
            map.put("roomUid", AvRoomDataManager.get().getRoomUid());
            if (params != null) {
                MobclickAgent.onEventObject(context, type, map);
            } else {
                StatService.onEvent(context, type, eventId);
            }
    }

    void onEvent(String eventId, String type, Map<String, String> params) {
    }

    void onEventEnd(Context context, String type, String eventId, Map<String, String> params) {
    }

    void onResume(Activity activity) {
    }

    void onPause(Activity activity) {
    }

}
