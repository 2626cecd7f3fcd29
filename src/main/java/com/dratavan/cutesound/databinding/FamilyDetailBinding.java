/*
 * Holds the views of the fragment_ranking_list_child layout for the binding that the data binding
 * runtime creates for it.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.cutesound.ui.widget.TagsView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Abstract holder with no bindable variables. It takes its views, plus one included layout's
 * binding, from a generated subclass.
 */
public abstract class FamilyDetailBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final RelativeLayout emptyView;
    @NonNull
    public final ImageView emptyBg1;
    @NonNull
    public final ImageView imageView10;
    @NonNull
    public final ImageView imageView11;
    @NonNull
    public final ImageView imageView9;
    @NonNull
    public final ImageView imgNo1;
    /**
     * myRanking is a binding for an included layout, not a view. Its views are reached through its
     * own fields, and its root view through getRoot().
     */
    @NonNull
    public final UserCardBinding myRanking;
    @NonNull
    public final CircleImageView avatarFirst;
    @NonNull
    public final CircleImageView avatarSecond;
    @NonNull
    public final CircleImageView avatarThird;
    @NonNull
    public final RelativeLayout layoutTop1;
    @NonNull
    public final RelativeLayout layoutTop2;
    @NonNull
    public final RelativeLayout layoutTop3;
    @NonNull
    public final LinearLayout linearLayout3;
    @NonNull
    public final LinearLayout linearLayout4;
    @NonNull
    public final LinearLayout linearLayout7;
    @NonNull
    public final LinearLayout llItem4;
    @NonNull
    public final TextView messageListEmptyHint;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView gapFirst;
    @NonNull
    public final TagsView tagsFirst;
    /**
     * The name fields for all three top places are TagsView, not TextView, so text is set through
     * TagsView's own API.
     */
    @NonNull
    public final TagsView nameFirst;
    @NonNull
    public final ImageView top1Winner;
    @NonNull
    public final TextView gapSecond;
    @NonNull
    public final TagsView tagsSecond;
    @NonNull
    public final TagsView nameSecond;
    @NonNull
    public final TextView top2Tt;
    @NonNull
    public final TextView gapThird;
    @NonNull
    public final TagsView tagsThird;
    @NonNull
    public final TagsView nameThird;
    @NonNull
    public final TextView top3Tt;
    @NonNull
    public final View view2;

    /**
     * Arguments are positional, and many share a type: three TagsView pairs, several ImageView,
     * LinearLayout and TextView. A swapped order in the subclass call still compiles but puts the
     * wrong view in a field, so it must follow this order exactly.
     */
    protected FamilyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBarLayout,
            RelativeLayout emptyView,
            ImageView emptyBg1,
            ImageView imageView10,
            ImageView imageView11,
            ImageView imageView9,
            ImageView imgNo1,
            UserCardBinding myRanking,
            CircleImageView avatarFirst,
            CircleImageView avatarSecond,
            CircleImageView avatarThird,
            RelativeLayout layoutTop1,
            RelativeLayout layoutTop2,
            RelativeLayout layoutTop3,
            LinearLayout linearLayout3,
            LinearLayout linearLayout4,
            LinearLayout linearLayout7,
            LinearLayout llItem4,
            TextView messageListEmptyHint,
            RecyclerView recyclerView,
            SwipeRefreshLayout refreshLayout,
            TextView gapFirst,
            TagsView tagsFirst,
            TagsView nameFirst,
            ImageView top1Winner,
            TextView gapSecond,
            TagsView tagsSecond,
            TagsView nameSecond,
            TextView top2Tt,
            TextView gapThird,
            TagsView tagsThird,
            TagsView nameThird,
            TextView top3Tt,
            View view2) {
        // _localFieldCount sizes the slots ViewDataBinding keeps for observed fields, and must
        // equal what the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.emptyView = emptyView;
        this.emptyBg1 = emptyBg1;
        this.imageView10 = imageView10;
        this.imageView11 = imageView11;
        this.imageView9 = imageView9;
        this.imgNo1 = imgNo1;
        this.myRanking = myRanking;
        // setContainedBinding makes the included binding send its rebind requests through this
        // binding. It reads the field, so it has to follow the assignment above.
        setContainedBinding(this.myRanking);
        this.avatarFirst = avatarFirst;
        this.avatarSecond = avatarSecond;
        this.avatarThird = avatarThird;
        this.layoutTop1 = layoutTop1;
        this.layoutTop2 = layoutTop2;
        this.layoutTop3 = layoutTop3;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.linearLayout7 = linearLayout7;
        this.llItem4 = llItem4;
        this.messageListEmptyHint = messageListEmptyHint;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.gapFirst = gapFirst;
        this.tagsFirst = tagsFirst;
        this.nameFirst = nameFirst;
        this.top1Winner = top1Winner;
        this.gapSecond = gapSecond;
        this.tagsSecond = tagsSecond;
        this.nameSecond = nameSecond;
        this.top2Tt = top2Tt;
        this.gapThird = gapThird;
        this.tagsThird = tagsThird;
        this.nameThird = nameThird;
        this.top3Tt = top3Tt;
        // view2 is typed as plain View, so only View methods are available on it without a cast.
        this.view2 = view2;
    }
}
