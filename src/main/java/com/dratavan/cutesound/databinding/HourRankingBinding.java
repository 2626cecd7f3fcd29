/*
 * Exposes five views of one layout as final fields set by the constructor: an avatar ImageView, a
 * LinearLayout container, and name, rank and score TextViews. It also carries a protected
 * GetHourRankingBean.RankingsBean for subclasses to bind.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mellador.siyu.circle.bean.GetHourRankingBean;

public abstract class HourRankingBinding extends ViewDataBinding {
    public final ImageView avatarView;
    public final LinearLayout container;
    public final TextView nameView;
    public final TextView rankView;
    /**
     * Not a constructor parameter and never set here, so it stays null until a subclass assigns
     * it.
     */
    protected GetHourRankingBean.RankingsBean rankingsBean;
    public final TextView scoreView;

    protected HourRankingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarView, LinearLayout container, TextView nameView, TextView rankView, TextView scoreView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.container = container;
        this.nameView = nameView;
        this.rankView = rankView;
        this.scoreView = scoreView;
    }
}
