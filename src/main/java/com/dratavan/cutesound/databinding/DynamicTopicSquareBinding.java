/*
 * Declares the views of a topic square page and two bound variables. The views are an app bar, a
 * container, title and subtitle texts, avatar and badge images, a tag row, eight count labels, a
 * tab strip with a pager, and a VoteLineView. They are fixed at construction. mNoRankBean and
 * mClickListener are protected so a concrete subclass can read them when it binds. setNoRankBean
 * is the entry point every subclass must implement to supply the NoRankBean data.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.xchat_android_core.circle.bean.DynamicTopicSquareBean;
import com.mellador.siyu.circle.widget.VoteLineView;

public abstract class DynamicTopicSquareBinding  extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final ConstraintLayout container;
    public final TextView rankTitleView;
    public final TextView rankSubtitleView;
    public final ImageView avatarView;
    public final ImageView badgeView;
    public final LinearLayout tagLayout;
    public final TitleBar titleBar;
    public final SlidingTabLayout tabLayout;
    public final TextView firstCountView;
    public final TextView secondCountView;
    public final TextView thirdCountView;
    public final TextView fourthCountView;
    public final TextView fifthCountView;
    public final TextView sixthCountView;
    public final TextView seventhCountView;
    public final TextView eighthCountView;
    public final ViewPager pager;
    public final VoteLineView voteView;
    /**
     * Holds the NoRankBean handed over through setNoRankBean. It is null until that runs, so
     * binding code sees null on the first pass if no bean was set.
     */
    protected DynamicTopicSquareBean.NoRankBean mNoRankBean;
    /**
     * Click listener slot for the page. No setter is declared in this class, so it stays null
     * unless subclass or package code assigns it.
     */
    protected View.OnClickListener mClickListener;

    /**
     * Parameters arrive in the same order as the fields and are each stored once. _localFieldCount
     * tells ViewDataBinding how many observable fields the subclass tracks.
     */
    protected DynamicTopicSquareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , ConstraintLayout container
        , TextView rankTitleView
        , TextView rankSubtitleView
        , ImageView avatarView
        , ImageView badgeView
        , LinearLayout tagLayout
        , TitleBar titleBar
        , SlidingTabLayout tabLayout
        , TextView firstCountView
        , TextView secondCountView
        , TextView thirdCountView
        , TextView fourthCountView
        , TextView fifthCountView
        , TextView sixthCountView
        , TextView seventhCountView
        , TextView eighthCountView
        , ViewPager pager
        , VoteLineView voteView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.container = container;
        this.rankTitleView = rankTitleView;
        this.rankSubtitleView = rankSubtitleView;
        this.avatarView = avatarView;
        this.badgeView = badgeView;
        this.tagLayout = tagLayout;
        this.titleBar = titleBar;
        this.tabLayout = tabLayout;
        this.firstCountView = firstCountView;
        this.secondCountView = secondCountView;
        this.thirdCountView = thirdCountView;
        this.fourthCountView = fourthCountView;
        this.fifthCountView = fifthCountView;
        this.sixthCountView = sixthCountView;
        this.seventhCountView = seventhCountView;
        this.eighthCountView = eighthCountView;
        this.pager = pager;
        this.voteView = voteView;
    }
    /**
     * Abstract, so each concrete layout binding decides how the bean reaches its views. Callers
     * can set it through this type without knowing the subclass.
     */
    public abstract void setNoRankBean(DynamicTopicSquareBean.NoRankBean noRankBean);

}
