/*
 * Holds final references to seven ranked icons, a rank text and a ViewPagerSkip pager, with no
 * bound variables.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dratavan.cutesound.ui.stackviewpager.ViewPagerSkip;

public abstract class GiftWallRankBaseBinding extends ViewDataBinding
{
    /**
     * The icon fields are declared out of rank order, but each is set from the parameter of the
     * same name, so iconFirst always holds the first icon argument.
     */
    public final ImageView iconFourth;
    public final ImageView iconFirst;
    public final ImageView iconSecond;
    public final ViewPagerSkip pager;
    public final ImageView iconFifth;
    public final ImageView iconSixth;
    public final ImageView iconSeventh;
    public final TextView rankText;
    public final ImageView iconThird;

    /**
     * Parameters run from iconFirst to iconSeventh, then rankText, then pager, and subclasses must
     * pass the views in that order.
     */
    protected GiftWallRankBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconFirst, ImageView iconSecond, ImageView iconThird, ImageView iconFourth, ImageView iconFifth, ImageView iconSixth, ImageView iconSeventh, TextView rankText, ViewPagerSkip pager)
    {
        super( _bindingComponent, _root, _localFieldCount );
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.iconFourth = iconFourth;
        this.iconFifth = iconFifth;
        this.iconSixth = iconSixth;
        this.iconSeventh = iconSeventh;
        this.rankText = rankText;
        this.pager = pager;
    }
}
