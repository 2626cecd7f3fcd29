/*
 * Shows a full-screen dialog, aligned to the end edge, with a banner carousel above a two-column
 * grid of hot rooms. onCreate builds the window and binding, then init installs the grid adapter
 * and loadData fills both sections. Each section is first read from a list cached in Constants;
 * otherwise it is requested through PersonalViewModel and the result is written back into that
 * cache. init must run before loadData because loadData hands rooms to the adapter. Every close
 * path goes through dismiss, which also makes a final call on the banner pager.
 */
package com.dratavan.cutesound.roomdialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.GridLayoutManager;

import com.tiaopi.live.R;
import com.dratavan.cutesound.databinding.BannerHeaderBinding;
import com.dratavan.cutesound.home.activity.ActivityCenterActivity;
import com.dratavan.cutesound.home.adapter.HomeMoreRoomAdapter;
import com.dratavan.cutesound.home.viewmodel.PersonalViewModel;
import com.dratavan.cutesound.home.weight.BannerImageHolder;
import com.dratavan.xchat_android_core.Constants;
import com.dratavan.xchat_android_core.home.BannerBean;
import com.dratavan.xchat_android_core.home.bean.FunRoomInfo;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.utils.ToastUtils;
import com.zhpan.bannerview.utils.BannerUtils;

import java.util.List;

@SuppressWarnings("All")
public class HomeMoreRoomDialog extends AppCompatDialog implements View.OnClickListener {

    /**
     * Holds the Activity given to the constructor, used for resources and to start
     * ActivityCenterActivity.
     */
    private Context context;

    private BannerHeaderBinding binding;

    private HomeMoreRoomAdapter adapter;

    //banner 数据
    private List<BannerBean> bannerList;
    //热门 房间推荐
    private List<FunRoomInfo> funRoomList;

    public HomeMoreRoomDialog(Activity activity) {
        super(activity, R.style.ErbanBottomSheetDialog);
        context = activity;
    }

    /**
     * loadData calls this only with a non-null list, so the else branch is a fallback. The list
     * itself is handed to the pager last, after all settings and the holder factory.
     */
    private void setupBanner() {
        if (bannerList != null) {
            binding.bannerPager.setVisibility(View.VISIBLE);
            binding.bannerPager.setIndicatorStyle(4);
            binding.bannerPager.setPageStyle(0);
            binding.bannerPager.setRoundCorner(BannerUtils.dp2px((float) 4));
            binding.bannerPager.setIndicatorSlideMode(0);
            binding.bannerPager.setIndicatorGravity(0);
            binding.bannerPager.setIndicatorGap(context.getResources().getDimensionPixelOffset(R.dimen.dp_4));
            // The clicked position is ignored, so every banner opens ActivityCenterActivity.
            binding.bannerPager.setOnPageClickListener(position -> ActivityCenterActivity.start(context));
            // Two colours are passed: white at 0x80 alpha (about half) and opaque white.
            binding.bannerPager.setIndicatorSliderColor(Color.parseColor("#80FFFFFF"), Color.parseColor("#ffffff"));
            binding.bannerPager.setIndicatorSliderWidth(
                    BannerUtils.dp2px((float) 3),
                    BannerUtils.dp2px((float) 10)
            );
            binding.bannerPager.setHolderCreator(BannerImageHolder::new);
            binding.bannerPager.create(bannerList);
        } else {
            binding.bannerPager.stopLoop();
            binding.bannerPager.setVisibility(View.GONE);
        }
    }


    private void init() {
        // Two columns per row; the adapter starts empty until loadData supplies rooms.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        binding.listView.setLayoutManager(manager);
        adapter = new HomeMoreRoomAdapter();
        binding.listView.setAdapter(adapter);
        binding.listView.setNestedScrollingEnabled(true);
        // The grid is made non-focusable, so it does not take focus when the dialog opens.
        binding.listView.setFocusableInTouchMode(false);
        binding.listView.setFocusable(false);
    }


    /**
     * Runs for the fl_root click, the decor-view click and any other dismissal, and relies on
     * binding, which onCreate assigns.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        binding.bannerPager.stopLoop();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_root:
                dismiss();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the window is transparent from the start. It is set
        // transparent again below after sizing.
        getWindow().setBackgroundDrawable(new ColorDrawable(0x00ffffff));
        super.onCreate(savedInstanceState);
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.activity_ym_more_room, null);
        setContentView(inflate.getRootView());
        binding = (BannerHeaderBinding) androidx.databinding.DataBindingUtil.bind(inflate);
        binding.setClickListener(this);
        // 设置 点击 空白 关闭弹窗事件
        ((ViewGroup) getWindow().getDecorView()).setOnClickListener(e -> dismiss());

        final Window window = getWindow();
        if (window != null) {
            // MATCH_PARENT in both directions makes the window cover the whole screen, anchored by
            // gravity END. The transparent background lets the area outside the layout still
            // receive the decor-view click.
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.END;
            window.setAttributes(lp);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // init must come first because the cached-rooms path in loadData calls adapter.setNewData
        // immediately.
        init();
        loadData();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @SuppressLint("CheckResult")
    private void loadData() {
        long roomId = 0;
        RoomInfo mCurrentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (mCurrentRoomInfo != null) {
            roomId = mCurrentRoomInfo.getRoomId();
        }
        //banner
        bannerList = Constants.main_bannerList;
        // A cached list with at least one banner is reused without a request; a null or empty list
        // triggers a fetch.
        if (bannerList != null && bannerList.size() >= 1) {
            setupBanner();
        } else {
            PersonalViewModel personalViewModel = new PersonalViewModel();
            personalViewModel.getPersonalView()
                    .subscribe(bean -> {
                        // Only a non-empty result is stored in Constants.main_bannerList, so an
                        // empty response leads to a new request the next time the dialog opens.
                        if (bean.getBanner() != null && bean.getBanner().size() > 0) {
                            binding.bannerPager.setVisibility(View.VISIBLE);
                            bannerList = bean.getBanner();
                            Constants.main_bannerList = bannerList;
                            setupBanner();
                        } else {
                            binding.bannerPager.stopLoop();
                            binding.bannerPager.setVisibility(View.GONE);
                        }
                    }, throwable -> {
                        binding.bannerPager.stopLoop();
                        binding.bannerPager.setVisibility(View.GONE);
                    });
        }

        //热门房间
        funRoomList = Constants.moreRoomRec_datas;
        // Hot rooms follow the same cache-first rule, using Constants.moreRoomRec_datas.
        if (funRoomList != null && funRoomList.size() >= 1) {
            adapter.setNewData(funRoomList);
        } else {
            PersonalViewModel personalViewModel = new PersonalViewModel();
            personalViewModel.getFunTopOrHeatRooms().compose(RxHelper.singleMainResult()).subscribe(bean -> {
                // Unlike the banners, the fetched list is cached even when it is empty. Because
                // the check above needs size >= 1, an empty cache still causes a fresh request on
                // the next open.
                funRoomList = bean.getHeatRooms();
                Constants.moreRoomRec_datas = funRoomList;
                adapter.setNewData(funRoomList);
            }, throwable -> ToastUtils.showToast(getContext(), throwable.getMessage()));
        }
    }
}
