/*
 * Holds the views of the delegate_home_page_wall_and_rank layout for the binding that the data
 * binding runtime creates for it.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dratavan.cutesound.ui.stackviewpager.ViewPagerSkip;

public abstract class GiftWallRankBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView ivHomePageRank;
    @NonNull
    public final ImageView ivRank01;
    @NonNull
    public final ImageView ivRank02;
    @NonNull
    public final ImageView ivRank03;
    @NonNull
    public final ImageView ivRankBg01;
    @NonNull
    public final ImageView ivRankBg02;
    @NonNull
    public final ImageView ivRankBg03;
    @NonNull
    public final TextView tvRankTitle;
    @NonNull
    public final ViewPagerSkip vpsGiftWall;

    protected GiftWallRankBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivHomePageRank,
            ImageView ivRank01,
            ImageView ivRank02,
            ImageView ivRank03,
            ImageView ivRankBg01,
            ImageView ivRankBg02,
            ImageView ivRankBg03,
            TextView tvRankTitle,
            ViewPagerSkip vpsGiftWall) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHomePageRank = ivHomePageRank;
        this.ivRank01 = ivRank01;
        this.ivRank02 = ivRank02;
        this.ivRank03 = ivRank03;
        this.ivRankBg01 = ivRankBg01;
        this.ivRankBg02 = ivRankBg02;
        this.ivRankBg03 = ivRankBg03;
        this.tvRankTitle = tvRankTitle;
        this.vpsGiftWall = vpsGiftWall;
    }
}
