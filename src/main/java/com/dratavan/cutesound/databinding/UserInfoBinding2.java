/*
 * The user card binding as the red packet screen holds it: the card layout's views of
 * UserCardBinding, with the user and the click listener that the layout reads.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dratavan.cutesound.common.widget.CircleImageView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Adds no fields or methods of its own. It only passes its constructor arguments on to
 * UserCardBinding.
 */
public abstract class UserInfoBinding2 extends UserCardBinding {

    /**
     * Takes 19 views plus the nested LayoutHeadRedBinding for actionBar, in the order
     * UserCardBinding expects.
     */
    protected UserInfoBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout botemLayout, RelativeLayout topLayout, LayoutHeadRedBinding actionBar,
            ImageView backBtn, ImageView btnShare, ImageView moreImage, CircleImageView civHeader,
            LinearLayout fans, LinearLayout guanzhu, RelativeLayout vipLayout,
            RecyclerView photoList, ConstraintLayout infoLayout, SVGAImageView effectView,
            TextView liulan, TextView nameAuth, TextView tvId, TextView tvUserInfo,
            TextView tvUserSign, TextView txtFollow, TextView ageText) {
        // Passes every argument unchanged in the same order. Many of them share a type, so
        // swapping two of them, such as tvUserInfo and tvUserSign, still compiles but connects the
        // wrong view.
        super(_bindingComponent, _root, _localFieldCount, botemLayout, topLayout, actionBar,
                backBtn, btnShare, moreImage, civHeader, fans, guanzhu, vipLayout, photoList,
                infoLayout, effectView, liulan, nameAuth, tvId, tvUserInfo, tvUserSign, txtFollow,
                ageText);
    }
}
