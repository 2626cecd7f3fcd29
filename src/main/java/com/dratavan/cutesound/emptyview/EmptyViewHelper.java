/*
 * Builds placeholder views for empty or failed lists: a plain text-only empty view, and a status
 * view whose image and hint are chosen from a numeric status code. A missing network connection
 * overrides whatever code the caller passed. Each call inflates a new view and returns it
 * detached, ready for the caller to attach.
 */
package com.dratavan.cutesound.emptyview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tiaopi.live.R;
import com.dratavan.xchat_android_library.utils.NetworkUtils;

public class EmptyViewHelper {
    public static View createEmptyView(Context context, String emptyText) {
        // The layout is inflated with no parent, so the returned view is detached and the layout
        // params declared on the layout's root are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_circle_empty, null, false);
        TextView tvEmptyText = view.findViewById(R.id.tv_circle_empty);
        tvEmptyText.setText(emptyText);
        return view;
    }

    /**
     * 无网络时按断网处理
     *
     * @param context 上下文
     * @param status  1:断网  2:无点唱的歌 3:暂无房间开唱 4:暂无数据 5:无搜索结果
     * @return 状态视图
     */
    public static View createStatusView(Context context, int status) {
        // Network state wins over the caller's code. For example, a request for status 3 while
        // offline still shows the no-network image and hint.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            status = 1;
        }
        String hint;
        int drawableId;
        switch (status) {
            case 1:
                drawableId = R.drawable.empty_ktv_no_net;
                hint = "断网了,慌的一比";
                break;
            case 2:
                drawableId = R.drawable.empty_ktv_no_song;
                hint = "无点唱歌曲";
                break;
            case 3:
                drawableId = R.drawable.empty_ktv_no_room;
                hint = "暂无房间开唱";
                break;
            case 4:
                drawableId = R.drawable.nim_messages_frends_list_empty_bg;
                hint = "暂无数据";
                break;
            case 5:
                drawableId = R.drawable.empty_ktv_no_data;
                hint = "无搜索结果";
                break;
            // Codes outside 1 to 5 do not throw; they fall through to drawable id 0 and an empty
            // hint.
            default:
                drawableId = 0;
                hint = "";
                break;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.layout_ktv_empty, null);
        // These params are set by hand because inflating without a parent drops the root's XML
        // layout params, and the container would otherwise generate its own defaults.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView tvHint = view.findViewById(R.id.tv_hint);
        tvHint.setText(hint);
        ImageView iv = view.findViewById(R.id.iv_status);
        iv.setImageResource(drawableId);
        return view;
    }
}
