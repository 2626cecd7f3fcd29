/*
 * Shows a user's received gifts as a four-column grid, with the total received count and the
 * number of gift kinds. The UserDetail arrives through the fragment arguments, is read in onAttach
 * and drives the first render in initiate. onResume re-renders from it, and pull-to-refresh
 * replaces it with a fresh copy from the server. Every path goes through updateGiftWall, which is
 * the one place that sets the header label, totals, empty hint and adapter data.
 */
package com.dratavan.cutesound.user.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseMvpFragment;
import com.dratavan.cutesound.ui.user.GiftWallAdapter;
import com.dratavan.cutesound.user.event.UserDetailEvent;
import com.dratavan.cutesound.user.presenter.PersonGiftPageUserInfoPresenter;
import com.dratavan.cutesound.user.view.PersonGiftPageView;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.GiftWallInfo;
import com.dratavan.xchat_android_core.user.bean.UserDetail;
import com.dratavan.xchat_android_library.base.annotation.BindPresenter;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindPresenter(PersonGiftPageUserInfoPresenter.class)
public class PersonGiftPageUserInfoFragment extends
        BaseMvpFragment<PersonGiftPageView, PersonGiftPageUserInfoPresenter> implements PersonGiftPageView, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.he_me_gift)
    TextView mHeMeGift;
    @BindView(R.id.receiver_gift_number)
    TextView mGiftNum;
    @BindView(R.id.category_gift_number)
    TextView mGiftCategory;
    @BindView(R.id.gift_tv_no_data_hint)
    TextView mGiftNoDataHint;
    @BindView(R.id.gift_recycler_view)
    RecyclerView mGiftRecyclerView;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;

    public UserDetail userDetail;
    private GiftWallAdapter adapter;

    /**
     * Stores the detail as a Serializable under user_detail, which onAttach reads back; fragment
     * arguments are kept when the system re-creates the fragment.
     */
    public static PersonGiftPageUserInfoFragment newInstance(UserDetail userDetail) {
        Bundle args = new Bundle();
        args.putSerializable("user_detail", userDetail);
        PersonGiftPageUserInfoFragment fragment = new PersonGiftPageUserInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle bundle = getArguments();
        // Without arguments, userDetail stays null, and onRefresh and onResume check for that
        // case.
        if (bundle != null) {
            userDetail = (UserDetail) bundle.getSerializable("user_detail");
        }
    }

    @Override
    public void onFindViews() {
        getMvpPresenter().attachMvpView(this);
    }

    @Override
    public void onSetListener() {

    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_user_info_gift;
    }

    @Override
    public void initiate() {
        // This is paired with the unregister in onDestroy; EventBus rejects a second register of
        // the same subscriber until it has been unregistered.
        EventBus.getDefault().register(this);
        mGiftRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        adapter = new GiftWallAdapter(mContext);
        adapter.setGiftWallInfoList(userDetail.getGiftWallVo().getItemVos());
        mGiftRecyclerView.setAdapter(adapter);
        updateGiftWall(userDetail.getGiftWallVo().getItemVos());
        //下拉刷新
        swipeRefresh.setOnRefreshListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void updateGiftWall(List<GiftWallInfo> list) {
        String giftLabelText;
        // Compares the logged-in uid with the shown user's uid to choose between the self label
        // and the other-user label.
        if (AuthModel.get().getCurrentUid() == userDetail.getUid()) {
            giftLabelText = "我收到的礼物";
        } else {
            giftLabelText = "TA收到的礼物";
        }
        mHeMeGift.setText(giftLabelText);
        int giftAmountSum = 0;
        // A null list is treated as empty, so both totals show 0 and the adapter gets an empty
        // list.
        if (list == null) {
            list = new ArrayList<>();
        }
        // Sums the receive counts over all entries; for example, counts 3, 0 and 5 give 8 received
        // and 3 kinds, because the kinds figure is list.size() and includes zero-count entries.
        for (GiftWallInfo info : list) {
            giftAmountSum += info.getReciveCount();
        }
        // The no-data hint depends on the summed count, not the list size, so a list with only
        // zero-count entries still shows the hint.
        if (giftAmountSum == 0) {
            mGiftNoDataHint.setVisibility(View.VISIBLE);
        } else {
            mGiftNoDataHint.setVisibility(View.GONE);
        }
        mGiftNum.setText(String.valueOf(giftAmountSum));
        //礼物种类
        mGiftCategory.setText(String.valueOf(list.size()));
        adapter.setGiftWallInfoList(list);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiverGiftDetail(UserDetailEvent userDetailEvent) {
        userDetailEvent.getUserDetail();
        throw null;
    }

    /**
     * Refetches the shown user's detail using the viewer's uid and ticket; it returns early when
     * no user is shown.
     */
    @Override
    public void onRefresh() {
        if (userDetail == null)
            return;
        UserModel.get().getUserDetail(AuthModel.get().getCurrentUid(),AuthModel.get().getTicket(),userDetail.getUid())
                .compose(bindToLifecycle())
                .subscribe(new SingleObserver<UserDetail>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(UserDetail userDetail) {
                        // The fresh detail replaces the field, so later onResume renders use it
                        // instead of the copy from the arguments.
                        PersonGiftPageUserInfoFragment.this.userDetail = userDetail;
                        updateGiftWall(userDetail.getGiftWallVo().getItemVos());
                        swipeRefresh.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The spinner is stopped on both success and error, so the refresh gesture
                        // can be used again.
                        swipeRefresh.setRefreshing(false);
                        ToastUtils.showToast(e.getMessage());
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-renders on every resume; with no user it falls back to the empty rendering by passing
        // a null list.
        if (userDetail != null) {
            updateGiftWall(userDetail.getGiftWallVo().getItemVos());
        } else {
            updateGiftWall(null);
        }
    }
}
