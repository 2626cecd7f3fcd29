/*
 * Hosts the room home screen: a ViewPager of room-list tabs under a MagicIndicator strip, a search
 * button, and a button that takes the user into their own room. onFindViews fetches tag data, and
 * setupTabs then builds the tabs (fixed 收藏 and 推荐 first, then one per tag) whether or not the
 * fetch succeeded. The enter button runs checkCertificationAndEnter, which may show a real-name
 * dialog before asking RoomPresenter to load or open the room; the presenter answers through
 * enterRoom. EventBus events and the PageSwitchListener given to the recommend page both switch
 * tabs through onTabClick.
 */
package com.dratavan.cutesound.room.view;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dratavan.cutesound.net.api.ApiServiceHolder;

import butterknife.BindView;

import com.tiaopi.live.R;
import com.dratavan.cutesound.adapter.TabPagerAdapter;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.base.BaseMvpFragment;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.event.FunRoomHolder;
import com.dratavan.cutesound.home.entry.SaveTabEntity;
import com.dratavan.cutesound.home.fragment.CollectRoomFragment;
import com.dratavan.cutesound.home.fragment.HomeOtherFragment;
import com.dratavan.cutesound.home.fragment.HomePageFragmentV2;
import com.dratavan.cutesound.home.weight.TabNavigatorAdapter;
import com.dratavan.cutesound.room.presenter.RoomPresenter;
import com.dratavan.cutesound.ui.search.HomeSearchActivity;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.cutesound.ui.widget.magicindicator.MagicIndicator;
import com.dratavan.cutesound.ui.widget.magicindicator.ViewPagerHelper;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.dratavan.xchat_android_core.UriProvider;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.certification.CertificationModel;
import com.dratavan.xchat_android_core.home.HomeTopTag;
import com.dratavan.xchat_android_core.home.bean.TabInfo;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.base.annotation.BindPresenter;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindPresenter(RoomPresenter.class)
public class RoomFragment extends BaseMvpFragment<RoomView, RoomPresenter> implements RoomView, View.OnClickListener, TabNavigatorAdapter.OnTabClickListener {
    @BindView(R.id.tab_layout_room)
    MagicIndicator mIndicator;
    @BindView(R.id.iv_home_search)
    ImageView searchIcon;
    @BindView(R.id.vp_room)
    ViewPager mViewPager;
    @BindView(R.id.iv_user_info)
    ImageView ivEnterRoom;
    @BindView(R.id.ll_right_top_btns)
    LinearLayout ll_right_top_btns;
    /**
     * Pages in the same order as the tab infos built in setupTabs. It is assigned only there, so
     * it stays null until the tag request has returned.
     */
    private List<Fragment> fragments;

    private Disposable tagsDisposable;

    /**
     * Static, so it holds the name of the last selected page across fragment instances. Only the
     * page-change listener in setupTabs writes it.
     */
    public static String currentTabName;

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_room;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onFindViews() {
        // This request is the only path to setupTabs. A successful response with data adds one tab
        // per tag, while a failed response, null data or an error still builds the two fixed tabs.
        ApiServiceHolder.getInstance().getApi().getHomeTopTags(AuthModel.get().getCurrentUid())
                .compose(RxHelper.<ServiceResult<List<HomeTopTag>>>handleSchedulers())
                .subscribe(new SingleObserver<ServiceResult<List<HomeTopTag>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        tagsDisposable = d;
                    }

                    @Override
                    public void onSuccess(ServiceResult<List<HomeTopTag>> response) {
                        if (response.isSuccess() && response.getData() != null) {
                            setupTabs(response.getData());
                        } else {
                            setupTabs(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        setupTabs(null);
                    }
                });
    }

    @Override
    public void onSetListener() {
        searchIcon.setOnClickListener(this);
        ivEnterRoom.setOnClickListener(this);
        // Pairs with unregister in onDestroy; the @Subscribe methods receive events only between
        // the two calls.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initiate() {
    }

    private void checkCertificationAndEnter() {
        UserInfo cacheLoginUserInfo = UserModel.get().getCacheLoginUserInfo();
        // Users with no cached profile, or who are already certified, go straight to loadRoomInfo
        // through the else branch. For an uncertified user the certification type decides what
        // happens: type 2 offers a choice where cancelling still enters the room, type 1 only
        // offers certification and never loads the room, and any other type enters without asking.
        if (cacheLoginUserInfo != null && !cacheLoginUserInfo.isCertified()) {
            int type = CertificationModel.get().getCertificationType();
            switch (type) {
                default: {
                    // This loading dialog stays up until RoomPresenter's loadRoomInfo callback
                    // calls hideLoading.
                    showLoading("请稍后...");
                    getMvpPresenter().loadRoomInfo();
                }
                break;
                case 2: {
                    DialogManager dialogManager = getDialogManager();
                    dialogManager.showConfirmDialogWithTitle(buildCertificationTip(), getString(R.string.go_to_certification), new DialogManager.ConfirmCallback() {
                        @Override
                        public void onCancel() {
                            showLoading("请稍后...");
                            getMvpPresenter().loadRoomInfo();
                        }

                        @Override
                        public void onOk() {
                            CommonWebViewActivity.start(getContext(), UriProvider.getMengshengRealNamePage());
                        }
                    });
                }
                break;
                case 1: {
                    DialogManager dialogManager = getDialogManager();
                    // The dialog has only an OK action, which opens the certification page, so
                    // there is no way to continue into the room from here.
                    dialogManager.showOkDialogWithTitle(buildCertificationTip(), getString(R.string.go_to_certification), new DialogManager.LeaveMessageCallback() {

                        @Override
                        public void onOk() {
                            CommonWebViewActivity.start(getContext(), UriProvider.getMengshengRealNamePage());
                        }
                    });
                }
                break;
            }
        } else {
            showLoading("请稍后...");
            getMvpPresenter().loadRoomInfo();
        }
    }

    /**
     * For a tip of length 20 the span covers indices 16 to 20. Because it is inclusive-exclusive,
     * text inserted at index 16 joins the coloured part.
     */
    private SpannableStringBuilder buildCertificationTip() {
        String tip = getString(R.string.tips_need_to_certification);
        SpannableStringBuilder ssb = new SpannableStringBuilder(tip);
        // 高亮提示语的最后 4 个字
        ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.appColor)),
                tip.length() - 4, tip.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return ssb;
    }

    /**
     * Both title helpers keep the order of tabInfos. The list feeds the indicator adapter and the
     * array feeds TabPagerAdapter, so the titles in both line up with the pages.
     */
    private List<String> getTabTitles(List<TabInfo> tabInfos) {
        List<String> tabNames = new ArrayList<>();
        for (TabInfo tabInfo1 : tabInfos) {
            tabNames.add(tabInfo1.getName());
        }
        return tabNames;
    }

    private String[] getTabTitleArray(List<TabInfo> tabInfos) {
        List<String> tabNames = new ArrayList<>();
        for (TabInfo tabInfo : tabInfos) {
            tabNames.add(tabInfo.getName());
        }
        return tabNames.toArray(new String[tabNames.size()]);
    }

    private void setupTabs(List<HomeTopTag> data) {
        final ArrayList<TabInfo> tabInfos = new ArrayList<>();
        // The fixed tabs always come first, so 收藏 is at index 0 and 推荐 at index 1. Every tag tab
        // uses -5 as its id and follows in the order the server returned.
        tabInfos.add(new TabInfo(-1, "收藏"));
        tabInfos.add(new TabInfo(-2, "推荐"));
        if (data != null) {
            for (HomeTopTag tag : data) {
                tabInfos.add(new TabInfo(-5, tag.getName()));
            }
        }
        fragments = new ArrayList<>();
        // If the child FragmentManager already holds fragments from an earlier setup, they are
        // reused instead of building new pages, so the page list is not duplicated.
        if (getChildFragmentManager().getFragments() != null && getChildFragmentManager().getFragments().size() != 0) {
            fragments = getChildFragmentManager().getFragments();
        } else {
            for (TabInfo tabInfo : tabInfos) {
                // Only the two fixed names create pages in this switch. Tag tabs match neither
                // case and get their HomeOtherFragment pages from the loop below, which keeps the
                // pages in the same order as tabInfos.
                switch (tabInfo.getName()) {
                    case "推荐":
                        // The recommend page receives pageSwitchListener so it can ask this
                        // fragment to jump to a tag tab.
                        fragments.add(HomePageFragmentV2.Factory.newInstance(pageSwitchListener, ""));
                        break;
                    case "收藏":
                        fragments.add(new CollectRoomFragment());
                        break;
                }
            }
            if (data != null) {
                for (HomeTopTag tag : data) {
                    fragments.add(HomeOtherFragment.Factory.newInstance(tag));
                }
            }
        }
        mViewPager.setAdapter(new TabPagerAdapter(getChildFragmentManager(), fragments, getTabTitleArray(tabInfos)));
        // A limit equal to the page count keeps every page alive, so switching tabs never
        // recreates a page.
        mViewPager.setOffscreenPageLimit(fragments.size());
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // The same index is used for tabInfos and fragments, which relies on the two lists
                // being in the same order. The top-right buttons show only on the recommend page.
                TabInfo info = tabInfos.get(i);
                currentTabName = info.getName();
                if (fragments.get(i) instanceof HomePageFragmentV2) {
                    ll_right_top_btns.setVisibility(View.VISIBLE);
                } else {
                    ll_right_top_btns.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        TabNavigatorAdapter mAdapter = new TabNavigatorAdapter(getActivity(), getTabTitles(tabInfos));
        commonNavigator.setSkimOver(true);
        mAdapter.setOnTabClickListener(this);
        commonNavigator.setAdapter(mAdapter);
        commonNavigator.setTitleAlignBottom(true);
        mIndicator.setNavigator(commonNavigator);
        // The indicator and the pager are both moved to index 1, the recommend tab, before
        // ViewPagerHelper.bind links them for later swipes and taps.
        mIndicator.getNavigator().onPageSelected(1);
        //定位推荐页
        onTabClick(1);
        ViewPagerHelper.bind(mIndicator, mViewPager);
    }

    @Override
    public void showLoading(String msg) {
        // showLoading and hideLoading use the same DialogManager, so hideLoading dismisses
        // whichever dialog it is currently showing.
        getDialogManager().showProgressDialog(getActivity(), msg);
    }

    @Override
    public void hideLoading() {
        getDialogManager().dismissDialog();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_home_search:
                HomeSearchActivity.start(mContext);
                break;
            case R.id.iv_user_info:
                checkCertificationAndEnter();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomSelect(FunRoomHolder selectedRoom) {
    }

    @Override
    public void onDestroyView() {
        if (tagsDisposable != null) {
            tagsDisposable.dispose();
            tagsDisposable = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowSaveTab(SaveTabEntity saveTabEntity) {
        // Event type 0 jumps to the first collection page and stops. Type 1 jumps to the recommend
        // page and scrolls it to the top. Any other type does nothing. Events that arrive before
        // setupTabs has set fragments are ignored.
        if (fragments == null) {
            return;
        }
        for (int i = 0; i < fragments.size(); i++) {
            if (saveTabEntity.getType() == 0 && fragments.get(i) instanceof CollectRoomFragment) {
                onTabClick(i);
                break;
            } else if (saveTabEntity.getType() == 1 && fragments.get(i) instanceof HomePageFragmentV2) {
                onTabClick(i);
                ((HomePageFragmentV2) fragments.get(i)).scrollToTop();
            }
        }
    }

    @Override
    public void enterRoom(long uid) {
        AVRoomActivity.start2(getActivity(), uid);
    }

    @Override
    public void onTabClick(int index) {
        // Handles both tab taps and jumps made from code; the indicator bound by ViewPagerHelper
        // follows the pager's page change.
        mViewPager.setCurrentItem(index);
    }

    /**
     * Callback given to the recommend page. onTagMatched asks for a jump to the tag tab with that
     * id, and onReset does nothing here.
     */
    public interface PageSwitchListener {

        void onTagMatched(int tagId);

        void onReset();

    }

    Map<String, String> userData = new HashMap<>();

    private PageSwitchListener pageSwitchListener = new PageSwitchListener() {
        @Override
        public void onTagMatched(int tagId) {
            for (int i = 0; i < fragments.size(); i++) {
                // Every HomeOtherFragment with a matching tag id triggers onTabClick, so if
                // several tabs share the id, the last one ends up selected.
                if (fragments.get(i) instanceof HomeOtherFragment && ((HomeOtherFragment) fragments.get(i)).getTagId() == tagId) {
                    onTabClick(i);
                }
            }
        }

        @Override
        public void onReset() {
        }
    };
}
