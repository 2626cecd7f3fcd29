/*
 * Binds PersonalHomepageUserInfoFragment's views by resource id into its fields and wires the
 * family card clicks to onViewClicked (what ButterKnife's processor would generate); unbind clears
 * the view fields and the click listeners.
 */
package com.dratavan.cutesound.user;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;


import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tiaopi.live.R;

/**
 * Sets every view field of the fragment from the given root in the constructor and undoes all of
 * it in unbind, which may run only once.
 */
public class PersonalHomepageUserInfoFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value afterwards marks the binding as used up.
     */
    private PersonalHomepageUserInfoFragment target;
    /**
     * Kept here rather than on the fragment so that unbind can remove the click listener it set.
     */
    private View familyEmptyView;
    /**
     * Not stored on the fragment, so this reference is the only handle for clearing its listener.
     */
    private View familyRecommendView;

    /**
     * source is the root view that every id below is looked up in; a view that is absent or of
     * another type makes ButterKnife throw, so the layout must contain each id.
     */
    public PersonalHomepageUserInfoFragment_ViewBinding(PersonalHomepageUserInfoFragment target, View source) {
        this.target = target;
        // The quoted text names the field being filled and appears in ButterKnife's error message
        // when the lookup fails.
        target.rvFamilyRecommend = Utils.findRequiredViewAsType(source, R.id.rv_family_recommend, "field 'rvFamilyRecommend'", RecyclerView.class);
        // Field mPhotoRecyclerView is filled from id mPhotRecyclerView, and the id as spelled here
        // must match the layout.
        target.mPhotoRecyclerView = Utils.findRequiredViewAsType(source, R.id.mPhotRecyclerView, "field 'mPhotoRecyclerView'", RecyclerView.class);
        target.mPhotoNoDataHint = Utils.findRequiredViewAsType(source, R.id.mPhotoNoDataHint, "field 'mPhotoNoDataHint'", TextView.class);
        target.mRankRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRankRecyclerView, "field 'mRankRecyclerView'", RecyclerView.class);
        target.mRankNoDataHint = Utils.findRequiredViewAsType(source, R.id.mRankNoDataHint, "field 'mRankNoDataHint'", TextView.class);
        // The rank and medal sections each bind a list, a no-data hint and a container layout.
        target.mRankContainer = Utils.findRequiredViewAsType(source, R.id.mRankContainer, "field 'mRankContainer'", LinearLayout.class);
        target.mMedalRecyclerView = Utils.findRequiredViewAsType(source, R.id.mMedalRecyclerView, "field 'mMedalRecyclerView'", RecyclerView.class);
        target.mMedalNoDataHint = Utils.findRequiredViewAsType(source, R.id.mMedalNoDataHint, "field 'mMedalNoDataHint'", TextView.class);
        target.mMedalContainer = Utils.findRequiredViewAsType(source, R.id.mMedalContainer, "field 'mMedalContainer'", LinearLayout.class);
        // Snake_case field names such as tv_tag_no_data_hint are set exactly as the fragment
        // declares them.
        target.tv_tag_no_data_hint = Utils.findRequiredViewAsType(source, R.id.tv_tag_no_data_hint, "field 'tv_tag_no_data_hint'", TextView.class);
        // LabelsView and RoundedImageView come from third-party libraries, so the layout must use
        // those exact classes for these ids.
        target.personalityLabelView = Utils.findRequiredViewAsType(source, R.id.personalityLabelView, "field 'personalityLabelView'", LabelsView.class);
        target.mPhotoUserDesc = Utils.findRequiredViewAsType(source, R.id.mPhotoUserDesc, "field 'mPhotoUserDesc'", TextView.class);
        target.mPhotoDataLayout = Utils.findRequiredViewAsType(source, R.id.mPhotoDataLayout, "field 'mPhotoDataLayout'", FrameLayout.class);
        target.mGiftNum = Utils.findRequiredViewAsType(source, R.id.mGiftNum, "field 'mGiftNum'", TextView.class);
        target.mGiftNoDataHint = Utils.findRequiredViewAsType(source, R.id.mGiftNoDataHint, "field 'mGiftNoDataHint'", TextView.class);
        target.personalityLabel = Utils.findRequiredViewAsType(source, R.id.personalityLabel, "field 'personalityLabel'", LinearLayout.class);
        target.hobbyLabel = Utils.findRequiredViewAsType(source, R.id.hobbyLabel, "field 'hobbyLabel'", LinearLayout.class);
        target.personalityArrow = Utils.findRequiredViewAsType(source, R.id.personalityArrow, "field 'personalityArrow'", ImageView.class);
        target.hobbyArrow = Utils.findRequiredViewAsType(source, R.id.hobbyArrow, "field 'hobbyArrow'", ImageView.class);
        // The family, room and live-room cards each bind an outer layout plus avatar and text
        // views.
        target.llUserFamily = Utils.findRequiredViewAsType(source, R.id.ll_user_family, "field 'llUserFamily'", LinearLayout.class);
        target.llUserRoom = Utils.findRequiredViewAsType(source, R.id.ll_user_room, "field 'llUserRoom'", LinearLayout.class);
        target.ivUserRoomAvatar = Utils.findRequiredViewAsType(source, R.id.iv_user_room_avatar, "field 'ivUserRoomAvatar'", RoundedImageView.class);
        target.tvUserRoomCount = Utils.findRequiredViewAsType(source, R.id.tv_user_room_count, "field 'tvUserRoomCount'", TextView.class);
        target.tvUserRoomId = Utils.findRequiredViewAsType(source, R.id.tv_user_room_id, "field 'tvUserRoomId'", TextView.class);
        target.tvUserRoomName = Utils.findRequiredViewAsType(source, R.id.tv_user_room_name, "field 'tvUserRoomName'", TextView.class);
        target.tvUserRoomDesc = Utils.findRequiredViewAsType(source, R.id.tv_user_room_desc, "field 'tvUserRoomDesc'", TextView.class);
        target.unionAvatar = Utils.findRequiredViewAsType(source, R.id.unionAvatar, "field 'unionAvatar'", RoundedImageView.class);
        target.tvFamilyDesc = Utils.findRequiredViewAsType(source, R.id.tv_family_desc, "field 'tvFamilyDesc'", TextView.class);
        target.tvFamilyId = Utils.findRequiredViewAsType(source, R.id.tv_family_id, "field 'tvFamilyId'", TextView.class);
        target.unionName = Utils.findRequiredViewAsType(source, R.id.unionName, "field 'unionName'", TextView.class);
        target.tvFamilyMemberCount = Utils.findRequiredViewAsType(source, R.id.tv_family_member_count, "field 'tvFamilyMemberCount'", TextView.class);
        target.llUserLiveRoom = Utils.findRequiredViewAsType(source, R.id.ll_user_live_room, "field 'llUserLiveRoom'", LinearLayout.class);
        target.ivLiveRoomAvatar = Utils.findRequiredViewAsType(source, R.id.ivLiveRoomAvatar, "field 'ivLiveRoomAvatar'", RoundedImageView.class);
        target.tvLiveRoomCount = Utils.findRequiredViewAsType(source, R.id.tvLiveRoomCount, "field 'tvLiveRoomCount'", TextView.class);
        target.tvLiveRoomId = Utils.findRequiredViewAsType(source, R.id.tvLiveRoomId, "field 'tvLiveRoomId'", TextView.class);
        target.tvLiveRoomName = Utils.findRequiredViewAsType(source, R.id.tvLiveRoomName, "field 'tvLiveRoomName'", TextView.class);
        target.tvLiveRoomDesc = Utils.findRequiredViewAsType(source, R.id.tvLiveRoomDesc, "field 'tvLiveRoomDesc'", TextView.class);
        // The empty-family layout is both a field on the fragment and one of the two click targets
        // below.
        target.llUserFamilyEmpty = Utils.findRequiredViewAsType(source, R.id.ll_user_family_empty, "field 'llUserFamilyEmpty'", LinearLayout.class);
        target.mMedalCountView = Utils.findRequiredViewAsType(source, R.id.mMedalCountView, "field 'mMedalCountView'", TextView.class);
        target.user_sign_desc = Utils.findRequiredViewAsType(source, R.id.user_sign_desc, "field 'user_sign_desc'", TextView.class);
        // Id tv_user_sign fills field mUserSign, unlike most bindings here, where the id and the
        // field name match.
        target.mUserSign = Utils.findRequiredViewAsType(source, R.id.tv_user_sign, "field 'mUserSign'", TextView.class);
        // The two level images are the last bound fields; the order of these lookups does not
        // matter, as each one is independent.
        target.mLevelWeathImage = Utils.findRequiredViewAsType(source, R.id.mLevelWeathImage, "field 'mLevelWeathImage'", ImageView.class);
        target.mLevelCharmImage = Utils.findRequiredViewAsType(source, R.id.mLevelCharmImage, "field 'mLevelCharmImage'", ImageView.class);
        // Reuses the view just bound instead of looking it up a second time.
        familyEmptyView = target.llUserFamilyEmpty;
        // The method reference captures the fragment, so this listener keeps it reachable until
        // unbind clears the listener.
        familyEmptyView.setOnClickListener(target::onViewClicked);
        // Found only to attach a click; its description names the handler method rather than a
        // field, since no fragment field holds this view.
        familyRecommendView = Utils.findRequiredView(source, R.id.v_family_recommend, "method 'onViewClicked'");
        // Both click targets share onViewClicked, which is passed the clicked View and so can tell
        // the two apart.
        familyRecommendView.setOnClickListener(target::onViewClicked);
    }

    /**
     * Must be called after the constructor, and at most once.
     */
    @Override
    public void unbind() {
        // Copying to a local lets the field be cleared before the fragment's fields are.
        PersonalHomepageUserInfoFragment target = this.target;
        // A second unbind finds target null and throws, since the first call cleared it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Nulling each field drops the fragment's references to the views, so the view tree is not
        // held through them after unbind.
        target.rvFamilyRecommend = null;
        target.mPhotoRecyclerView = null;
        target.mPhotoNoDataHint = null;
        target.mRankRecyclerView = null;
        target.mRankNoDataHint = null;
        target.mRankContainer = null;
        target.mMedalRecyclerView = null;
        target.mMedalNoDataHint = null;
        target.mMedalContainer = null;
        target.tv_tag_no_data_hint = null;
        target.personalityLabelView = null;
        target.mPhotoUserDesc = null;
        target.mPhotoDataLayout = null;
        target.mGiftNum = null;
        target.mGiftNoDataHint = null;
        target.personalityLabel = null;
        target.hobbyLabel = null;
        target.personalityArrow = null;
        target.hobbyArrow = null;
        target.llUserFamily = null;
        target.llUserRoom = null;
        target.ivUserRoomAvatar = null;
        target.tvUserRoomCount = null;
        target.tvUserRoomId = null;
        target.tvUserRoomName = null;
        target.tvUserRoomDesc = null;
        target.unionAvatar = null;
        target.tvFamilyDesc = null;
        target.tvFamilyId = null;
        target.unionName = null;
        target.tvFamilyMemberCount = null;
        target.llUserLiveRoom = null;
        target.ivLiveRoomAvatar = null;
        target.tvLiveRoomCount = null;
        target.tvLiveRoomId = null;
        target.tvLiveRoomName = null;
        target.tvLiveRoomDesc = null;
        // llUserFamilyEmpty is nulled on the fragment here, but familyEmptyView still points to
        // the same view until its listener is removed below.
        target.llUserFamilyEmpty = null;
        target.mMedalCountView = null;
        target.user_sign_desc = null;
        target.mUserSign = null;
        target.mLevelWeathImage = null;
        target.mLevelCharmImage = null;
        // Listeners are removed before the references are dropped, because afterwards no handle
        // would be left to reach the views.
        familyEmptyView.setOnClickListener(null);
        familyEmptyView = null;
        familyRecommendView.setOnClickListener(null);
        familyRecommendView = null;
    }
}
