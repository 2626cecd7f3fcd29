/*
 * Shows the user's red packet records as a pager with a received tab and a sent tab, plus a header
 * of totals for the selected tab. The tab fragments post their totals over RxBus as wrapper
 * objects. This activity keeps the latest of each and redraws the header only when the matching
 * tab is current. currentPage, updated by the page listener, decides which stored totals are
 * shown, so switching tabs redraws from cached values without a new request.
 */
package com.mellador.bibi.redpachet.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.tiaopi.live.R;
import com.dratavan.cutesound.adapter.TabPagerAdapter;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.databinding.UserHomeBinding;
import com.dratavan.xchat_android_core.redPacket.bean.RedReceiveInfo;
import com.dratavan.xchat_android_core.redPacket.bean.RedSendInfo;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.dratavan.xchat_android_library.rxbus.RxBus;

import app.redpacket.info.RedReceiveWrapper;
import app.redpacket.info.RedSendWrapper;
import app.redpacket.ui.ReceiveRecordFragment;
import app.redpacket.ui.SendRecordFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

@ContentLayout(R.layout.activity_red_record)
public class RedRecordActivity extends BaseVmActivity<UserHomeBinding, BaseViewModel> {

    /**
     * Tab titles in pager order: index 0 pairs with ReceiveRecordFragment and index 1 with
     * SendRecordFragment.
     */
    private final String[] titles = {"收到的红包", "发出的红包"};

    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Selected tab index, 0 for received and 1 for sent; it starts at 0, the first page.
     */
    private int currentPage = 0;
    /**
     * Latest totals from the bus. While a field is still null, the matching show method does
     * nothing.
     */
    private RedReceiveInfo receiveInfo;
    private RedSendInfo sendInfo;

    /**
     * Reuses the profile header views: amount in fansCountText, count in followCountText and
     * luckiest count in fansText. It shows contentLayout and hides likeCountText, the opposite of
     * showSendStats.
     */
    private void showReceiveStats() {
        if (receiveInfo == null) {
            return;
        }
        getBinding().followText.setText("钻石");
        getBinding().fansCountText.setText(String.valueOf(receiveInfo.getTotalReceiveAmount()));
        getBinding().followCountText.setText(String.valueOf(receiveInfo.getTotalReceiveCount()));
        getBinding().fansText.setText(String.valueOf(receiveInfo.getTotalLuckiestCount()));
        getBinding().contentLayout.setVisibility(View.VISIBLE);
        getBinding().likeCountText.setVisibility(View.GONE);
    }

    /**
     * Puts the total amount in fansCountText and the count in likeCountText, so a count of 4 reads
     * (发出4个), then hides contentLayout.
     */
    private void showSendStats() {
        if (sendInfo == null) {
            return;
        }
        getBinding().followText.setText("金币");
        getBinding().fansCountText.setText(String.valueOf(sendInfo.getTotalSendAmount()));
        getBinding().likeCountText.setText("(发出" + sendInfo.getTotalSendCount() + "个)");
        getBinding().likeCountText.setVisibility(View.VISIBLE);
        getBinding().contentLayout.setVisibility(View.GONE);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, RedRecordActivity.class));
    }

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();

    }

    @Override
    protected void init() {
        StatisticManager.Instance().onEvent("Page_RedLog", "红包记录");
        getBinding().setUserInfo(UserModel.get().getCacheLoginUserInfo());
        // The order of the fragments sets the page indices that onPageSelected and currentPage
        // rely on.
        fragments.add(new ReceiveRecordFragment());
        fragments.add(new SendRecordFragment());
        getBinding().viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments, titles));
        getBinding().viewPager.addOnPageChangeListener(new androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The page is stored so that bus events know whether to redraw, then the header is
                // redrawn from the cached totals for that tab.
                currentPage = position;
                if (position == 0) {
                    StatisticManager.Instance().onEvent("Page_RedLogGet", "打开红包记录-收到的红包");
                    showReceiveStats();
                } else {
                    StatisticManager.Instance().onEvent("Page_RedLogGive", "打开红包记录-发出的红包");
                    showSendStats();
                }
            }
        });
        getBinding().tabLayout.setViewPager(getBinding().viewPager, titles);

        // Stores the received totals on every event but redraws only while tab 0 is current. If
        // tab 1 is showing, the new values appear on the next switch back to page 0.
        RxBus.get().toObservable(RedReceiveWrapper.class)
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<RedReceiveWrapper>) redReceiveWrapper -> {
                    receiveInfo = redReceiveWrapper.getReceiveInfo();
                    if (currentPage == 0) {
                        showReceiveStats();
                    }
                });

        // Same pattern for sent totals, redrawing only while tab 1 is current.
        RxBus.get().toObservable(RedSendWrapper.class)
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<RedSendWrapper>) redSendWrapper -> {
                    sendInfo = redSendWrapper.getSendInfo();
                    if (currentPage == 1) {
                        showSendStats();
                    }
                });
    }

    /**
     * Only the back icon is handled, and it closes the screen.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public boolean blackStatusBar() {
        return false;
    }

    @Override
    protected boolean needSteepStateBar() {
        return true;
    }
}
