/*
 * Shows the logged-in user's received gifts in a four-column grid. The header is bound to the
 * cached login user info. The view model's loadData(false) fetches the gift list, and the empty
 * view is attached when that list comes back null or empty. A summary of gift kinds and count
 * arrives separately as a GiftWallListEvent on RxBus. It is observed on the main thread, bound to
 * the activity lifecycle, and written into the header texts.
 */
package com.dratavan.cutesound.user;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.databinding.UserListBinding;
import com.dratavan.cutesound.user.adapter.PersonalGiftAdapter;
import com.dratavan.cutesound.user.event.GiftWallListEvent;
import com.dratavan.cutesound.user.viewmodel.GiftWallViewModel;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.GiftWallInfo;
import com.dratavan.xchat_android_core.user.bean.GiftWallListInfo;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.dratavan.xchat_android_library.rxbus.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;
import com.dratavan.xchat_android_core.BR;

@ContentLayout(R.layout.activity_personal_gift)
public class PersonalGiftActivity extends BaseVmActivity<UserListBinding, GiftWallViewModel> {

    private PersonalGiftAdapter giftAdapter;
    private View emptyView;

    @Override
    protected void init() {
        initTitleBar("我的礼物");
        initEmptyView();
        mBinding.setUserInfo(UserModel.get().getCacheLoginUserInfo());
        giftAdapter = new PersonalGiftAdapter(R.layout.item_personal_gift, BR.giftWallInfo);
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mBinding.recyclerView.setAdapter(giftAdapter);

        // The empty view is attached only when this load returns nothing. A non-empty result
        // leaves the adapter without an empty view.
        getViewModel().loadData(false).doOnSuccess(new Consumer<List<GiftWallInfo>>() {
            @Override
            public void accept(List<GiftWallInfo> giftWallInfos) throws Exception {
                if (giftWallInfos == null || giftWallInfos.isEmpty()) {
                    giftAdapter.setEmptyView(emptyView);
                }
            }
        }).subscribe();

        // Switched to the main thread because showGiftSummary writes to TextViews. bindToLifecycle
        // ends the subscription together with the activity.
        RxBus.get().toObservable(GiftWallListEvent.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<GiftWallListEvent>() {
                    @Override
                    public void accept(GiftWallListEvent giftWallListEvent) throws Exception {
                        showGiftSummary(giftWallListEvent.getGiftWallListInfo());
                    }
                });

        StatisticManager.Instance().onEvent("Page_Mine_Gift", "我的-我的礼物");

    }

    private void initEmptyView() {
        // Inflated once with no parent and then handed to the adapter as its empty view.
        emptyView = LayoutInflater.from(this).inflate(R.layout.layout_circle_empty, null, false);
        TextView tvCircleEmpty = (TextView) emptyView.findViewById(R.id.tv_circle_empty);
        tvCircleEmpty.setText("还没收到过礼物哦~");
    }

    @Override
    protected GiftWallViewModel creatModel() {
        return new GiftWallViewModel();
    }

    private void showGiftSummary(GiftWallListInfo giftWallListInfo) {
        // 展示总结信息
        if (giftWallListInfo != null) {
            // A null summary leaves both texts as they were.
            mBinding.subText.setText(giftWallListInfo.getGiftKind());
            mBinding.nameText.setText(giftWallListInfo.getGiftNum());
        }
    }

}
