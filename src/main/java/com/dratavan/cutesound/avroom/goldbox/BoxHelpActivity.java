/*
 * Shows the gold-box rule screen: it sets the title and background, then asks BoxModel for the
 * rule image URLs and loads one into the page. The new-year flag from BoxModel decides which URL
 * is shown.
 */
package com.dratavan.cutesound.avroom.goldbox;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.cutesound.utils.rx.LoadingTransformer;
import com.dratavan.xchat_android_core.room.bean.ConfigImgUrl;
import com.dratavan.xchat_android_core.room.box.BoxModel;

public class BoxHelpActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_box_help);
        initTitleBar("玩法介绍");
        if (BoxModel.get().isShowNewYearBg()) {
            findView(R.id.bg_content).setBackgroundColor(Color.parseColor("#23004D"));
        } else {
            findView(R.id.bg_content).setBackgroundColor(Color.parseColor("#23004D"));
        }
        ImageView ivRule = findViewById(R.id.iv_rule);
        // The rule config is fetched asynchronously with a loading indicator. When it arrives, the
        // new-year flag is read again and picks either getNewYearRuleUrl or getRuleUrl. That URL
        // is logged and then loaded into ivRule.
        BoxModel.get().getRule()
                .compose(new LoadingTransformer<ConfigImgUrl>(true))
                .subscribe(url -> {
                    if (BoxModel.get().isShowNewYearBg()) {
                        AbsNimLog.e(url.getNewYearRuleUrl());
                        ImageLoadUtils.loadImage(this, url.getNewYearRuleUrl(), ivRule);
                    } else {
                        AbsNimLog.e(url.getRuleUrl());
                        ImageLoadUtils.loadImage(this, url.getRuleUrl(), ivRule);
                    }
                });


    }
}
