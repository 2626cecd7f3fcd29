/*
 * Fills one profile page with a user's details (photos, personality labels, level badges, medals,
 * family, rooms and signature) and sends taps to the matching screens. The presenter is attached
 * in onFindViews and asked on every onResume to load info and detail for userId. It then calls
 * back the UserDetailView methods here; showLoading, despite its name, sets up the family area.
 * userId comes from the "user_id" argument in onAttach and is replaced by the signed-in
 * uid on a LoginEvent. Most branches compare userId with AuthModel's current uid to choose between
 * the viewer's own page and someone else's. EventBus registration spans onCreate to onDestroy, so
 * login and signature events arrive on the main thread while the fragment exists.
 */
package com.dratavan.cutesound.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.donkingliang.labels.LabelsView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tiaopi.live.R;
import com.dratavan.cutesound.UserProfileLauncher;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.base.BaseMvpFragment;
import com.dratavan.cutesound.decoration.view.DecorationStoreActivity;
import com.dratavan.cutesound.event.FamilyUserHolder;
import com.dratavan.cutesound.family.activity.FamilyCreateActivity;
import com.dratavan.cutesound.family.activity.FamilyListActivity;
import com.dratavan.cutesound.family.activity.FamilyVerifyActivity;
import com.dratavan.cutesound.family.activity.MyFamilyActivity;
import com.dratavan.cutesound.family.FamilyRepository;
import com.dratavan.cutesound.ui.user.ShowPhotoActivity;
import com.dratavan.cutesound.ui.user.UserPhotoAdapter;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.cutesound.user.adapter.FamilyRecommendAdapter;
import com.dratavan.cutesound.user.adapter.PersonalHomepageCarListAdapter;
import com.dratavan.cutesound.user.adapter.PersonalHomepageMedalListAdapter;
import com.dratavan.cutesound.user.adapter.PersonalHomepageRankListAdapter;
import com.dratavan.cutesound.user.presenter.PersonalHomepageUserInfoPresenter;
import com.dratavan.cutesound.user.view.UserDetailView;
import com.dratavan.xchat_android_core.UriProvider;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.auth.event.LoginEvent;
import com.dratavan.xchat_android_core.family.bean.MyFamilyInfo;
import com.dratavan.xchat_android_core.level.UserLevelVo;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.AnchorRoom;
import com.dratavan.xchat_android_core.user.bean.GiftWallInfo;
import com.dratavan.xchat_android_core.user.bean.UserDetail;
import com.dratavan.xchat_android_core.user.bean.UserDetailMedalInfo;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.user.bean.UserPhoto;
import com.dratavan.xchat_android_library.base.annotation.BindPresenter;

import io.reactivex.functions.Consumer;
import io.realm.RealmList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.dratavan.xchat_android_core.BR;

/**
 * Acts as its own UserDetailView, so the bound presenter drives every show callback below; the
 * CarListListener side is met by openDecorationStore.
 */
@BindPresenter(PersonalHomepageUserInfoPresenter.class)
public class PersonalHomepageUserInfoFragment extends BaseMvpFragment<UserDetailView, PersonalHomepageUserInfoPresenter>
        implements UserDetailView, PersonalHomepageCarListAdapter.CarListListener {
    @BindView(R.id.rv_family_recommend)
    RecyclerView rvFamilyRecommend;
    /**
     * Built lazily by showLoading, and only on the viewer's own page; once it is non-null the
     * recommend row counts as already set up.
     */
    private FamilyRecommendAdapter familyRecommendAdapter;
    @BindView(R.id.mPhotRecyclerView)
    RecyclerView mPhotoRecyclerView;
    @BindView(R.id.mPhotoNoDataHint)
    TextView mPhotoNoDataHint;
    @BindView(R.id.mRankRecyclerView)
    RecyclerView mRankRecyclerView;
    @BindView(R.id.mRankNoDataHint)
    TextView mRankNoDataHint;
    @BindView(R.id.mRankContainer)
    LinearLayout mRankContainer;
    @BindView(R.id.mMedalRecyclerView)
    RecyclerView mMedalRecyclerView;
    @BindView(R.id.mMedalNoDataHint)
    TextView mMedalNoDataHint;
    @BindView(R.id.mMedalContainer)
    LinearLayout mMedalContainer;
    /**
     * Both adapters are created in initiate with no data, and showMedals calls setNewData on
     * medalAdapter, so initiate must run before medal results arrive.
     */
    private PersonalHomepageRankListAdapter rankAdapter;
    private PersonalHomepageMedalListAdapter medalAdapter;

    /**
     * Id of the profile on show; it stays at the Java default 0 when no arguments are given. It is
     * compared with AuthModel's current uid throughout to tell the viewer's own page from another
     * user's.
     */
    private long userId;

    @BindView(R.id.tv_tag_no_data_hint)
    TextView tv_tag_no_data_hint;
    @BindView(R.id.personalityLabelView)
    LabelsView personalityLabelView;
    @BindView(R.id.mPhotoUserDesc)
    TextView mPhotoUserDesc;
    @BindView(R.id.mPhotoDataLayout)
    FrameLayout mPhotoDataLayout;
    @BindView(R.id.mGiftNum)
    TextView mGiftNum;
    @BindView(R.id.mGiftNoDataHint)
    TextView mGiftNoDataHint;
    @BindView(R.id.personalityLabel)
    LinearLayout personalityLabel;
    @BindView(R.id.hobbyLabel)
    LinearLayout hobbyLabel;
    @BindView(R.id.personalityArrow)
    ImageView personalityArrow;
    @BindView(R.id.hobbyArrow)
    ImageView hobbyArrow;

    @BindView(R.id.ll_user_family)
    LinearLayout llUserFamily;

    @BindView(R.id.ll_user_room)
    LinearLayout llUserRoom;

    @BindView(R.id.iv_user_room_avatar)
    RoundedImageView ivUserRoomAvatar;
    @BindView(R.id.tv_user_room_count)
    TextView tvUserRoomCount;
    @BindView(R.id.tv_user_room_id)
    TextView tvUserRoomId;
    @BindView(R.id.tv_user_room_name)
    TextView tvUserRoomName;
    @BindView(R.id.tv_user_room_desc)
    TextView tvUserRoomDesc;

    @BindView(R.id.unionAvatar)
    RoundedImageView unionAvatar;
    @BindView(R.id.tv_family_desc)
    TextView tvFamilyDesc;
    @BindView(R.id.tv_family_id)
    TextView tvFamilyId;
    @BindView(R.id.unionName)
    TextView unionName;
    @BindView(R.id.tv_family_member_count)
    TextView tvFamilyMemberCount;

    @BindView(R.id.ll_user_live_room)
    LinearLayout llUserLiveRoom;

    @BindView(R.id.ivLiveRoomAvatar)
    RoundedImageView ivLiveRoomAvatar;
    @BindView(R.id.tvLiveRoomCount)
    TextView tvLiveRoomCount;
    @BindView(R.id.tvLiveRoomId)
    TextView tvLiveRoomId;
    @BindView(R.id.tvLiveRoomName)
    TextView tvLiveRoomName;
    @BindView(R.id.tvLiveRoomDesc)
    TextView tvLiveRoomDesc;

    @BindView(R.id.ll_user_family_empty)
    LinearLayout llUserFamilyEmpty;

    @BindView(R.id.mMedalCountView)
    TextView mMedalCountView;
    @BindView(R.id.user_sign_desc)
    TextView user_sign_desc;
    @BindView(R.id.tv_user_sign)
    TextView mUserSign;

    @BindView(R.id.mLevelWeathImage)
    ImageView mLevelWeathImage;
    @BindView(R.id.mLevelCharmImage)
    ImageView mLevelCharmImage;

    @Override
    public void showEmpty() {
        // Hides only the live room card; every other section keeps its state.
        llUserLiveRoom.setVisibility(View.GONE);
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_personal_homepage_user_info;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            // Bundle.getLong returns 0 when the "user_id" key is absent.
            userId = getArguments().getLong("user_id");
        }
    }

    @Override
    public void onFindViews() {
        // Attaches this fragment as the presenter's view so that the loads started in onResume
        // have a view to call back.
        getMvpPresenter().attachMvpView(this);
    }

    @Override
    public void openDecorationStore() {
        DecorationStoreActivity.start(mContext, userId);
    }

    @Override
    public void showLoading() {
        // Hides the family card first; showFamily shows it again when the user turns out to have a
        // family.
        llUserFamily.setVisibility(View.GONE);
        // On another user's page the empty/recommend card is hidden. On the viewer's own page it
        // is shown, inviting them to find a family.
        if (AuthModel.get().getCurrentUid() != userId) {
            llUserFamilyEmpty.setVisibility(View.GONE);
        } else {
            llUserFamilyEmpty.setVisibility(View.VISIBLE);
            // Returning here keeps the recommend row from being rebuilt and its data fetched again
            // each time this method runs.
            if (familyRecommendAdapter != null)
                return;
            familyRecommendAdapter = new FamilyRecommendAdapter(R.layout.item_family_avatar_recommend_item
                    , BR.myFamilyInfo);
            LinearLayoutManager manager = new LinearLayoutManager(getContext());
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvFamilyRecommend.setLayoutManager(manager);
            rvFamilyRecommend.setAdapter(familyRecommendAdapter);
            // Turns off nested scrolling so the horizontal row does not scroll together with its
            // parent.
            rvFamilyRecommend.setNestedScrollingEnabled(false);
            // Always true right after the adapter is made, so the fetch runs once per built row.
            if (familyRecommendAdapter.getData().size() < 1) {
                // show at most three recommended families
                FamilyRepository.get()
                        .getFamilyList("")
                        .subscribe(result -> {
                            // With five results, subList(0, 3) shows the first three; with two
                            // results both are shown as they are. The error handler does nothing,
                            // so a failed fetch leaves the row empty.
                            if (result.getData().size() > 3) {
                                familyRecommendAdapter.setNewData(result.getData().subList(0, 3));
                            } else {
                                familyRecommendAdapter.setNewData(result.getData());
                            }
                        }, e -> {
                        });
            }
        }
    }

    @Override
    public void hideRoomCard() {
        // Hides the room card; showAnchorRoom makes it visible again when a room exists.
        llUserRoom.setVisibility(View.GONE);
    }

    @Override
    public void showDescription(String description) {
        mPhotoUserDesc.setText(description);
    }

    @Override
    public void showWarning(String message) {
        // Only a PersonalHomeOtherUserActivity host receives the message, placed in its
        // description slot; under any other host the message is dropped.
        if (getActivity() instanceof PersonalHomeOtherUserActivity) {
            ((PersonalHomeOtherUserActivity) getActivity()).showDescription(message);
        }
    }

    @Override
    public void initiate() {
        // The no-label hint starts visible, and showLabels hides it once labels arrive.
        tv_tag_no_data_hint.setVisibility(View.VISIBLE);
        mLevelCharmImage.setOnClickListener(v -> {

            // Both level badges open the level page with the signed-in uid, not userId, so the
            // page shows the viewer's levels whichever profile is open.
            CommonWebViewActivity.start(getActivity(), UriProvider.getLevelUrl() + "uid=" + AuthModel.get().getCurrentUid());
        });
        mLevelWeathImage.setOnClickListener(v ->
        {

            CommonWebViewActivity.start(getActivity(), UriProvider.getLevelUrl() + "uid=" + AuthModel.get().getCurrentUid());
        });

        // Label editing taps are attached only on the viewer's own page. Elsewhere the arrows are
        // set INVISIBLE, which keeps their space in the layout.
        if (AuthModel.get().getCurrentUid() == userId) {
            hobbyLabel.setOnClickListener(v -> UserProfileLauncher.startModifyInfo(getActivity(), 4,
                    getString(R.string.text_user_info_desc)));
            personalityLabel.setOnClickListener(v -> MyLabelsActivity.start(getActivity(), 200, 2));
            personalityArrow.setVisibility(View.VISIBLE);
            hobbyArrow.setVisibility(View.VISIBLE);
        } else {
            personalityArrow.setVisibility(View.INVISIBLE);
            hobbyArrow.setVisibility(View.INVISIBLE);
        }

        mPhotoRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager
                .HORIZONTAL, false));
        mRankRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager
                .HORIZONTAL, false));
        rankAdapter = new PersonalHomepageRankListAdapter(R.layout.item_personal_homepage_rank,
                null);
        mRankRecyclerView.setAdapter(rankAdapter);

        mMedalRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager
                .HORIZONTAL, false));
        medalAdapter = new PersonalHomepageMedalListAdapter(R.layout.item_personal_homepage_medal,
                null);
        mMedalRecyclerView.setAdapter(medalAdapter);

    }

    private void loadUserData(long userId) {
        // Two separate presenter loads; their results come back through the show callbacks in
        // whatever order they finish.
        getMvpPresenter().loadUserInfo(userId);
        getMvpPresenter().loadUserDetail(userId);
    }

    @Override
    public void showNameAndAvatar(String nick, String avatar) {
        // The nick and avatar go to the host activity's background header; under any other host
        // they are ignored.
        if (getActivity() instanceof PersonalHomeOtherUserActivity) {
            ((PersonalHomeOtherUserActivity) getActivity()).setBackgroundImage(nick, avatar);
        }
    }

    @Override
    public void showSignature(String signature) {
        // Sets the signature. A non-empty string hides the placeholder line user_sign_desc and
        // shows the text. A null or empty string only makes the placeholder visible, so mUserSign
        // keeps whatever text it had before.
        if (!TextUtils.isEmpty(signature)) {
            user_sign_desc.setVisibility(View.GONE);
            mUserSign.setText(signature);
        } else {
            user_sign_desc.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLevel(UserLevelVo userLevelVo) {
        // A null level leaves the previously loaded badge images in place.
        if (userLevelVo != null) {
            ImageLoadUtils.loadImage(mContext, userLevelVo.getWeathLarge(), mLevelWeathImage);
            ImageLoadUtils.loadImage(mContext, userLevelVo.getCharmLarge(), mLevelCharmImage);
        }
    }

    @Override
    public void showFansCount(int fansCount) {
        // The host is told to show its status only when the value is exactly 2; any other value
        // hides it.
        if (getActivity() instanceof PersonalHomeOtherUserActivity) {
            ((PersonalHomeOtherUserActivity) getActivity()).setStatusVisible(fansCount == 2);
        }
    }

    @Override
    public void showLabels(List<UserDetail.PersonLabelListBean> personLabelList, List<UserDetail.HobbyLabelListBean> hobbyLabelList) {
        // The hint is only ever hidden here; an empty or null list leaves it as it was.
        if (personLabelList != null && personLabelList.size() > 0) {
            tv_tag_no_data_hint.setVisibility(View.GONE);
        }
        personalityLabelView.setLabels(personLabelList, (label, position, data) -> data.getName());

    }

    @Override
    public void showPhotos(RealmList<UserPhoto> photoList) {
        // The photos are copied into an ArrayList, which the adapter holds and which the click
        // handler passes on as a Serializable extra. A null photoList gives an empty list.
        List<UserPhoto> list = new ArrayList<>();
        if (photoList != null) {
            list.addAll(photoList);
        }
        // Each call makes a new adapter and replaces the old one, so the click listener always
        // sees the latest list.
        UserPhotoAdapter adapter = new UserPhotoAdapter(list, 0);
        mPhotoRecyclerView.setAdapter(adapter);

        // The viewer's own page always shows the list, even when it is empty. On another user's
        // page an empty list swaps in the no-data hint instead.
        if (AuthModel.get().getCurrentUid() == this.userId) {
            // 查看自己的 自己展示+
            adapter.setSelf(true);
            mPhotoNoDataHint.setVisibility(View.GONE);
            mPhotoRecyclerView.setVisibility(View.VISIBLE);
        } else {
            // 查看别人 不加+
            adapter.setSelf(false);
            if (list.size() == 0) {
                mPhotoNoDataHint.setVisibility(View.VISIBLE);
                mPhotoRecyclerView.setVisibility(View.GONE);
            } else {
                mPhotoNoDataHint.setVisibility(View.GONE);
                mPhotoRecyclerView.setVisibility(View.VISIBLE);
            }
        }

        adapter.setImageClickListener(new UserPhotoAdapter.ImageClickListener() {
            @Override
            public void addClick() {
                // The add-photo screen is opened for userId, the profile on show.
                UserProfileLauncher.openAddPhoto(getBaseActivity(), userId);
            }

            @Override
            public void click(int position, UserPhoto photo) {
                try {
                    Intent intent = new Intent(mContext, ShowPhotoActivity.class);
                    intent.putExtra("position", position);
                    // Passing the position together with the whole list lets ShowPhotoActivity
                    // open at the tapped photo and page through the rest.
                    intent.putExtra("photoList", (Serializable) list);
                    startActivity(intent);
                } catch (Exception e) {

                }
            }
        });


    }

    @Override
    public void showGiftWall(List<GiftWallInfo> giftWallInfoList) {
    }

    @Override
    public void showFamily(MyFamilyInfo myFamilyInfo) {
        // Undoes what showLoading did: the family card is shown and the empty/recommend card is
        // hidden.
        llUserFamily.setVisibility(View.VISIBLE);
        llUserFamilyEmpty.setVisibility(View.GONE);

        if (AuthModel.get().getCurrentUid() == this.userId) {
            tvFamilyDesc.setText("我的家族");
        } else {
            tvFamilyDesc.setText("所在家族");
        }

        unionName.setText(myFamilyInfo.getFamilyName());
        // Appending "" turns the number into text, because TextView.setText with an int would look
        // up a string resource by that id.
        tvFamilyId.setText(myFamilyInfo.getFamilyId() + "");
        tvFamilyMemberCount.setText(myFamilyInfo.getCurrentMemberCount() + "");

        ImageLoadUtils.loadImage(mContext, myFamilyInfo.getIcon(), unionAvatar);

        llUserFamily.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On the viewer's own page, MyFamilyActivity opens as a member with no info.
                // Otherwise the viewer's own info is fetched. If the viewer is in the same family
                // (for example, both have family id 1001), it also opens as a member. With no
                // family or a different one, it opens as a visitor and is given myFamilyInfo.
                if (userId == AuthModel.get().getCurrentUid()) {
                    MyFamilyActivity.start(mContext, true, null);
                } else {
                    UserModel.get().getUserInfo(AuthModel.get().getCurrentUid()).subscribe(userInfo -> {
                        if (userInfo.getFamilyMember() == null) {
                            MyFamilyActivity.start(mContext, false, myFamilyInfo);
                        } else {
                            if (userInfo.getFamilyMember().getFamilyId() == myFamilyInfo.getFamilyId()) {
                                MyFamilyActivity.start(mContext, true, null);
                            } else {
                                MyFamilyActivity.start(mContext, false, myFamilyInfo);
                            }
                        }
                    }, e -> {
                    });
                }
            }
        });
    }

    @Override
    public void showAnchorRoomStatus(AnchorRoom anchorRoom) {
        // The live room card is shown only when the presenter reports an anchor room status.
        llUserLiveRoom.setVisibility(View.VISIBLE);

        if (AuthModel.get().getCurrentUid() == this.userId) {
            tvLiveRoomDesc.setText("我的直播间");
        } else {
            tvLiveRoomDesc.setText("TA的直播间");
        }
        // Title, erbanNo and heat fill the card; the numbers are turned into strings for the same
        // reason as in showFamily.
        tvLiveRoomName.setText(anchorRoom.getRoomTitle());
        tvLiveRoomId.setText(anchorRoom.getErbanNo() + "");
        tvLiveRoomCount.setText(anchorRoom.getHeat() + "");

        ImageLoadUtils.loadImage(mContext, anchorRoom.getRoomAvatar(), ivLiveRoomAvatar);

        llUserLiveRoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap enters the room keyed by the anchor's uid, not by the erbanNo shown on
                // the card.
                AVRoomActivity.start2(mContext, anchorRoom.getUid());
            }
        });
    }

    @Override
    public void showAnchorRoom(AnchorRoom anchorRoom) {
        // This is the ordinary room card, separate from the live room card, and it is filled the
        // same way.
        llUserRoom.setVisibility(View.VISIBLE);

        if (AuthModel.get().getCurrentUid() == this.userId) {
            tvUserRoomDesc.setText("我的房间");
        } else {
            tvUserRoomDesc.setText("TA的房间");
        }
        tvUserRoomName.setText(anchorRoom.getRoomTitle());
        tvUserRoomId.setText(anchorRoom.getErbanNo() + "");
        tvUserRoomCount.setText(anchorRoom.getHeat() + "");

        ImageLoadUtils.loadImage(mContext, anchorRoom.getRoomAvatar(), ivUserRoomAvatar);

        llUserRoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Like the live room card, the tap enters the room by the anchor's uid.
                AVRoomActivity.start2(mContext, anchorRoom.getUid());
            }
        });
    }

    @Override
    public void showMedals(int medalCount, List<UserDetailMedalInfo> userDetailMedalInfoList) {
        // With a medalCount of 5 the title reads 勋章墙(5）. The number comes from the argument, not
        // from the list size, so the two can differ.
        mMedalCountView.setText(String.format("勋章墙(%s）", medalCount));
        if (userDetailMedalInfoList == null || userDetailMedalInfoList.size() == 0) {
            mMedalRecyclerView.setVisibility(View.GONE);
            mMedalNoDataHint.setVisibility(View.VISIBLE);
            // Setting null clears the adapter, so medals from an earlier load do not stay on
            // screen behind the hint.
            medalAdapter.setNewData(null);
        } else {
            mMedalRecyclerView.setVisibility(View.VISIBLE);
            mMedalNoDataHint.setVisibility(View.GONE);
            medalAdapter.setNewData(userDetailMedalInfoList);
        }
    }

    /**
     * Both the empty family card and the recommend row run the same flow, based on the signed-in
     * viewer rather than the profile on show.
     */
    @OnClick({R.id.ll_user_family_empty, R.id.v_family_recommend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_user_family_empty:
            case R.id.v_family_recommend:
                UserModel.get().getUserInfo(AuthModel.get().getCurrentUid())
                        .subscribe(new Consumer<UserInfo>() {
                            @Override
                            public void accept(UserInfo userInfo) throws Exception {
                                // A viewer with no family is checked for the join condition first.
                                // Code 71049 opens FamilyVerifyActivity. Any other code goes on to
                                // the create-permission check, where true opens
                                // FamilyCreateActivity and false opens FamilyListActivity. A
                                // viewer already in a family goes straight to MyFamilyActivity as
                                // a member.
                                if (userInfo.getFamilyMember() == null) {
                                    FamilyRepository.get().getApplyStatus().subscribe(result -> {
                                        if (result.getCode() == 71049) {
                                            FamilyVerifyActivity.start(mContext);
                                        } else {
                                            FamilyRepository.get().getApplyPermission().subscribe(booleanServiceResult -> {
                                                if (booleanServiceResult.getData()) {
                                                    // 申请家族
                                                    FamilyCreateActivity.start(mContext);
                                                } else {
                                                    // 加入家族
                                                    FamilyListActivity.start(mContext);
                                                }
                                            }, e -> {
                                            });
                                        }
                                    }, e -> {
                                    });
                                } else {
                                    MyFamilyActivity.start(mContext, true, null);
                                }
                            }
                        }, e -> {
                        });
                break;
        }
    }

    @Override
    public void onSetListener() {
        // The guard rank page is opened for the profile's userId, unlike the level badges, which
        // use the viewer's uid.
        mRankContainer.setOnClickListener(v -> CommonWebViewActivity.start(mContext, UriProvider.JAVA_WEB_URL + "/bibi/modules/guardRank/index.html?uid=" + this.userId));
        mMedalContainer.setOnClickListener(v -> {
            // PersonalMedalActivity takes the viewer uid first and the profile uid second; on the
            // viewer's own page both are userId.
            if (userId == AuthModel.get().getCurrentUid()) {//点的是自己
                PersonalMedalActivity.start(getActivity(), userId, userId);
            } else {//点的是对方
                PersonalMedalActivity.start(getActivity(), AuthModel.get().getCurrentUid(), userId);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with the unregister in onDestroy. Without that pair,
        // EventBus would keep delivering to a destroyed fragment and hold a reference to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        // After a login the page switches to the signed-in uid, and the next onResume loads that
        // user.
        userId = AuthModel.get().getCurrentUid();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the foreground refetches info and detail, so changes made in screens
        // opened from here appear once the user comes back.
        loadUserData(userId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateSign(FamilyUserHolder familyUserHolder) {

        // Updates the signature from the event's userInfo, using the same empty-or-not rule as
        // showSignature; the mUserSign null check skips setting the text when the view is not bound.
        UserInfo currentUserInfo = familyUserHolder.userInfo;
        if (mUserSign != null && !TextUtils.isEmpty(currentUserInfo.getUserDesc())) {
            user_sign_desc.setVisibility(View.GONE);
            mUserSign.setText(currentUserInfo.getUserDesc());
        } else {
            user_sign_desc.setVisibility(View.VISIBLE);
        }
    }
}
