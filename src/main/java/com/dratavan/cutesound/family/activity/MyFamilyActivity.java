/*
 * Shows a family's home screen in one of two modes, chosen by the isMyFamily intent extra: the
 * user's own family, loaded through the view model, or another family passed in as a serialized
 * MyFamilyInfo. In either mode init picks the header layout, stores familyInfo, binds it to the
 * layout, fills the detail views through bindFamilyInfo and then calls initTabs. initTabs fetches
 * rooms by familyInfo's id, so it must come after the assignment. The more action, the
 * announcement event and the click handlers all read the same familyInfo, so they only do anything
 * once it is set. The activity stays registered with EventBus from init until onDestroy.
 */
package com.dratavan.cutesound.family.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.databinding.MyFamilyBindingBase;
import com.dratavan.cutesound.family.fragment.MyFamilyFragment;
import com.dratavan.cutesound.family.fragment.FamilyRoomsFragment;
import com.dratavan.cutesound.family.holder.FamilyNameHolder;
import com.dratavan.cutesound.family.FamilyActionViewModel;
import com.dratavan.cutesound.family.FamilyRepository;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.cutesound.ui.widget.magicindicator.ViewPagerHelper;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.dratavan.cutesound.user.adapter.TabTitleAdapter;
import com.dratavan.xchat_android_core.UriProvider;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.family.bean.MyFamilyInfo;
import com.dratavan.xchat_android_core.noble.NobleUtil;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.dratavan.xchat_android_library.utils.ToastUtils;
import app.util.DensityUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ContentLayout(R.layout.activity_my_family)
public class MyFamilyActivity extends BaseVmActivity<MyFamilyBindingBase, FamilyActionViewModel> {

    /**
     * Null until init assigns it, either from the fetch result for an own family or from the
     * intent extra otherwise. changeAnnounce updates its announcement in place.
     */
    public MyFamilyInfo familyInfo;

    /**
     * Read from the intent in init; it decides which header, data source, binding branch and tab
     * set are used.
     */
    boolean isMyFamily = false;

    /**
     * Fills the header for the current mode: owner-header views and the experience bar for an own
     * family, other-header views otherwise. Both branches read the family level's experience
     * first, so the info must carry it, and the other-family branch also needs a leader.
     */
    private void bindFamilyInfo(MyFamilyInfo familyInfo) {

        if (isMyFamily) {
            MyFamilyInfo.FamilyLevelBean familyLevel = familyInfo.getFamilyLevel();

            NobleUtil.loadHeadWear(R.id.ic_family_icon, familyLevel.getLevelExperience().getHeaddressUrl(),
                    70, mBinding.icFamilyIcon);

            // Level seq below 3 loads the rank badge as a plain image, and 3 and up go through the
            // head-wear loader. For example, seq 2 takes the first path and seq 3 the second.
            if (familyLevel.getLevelExperience().getLevelSeq() < 3) {
                ImageLoadUtils.loadImage(mBinding.familyIcon, familyLevel.getLevelExperience().getRankUrl());
            } else {
                NobleUtil.loadHeadWear(R.id.family_icon, familyLevel.getLevelExperience().getRankUrl(),
                        70, mBinding.familyIcon);
            }

            if (familyInfo.getFamilyLevel() != null) {
                // Sets the experience percent text, the progress bar width and the level name.
                bindExperience(familyInfo);
                if (familyInfo.getLeader() != null) {

                    // The leader's wealth and charm level badges come from the leader's user level
                    // record.
                    ImageLoadUtils.loadImage(context, familyInfo.getLeader().getUserLevelVo().getWeathLarge(), mBinding.ivWealthLevel);
                    ImageLoadUtils.loadImage(context, familyInfo.getLeader().getUserLevelVo().getCharmLarge(), mBinding.ivCharmLevel);

                    ImageLoadUtils.loadAvatar(context, familyInfo.getLeader().getAvatar(), mBinding.avatarOwner);

                    String nickName = familyInfo.getLeader().getNick();
                    // Nicks longer than 7 characters are cut to their first 7 plus "..."; a
                    // 9-character nick shows its first 7 and then the dots. Nicks of 7 or fewer
                    // are shown whole.
                    if (nickName.length() > 7) {
                        nickName = familyInfo.getLeader().getNick().substring(0, 7) + "...";
                    } else {
                        nickName = familyInfo.getLeader().getNick();
                    }
                    mBinding.familyOwner.setText(nickName);
                    // The nameplate row is shown only when the leader has a nameplate with a
                    // non-empty picture URL; otherwise it is set to GONE.
                    if (familyInfo.getLeader().getUserNamePlate() != null && !TextUtils.isEmpty(familyInfo.getLeader().getUserNamePlate().getNameplatePic())) {
                        mBinding.clUserNameplateContainer.setVisibility(View.VISIBLE);
                        mBinding.tvIvUserNameplateNick.setText(familyInfo.getLeader().getUserNamePlate().getTextDesc());
                        // The bitmap is loaded first so the row width can be sized from its aspect
                        // ratio before the image is set.
                        com.netease.nim.uikit.util.ImageLoadUtils.loadImageBitmap(this, familyInfo.getLeader().getUserNamePlate().getNameplatePic(), new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(final Bitmap resource, Transition<? super Bitmap> glideAnimation) {
                                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.clUserNameplateContainer.getLayoutParams();
                                // Keeps the current height and scales the width by the bitmap's
                                // aspect ratio in int arithmetic, multiplying before dividing. For
                                // example, height 40 with a 300x100 bitmap gives 40*300/100 = 120.
                                layoutParams.width = layoutParams.height * resource.getWidth() / resource.getHeight();
                                mBinding.clUserNameplateContainer.setLayoutParams(layoutParams);
                                mBinding.ivUserNameplate.setImageBitmap(resource);
                            }
                        });
                    } else {
                        mBinding.clUserNameplateContainer.setVisibility(View.GONE);
                    }


                }
            }
        } else {

            // Same 7-character nick cut as above, written into the other-header nick view.
            String nickName = familyInfo.getLeader().getNick();
            if (nickName.length() > 7) {
                nickName = familyInfo.getLeader().getNick().substring(0, 7) + "...";
            } else {
                nickName = familyInfo.getLeader().getNick();
            }
            mBinding.otherFamilyOwner.setText(nickName);
            MyFamilyInfo.FamilyLevelBean familyLevel = familyInfo.getFamilyLevel();
            // Same level-3 threshold as the own-family branch, applied to the other-header badge.
            if (familyLevel.getLevelExperience().getLevelSeq() < 3) {
                ImageLoadUtils.loadImage(mBinding.otherFamilyIcon, familyLevel.getLevelExperience().getRankUrl());
            } else {
                NobleUtil.loadHeadWear(R.id.other_family_icon, familyLevel.getLevelExperience().getRankUrl(),
                        70, mBinding.otherFamilyIcon);

            }
            mBinding.otherFamilyLevel.setText(familyInfo.getFamilyLevel().getLevelExperience().getLevelName());

            ImageLoadUtils.loadAvatar(context, familyInfo.getLeader().getAvatar(), mBinding.otherAvatarOwner);
            NobleUtil.loadHeadWear(R.id.ic_family_icon, familyInfo.getFamilyLevel().getLevelExperience().getHeaddressUrl(),
                    70, mBinding.icFamilyIcon);
        }
    }

    /**
     * Builds the popup for FamilyMoreAction. That action is added to the title bar only after the
     * own-family fetch succeeds, so familyInfo is already set whenever this runs.
     */
    final void showMoreMenu(@NonNull final View view) {
        ConstraintLayout layout = (ConstraintLayout) LayoutInflater.from(getApplication()).inflate(R.layout.dialog_family_more_popupwindow,
                null, false);

        PopupWindow popupWindow = new PopupWindow(layout);
        //设置宽高、点击外部隐藏、背景颜色等属性
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //显示在按钮的正下方
        popupWindow.showAsDropDown(view, 0, -20);

        final TextView operation = layout.findViewById(R.id.operation);
        operation.setOnClickListener(v -> FamilyOperationActivity.launch(this));

        final View line = layout.findViewById(R.id.line);
        final TextView quite = layout.findViewById(R.id.quite);
        quite.setOnClickListener(v -> {
            // QuitFamilyDialogListener sends the quit request once the dialog is confirmed.
            getDialogManager().showLeaveFamilyDialog(new QuitFamilyDialogListener(this));
        });
        // Positions 1 and 2 see only the operation entry, and every other position sees only the
        // quit entry. The divider line is hidden in all three cases.
        if (familyInfo.getMine().getFamilyPosition() == 1) {
            operation.setVisibility(View.VISIBLE);
            line.setVisibility(View.GONE);
            quite.setVisibility(View.GONE);
        } else if (familyInfo.getMine().getFamilyPosition() == 2) {
            operation.setVisibility(View.VISIBLE);
            line.setVisibility(View.GONE);
            quite.setVisibility(View.GONE);
        } else {
            operation.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
            quite.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Own-family mode hides the other header, the other-family actions and the extra header, and
     * frames the owner avatar with the fixed header-wear drawable.
     */
    private void showOwnerHeader() {
        mBinding.myFamilyConstraint.setVisibility(View.VISIBLE);
        mBinding.otherFamilyConstraint.setVisibility(View.GONE);
        mBinding.llActionContainer.setVisibility(View.GONE);
        mBinding.clActionContainer.setVisibility(View.GONE);
        NobleUtil.loadHeadWear(R.id.avatar_owner_back, R.drawable.ic_my_family_header_wear,
                70, mBinding.avatarOwnerBack);
    }

    /**
     * Visitor mode is the mirror of showOwnerHeader: it shows the other header and the
     * other-family action row and uses the same wear drawable on the other avatar.
     */
    private void showOtherHeader() {
        mBinding.otherFamilyConstraint.setVisibility(View.VISIBLE);
        mBinding.myFamilyConstraint.setVisibility(View.GONE);
        mBinding.llActionContainer.setVisibility(View.VISIBLE);
        mBinding.clActionContainer.setVisibility(View.GONE);
        NobleUtil.loadHeadWear(R.id.other_avatar_owner_back, R.drawable.ic_my_family_header_wear,
                70, mBinding.otherAvatarOwnerBack);
    }

    /**
     * Fetches the family's rooms and builds the indicator and pager from the result. An own family
     * gets a profile tab and a rooms tab whose title carries the count, so 3 rooms gives
     * "家族房间(3)". Another family gets one counted title and no fragments, and layoutOtherRooms is
     * made visible instead.
     */
    private void initTabs() {
        mCompositeDisposable.add(FamilyRepository.get().getFamilyRooms(familyInfo.getFamilyId())
                .subscribe(result -> {
                    List<String> titles = new ArrayList<>();
                    List<Fragment> fragments = new ArrayList<>();

                    if (isMyFamily) {
                        titles.add("家族资料");
                        titles.add("家族房间(" + result.getData().size() + ")");
                        final MyFamilyFragment familyFragment = MyFamilyFragment.newInstance();
                        final FamilyRoomsFragment fragment = FamilyRoomsFragment.newInstance();
                        // The rooms fragment is given the fetched list before the pager attaches
                        // it.
                        fragment.setRooms(result.getData());
                        fragments.add(familyFragment);
                        fragments.add(fragment);
                    } else {

                        titles.add("家族认证房间(" + result.getData().size() + ")");

                        mBinding.layoutOtherRooms.setVisibility(View.VISIBLE);

                    }
                    CommonNavigator commonNavigator = new CommonNavigator(getApplication());
                    TabTitleAdapter titleAdapter = new TabTitleAdapter(getApplication(), titles);
                    // Tapping a title moves the pager to that page; ViewPagerHelper.bind below
                    // carries pager scrolling back to the indicator.
                    titleAdapter.setOnItemSelectListener(position -> {
                        mBinding.familyContentRoomViewpager.setCurrentItem(position);
                    });

                    commonNavigator.setSkimOver(true);
                    commonNavigator.setTitleAlignBottom(true);
                    // 6 dp of padding on each side, converted to pixels.
                    commonNavigator.setLeftPadding(ScreenUtil.dip2px(6.0F));
                    commonNavigator.setRightPadding(ScreenUtil.dip2px(6.0F));
                    commonNavigator.setAdapter(titleAdapter);
                    mBinding.miPersonIndicator.setNavigator(commonNavigator);
                    FamilyPagerAdapter pagerAdapter = new FamilyPagerAdapter(this, getSupportFragmentManager(), fragments);
                    mBinding.familyContentRoomViewpager.setAdapter(pagerAdapter);
                    // Keeping as many offscreen pages as there are fragments keeps both own-family
                    // pages alive while switching tabs.
                    mBinding.familyContentRoomViewpager.setOffscreenPageLimit(fragments.size());
                    mBinding.familyContentRoomViewpager.setCurrentItem(0);
                    ViewPagerHelper.bind(mBinding.miPersonIndicator, mBinding.familyContentRoomViewpager);
                    mBinding.familyContentRoomViewpager.setPadding(0, 0, 0, 0);
                }));
    }

    /**
     * Receives FamilyNameHolder events on the main thread. It updates familyInfo as well as the
     * text view, so the announcement screen opened from onClick starts with the new text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeAnnounce(FamilyNameHolder holder) {
        familyInfo.setFamilyAnnouncement(holder.name);
        mBinding.tvFamilyAnnouncement.setText(holder.name);
    }

    @Override
    protected void init() {
        // Registered before anything else so announcement events are received; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
        isMyFamily = getIntent().getBooleanExtra("isMyFamily", false);
        if (isMyFamily) {
            initTitleWhiteBar("我的家族");
            showOwnerHeader();
            // The own family is fetched through the view model. The more action, detail binding
            // and tabs are set up only on success, so a failed result or error leaves familyInfo
            // null and just toasts the message.
            mCompositeDisposable.add(getViewModel().getMyFamily()
                    .compose(RxHelper.handleSchedulers())
                    .subscribe((Consumer<ServiceResult>) result -> {
                        if (result.isSuccess()) {

                            familyInfo = (MyFamilyInfo) result.getData();
                            // Shares the fetched info with FamilyRepository as the current family.
                            FamilyRepository.get().updateCurrentFamily(familyInfo);
                            ImageLoadUtils.loadImageSize(familyInfo.getFamilyLevel().getLevelExperience().getBackgroundUrl(), mBinding.imageView21, 600);
                            ImageLoadUtils.loadImageSize(familyInfo.getIcon(), mBinding.icFamilyLogo, 200);
                            mBinding.setFamilyInfo((MyFamilyInfo) result.getData());
                            // The more action is added only after a successful fetch, which is why
                            // showMoreMenu can rely on familyInfo.
                            mTitleBar.addAction(new FamilyMoreAction(this, R.drawable.ic_title_family_more));
                            bindFamilyInfo((MyFamilyInfo) result.getData());
                            // Must run after familyInfo is assigned, because initTabs reads its
                            // family id.
                            initTabs();
                        } else {
                            Toast.makeText(getApplication(), result.getMessage(), Toast.LENGTH_SHORT)
                                    .show();
                        }
                    }, e -> {
                        Toast.makeText(getApplication(), e.getMessage(), Toast.LENGTH_SHORT)
                                .show();
                    }));
        } else {
            // Another family's info must come from start, because it is cast and used right away
            // without a null check.
            familyInfo = (MyFamilyInfo) getIntent().getSerializableExtra("myFamilyInfo");
            initTitleWhiteBar("家族主页");
            showOtherHeader();
            mBinding.setFamilyInfo(familyInfo);
            ImageLoadUtils.loadImageSize(familyInfo.getFamilyLevel().getLevelExperience().getBackgroundUrl(), mBinding.imageView21, 600);
            ImageLoadUtils.loadRectImage(context, familyInfo.getIcon(), mBinding.icFamilyLogo,
                    R.drawable.default_cover, 8);
            bindFamilyInfo(familyInfo);
            initTabs();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Applies to join the shown family; the tap is ignored while familyInfo is unset.
            case R.id.apply_add_family:
                if (familyInfo == null) {
                    return;
                }
                getViewModel().applyToFamily(familyInfo.getFamilyId())
                        .subscribe(result -> {
                            // On result code 71011 the message is shown, this page closes and the
                            // own-family mode of this activity opens. Any other code only toasts
                            // its message.
                            if (result.getCode() == 71011) {
                                ToastUtils.showToast(result.getMessage());
                                finish();
                                // an Activity context is needed to start an activity without FLAG_ACTIVITY_NEW_TASK
                                start(this, true, null);
                            } else {
                                Toast.makeText(getApplication(), result.getMessage(), Toast.LENGTH_SHORT)
                                        .show();
                            }
                        }, e -> {
                            Toast.makeText(getApplication(), e.getMessage(), Toast.LENGTH_SHORT)
                                    .show();
                        });
                break;
            // Opens the family level page in the web view.
            case R.id.cl_level:
                CommonWebViewActivity.start(this, UriProvider.familyLevel());
                break;
            // Both the linearLayout9 row and family_notify fall through to the announcement
            // screen, which gets the current text, the user's position and the family id.
            case R.id.linearLayout9:
                //公告
            case R.id.family_notify:
                //公告
                if (familyInfo != null) {
                    FamilyAnnouncementActivity.start(this,
                            familyInfo.getFamilyAnnouncement(), familyInfo.getMine().getFamilyPosition(),
                            familyInfo.getFamilyId());
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected FamilyActionViewModel creatModel() {
        return new FamilyActionViewModel();
    }

    /**
     * Entry point; init reads both extras by these same keys. With isMyFamily true the info may be
     * null because it is fetched; with false it must be non-null.
     */
    public static void start(@NonNull Context context, boolean isMyFamily, MyFamilyInfo infoDTO) {
        Intent intent = new Intent(context, MyFamilyActivity.class);
        intent.putExtra("isMyFamily", isMyFamily);
        intent.putExtra("myFamilyInfo", infoDTO);
        context.startActivity(intent);
    }

    /**
     * The percent is current experience over the next level's amount times 100, shown with two
     * decimals, and the bar width is that share of 72 dp. For example, 350 of 1000 gives "35.00%"
     * and a bar 0.35 × 72 = 25.2 dp wide, truncated to int pixels.
     */
    public void bindExperience(MyFamilyInfo familyInfo) {
        long currentExperience = familyInfo.getFamilyExperience();
        long needFamilyExperience = familyInfo.getFamilyLevel().getNextLevelExperience().getAmount();
        float percent = (float) currentExperience / (float) needFamilyExperience * (float) 100;
        mBinding.hasPercentText.setText(String.format("%.2f", percent) + "%");
        ViewGroup.LayoutParams params = mBinding.hasPercentLayout.getLayoutParams();
        params.width = (int) (DensityUtil.dpToPx(getApplicationContext(), 72.0F) * (percent / 100));
        mBinding.hasPercentLayout.setLayoutParams(params);

        mBinding.familyLevel.setText(familyInfo.getFamilyLevel().getLevelExperience().getLevelName());
    }
}
