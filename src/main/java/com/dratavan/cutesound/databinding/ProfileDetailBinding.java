/*
 * Binds a profile detail screen: an app-bar header with back, share, more, cover and badge images,
 * an included user-detail layout, avatar and friend avatars, stat and action rows, many TagsView
 * groups, texts for nickname, id, age, city, sign, height and job, and a RecyclerView inside a
 * SwipeRefreshLayout. It declares no bindable variables, so content is written to the views by the
 * owning screen or flows in through the included binding. The constructor stores every view once
 * and then registers the included binding as a child of this one, so rebind requests from the
 * child are forwarded here and both refresh together.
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

import com.google.android.material.appbar.AppBarLayout;
import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.cutesound.ui.widget.TagsView;

public abstract class ProfileDetailBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView shareImage;
    @NonNull
    public final ImageView moreImage;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final ImageView badgeImage;
    /**
     * A binding for an included layout rather than a view; its own fields reach the views inside
     * the include.
     */
    @NonNull
    public final UserDetailBinding headerInclude;
    @NonNull
    public final CircleImageView avatarImage;
    /**
     * Two fixed friend avatar slots, numbered 1 and 2. Hiding a slot that has no friend is up to
     * the owner.
     */
    @NonNull
    public final CircleImageView friendAvatar1;
    @NonNull
    public final CircleImageView friendAvatar2;
    @NonNull
    public final RelativeLayout infoLayout;
    @NonNull
    public final RelativeLayout statsLayout;
    @NonNull
    public final RelativeLayout actionLayout;
    @NonNull
    public final LinearLayout giftLayout;
    @NonNull
    public final LinearLayout fansLayout;
    @NonNull
    public final LinearLayout followLayout;
    @NonNull
    public final LinearLayout visitLayout;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Wraps the list so a pull gesture can start a reload. The refresh listener is attached by the
     * owner, not here.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView idText;
    /**
     * tagsExtra and the other TagsView fields are separate instances, so each group has to be
     * filled on its own.
     */
    @NonNull
    public final TagsView tagsExtra;
    @NonNull
    public final TagsView interestTags;
    @NonNull
    public final TextView ageText;
    @NonNull
    public final ImageView genderImage;
    @NonNull
    public final TextView cityText;
    @NonNull
    public final TagsView skillTags;
    @NonNull
    public final TagsView moodTags;
    @NonNull
    public final TextView signText;
    @NonNull
    public final TextView heightText;
    @NonNull
    public final TagsView hobbyTags;
    @NonNull
    public final TagsView styleTags;
    @NonNull
    public final TextView jobText;
    /**
     * A plain View used as a separator.
     */
    @NonNull
    public final View divider;
    protected ProfileDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBarLayout, RelativeLayout headerLayout, ImageView backImage,
        ImageView shareImage, ImageView moreImage, ImageView coverImage, ImageView badgeImage,
        UserDetailBinding headerInclude, CircleImageView avatarImage,
        CircleImageView friendAvatar1, CircleImageView friendAvatar2, RelativeLayout infoLayout,
        RelativeLayout statsLayout, RelativeLayout actionLayout, LinearLayout giftLayout,
        LinearLayout fansLayout, LinearLayout followLayout, LinearLayout visitLayout,
        TextView nicknameText, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
        TextView idText, TagsView tagsExtra, TagsView interestTags, TextView ageText,
        ImageView genderImage, TextView cityText, TagsView skillTags, TagsView moodTags,
        TextView signText, TextView heightText, TagsView hobbyTags, TagsView styleTags,
        TextView jobText, View divider) {
        // The superclass records the root view and field count before any of the thirty-six
        // references are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.headerLayout = headerLayout;
        this.backImage = backImage;
        this.shareImage = shareImage;
        this.moreImage = moreImage;
        this.coverImage = coverImage;
        this.badgeImage = badgeImage;
        this.headerInclude = headerInclude;
        // Has to come after headerInclude is assigned, because it links that child binding to this
        // one as its container.
        setContainedBinding(this.headerInclude);
        this.avatarImage = avatarImage;
        this.friendAvatar1 = friendAvatar1;
        this.friendAvatar2 = friendAvatar2;
        this.infoLayout = infoLayout;
        this.statsLayout = statsLayout;
        this.actionLayout = actionLayout;
        this.giftLayout = giftLayout;
        this.fansLayout = fansLayout;
        this.followLayout = followLayout;
        this.visitLayout = visitLayout;
        this.nicknameText = nicknameText;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.idText = idText;
        this.tagsExtra = tagsExtra;
        this.interestTags = interestTags;
        this.ageText = ageText;
        this.genderImage = genderImage;
        this.cityText = cityText;
        this.skillTags = skillTags;
        this.moodTags = moodTags;
        this.signText = signText;
        this.heightText = heightText;
        this.hobbyTags = hobbyTags;
        this.styleTags = styleTags;
        this.jobText = jobText;
        this.divider = divider;
    }
}
