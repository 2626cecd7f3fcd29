/*
 * Sets up a Banner from binding data: an adapter is made by the supplied factory, and the play
 * delay and animation duration are changed only when given positive values.
 */
package com.dratavan.cutesound.bindadapter;

import androidx.databinding.ObservableList;

import com.dratavan.cutesound.home.adapter.BindingPagerAdapter;
import com.dratavan.cutesound.ui.widget.Banner;

public class BindingAdapterForBanner {

    /**
     * 绑定banner的adapter设置
     * @param banner 目标banner
     * @param factory adapter工厂
     * @param data 数据
     * @param playDelay 大于0时设置播放间隔
     * @param animDuration 大于0时设置动画时长
     * @param <T>
     */
    public static <T> void setBannerAdapter(Banner banner, BindingPagerAdapter.PagerAdapterFactory<T> factory, ObservableList<T> data, int playDelay, int animDuration) {
        // A new adapter is built on every call, so each rebind replaces the banner's adapter and
        // data.
        banner.setAdapter(factory.create(banner.getContext(), data));
        // A value of 0 or less leaves the banner's current setting unchanged.
        if (playDelay > 0) {
            banner.setPlayDelay(playDelay);
        }
        if (animDuration > 0) {
            banner.setAnimationDurtion(animDuration);
        }
    }
}
