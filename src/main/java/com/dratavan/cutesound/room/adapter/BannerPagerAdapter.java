/*
 * Pages a list of ActionDialogInfo banners: getView(parent, position) inflates one ImageView per page
 * and loads the banner picture. On tap it logs a statistic event and, unless AvRoomModel's
 * isH5Close flag is set, opens the banner's skip URL in DialogWebViewActivity.
 */
package com.dratavan.cutesound.room.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.tiaopi.live.R;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.cutesound.ui.webview.DialogWebViewActivity;
import com.dratavan.xchat_android_core.redPacket.bean.ActionDialogInfo;
import com.dratavan.xchat_android_core.room.model.AvRoomModel;
import com.dratavan.xchat_android_core.statistic.StatisticManager;

import java.util.List;

public class BannerPagerAdapter extends StaticPagerAdapter {
    private Context context;
    private List<ActionDialogInfo> banners;
    private LayoutInflater inflater;

    public BannerPagerAdapter(List<ActionDialogInfo> banners, Context mContext) {
        this.context = mContext;
        this.banners = banners;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public View getView(ViewGroup parent, int position) {
        final ActionDialogInfo info = banners.get(position);
        // The layout's root must be an ImageView, since the inflated view is cast directly.
        ImageView imageView = (ImageView) inflater.inflate(R.layout.room_banner_page_item, parent, false);
        ImageLoadUtils.loadBannerImg(context, info.getAlertWinPic(), imageView, ScreenUtil.dip2px(20));
        imageView.setOnClickListener(v -> {
            StatisticManager.Instance().onEvent("Btn_Room_Adv", "直播间-广告位");
            // The event is logged on every tap; only opening the page depends on isH5Close.
            if (!AvRoomModel.get().isH5Close) {
                DialogWebViewActivity.start(context, info.getSkipUrl());
            }
        });

        return imageView;
    }

    @Override
    public int getCount() {
        // Null banners give zero pages rather than an exception.
        if (banners == null) {
            return 0;
        } else {
            return banners.size();
        }
    }
}
