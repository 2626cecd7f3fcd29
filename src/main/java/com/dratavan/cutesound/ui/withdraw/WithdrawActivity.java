/*
 * Shows the user's diamond balance and a list of exchange options, and sends an exchange request
 * for the chosen option after a confirm dialog and a password. onCreate sets up the views and
 * listeners, then initData starts two independent loads: the user's withdraw info and the option
 * list. Clicking an option marks it as the only selected one, and isWithdraw enables or disables
 * the withdraw button from the balance. The button's handler checks for a bound account, confirms,
 * and opens PassWordFragment. The password comes back as a PasswordEvent over EventBus, which
 * calls commit. withdrawInfos and checkedPosition are the state shared by these steps, and a
 * RefreshInfo event reloads the account info.
 */
package com.dratavan.cutesound.ui.withdraw;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.cutesound.ui.widget.password.PassWordFragment;
import com.dratavan.cutesound.ui.wallet.adapter.WithdrawJewelAdapter;
import com.dratavan.xchat_android_core.UriProvider;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.pay.bean.NotRealNameYetException;
import com.dratavan.xchat_android_core.pay.bean.PasswordEvent;
import com.dratavan.xchat_android_core.withdraw.WithdrawModel;
import com.dratavan.xchat_android_core.withdraw.bean.ExchangerInfo;
import com.dratavan.xchat_android_core.withdraw.bean.RefreshInfo;
import com.dratavan.xchat_android_core.withdraw.bean.WithdrawInfo;
import com.dratavan.xchat_android_core.withdraw.bean.WithdrwaListInfo;
import com.dratavan.xchat_android_library.utils.CollectionUtils;
import com.dratavan.xchat_android_library.utils.NumberUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WithdrawActivity extends BaseActivity {

    private TextView diamondNumWithdraw;
    private RelativeLayout binder;
    private RelativeLayout binderSucceed;
    private TextView alipayAccount;
    private TextView alipayName;
    private RecyclerView mRecyclerView;
    private TitleBar mTitleBar;

    private WithdrawJewelAdapter mJewelAdapter;
    /**
     * Null until the first item click. commit reads its cashProdId without a null check, so commit
     * relies on a selection having been made first.
     */
    public WithdrwaListInfo checkedPosition;
    /**
     * Starts as an empty object so isWithdraw can read its fields before the server answers.
     * onGetWithdrawUserInfo replaces it whole.
     */
    private WithdrawInfo withdrawInfos = new WithdrawInfo();  //当前用户的包含有余额等信息
    private SuperTextView btnWithdraw;

    private void initData() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mJewelAdapter = new WithdrawJewelAdapter();
        mJewelAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<WithdrwaListInfo> data = mJewelAdapter.getData();
            if (CollectionUtils.isEmpty(data)) {
                return;
            }
            int size = data.size();
            // Exactly one item ends up selected. For example, clicking position 2 in a four-item
            // list sets item 2 to true and items 0, 1 and 3 to false.
            for (int i = 0; i < size; i++) {
                WithdrwaListInfo info = data.get(i);
                info.isSelected = (position == i);
            }
            mJewelAdapter.notifyDataSetChanged();
            checkedPosition = data.get(position);
            // isWithdraw also sets the button's enabled state as a side effect. The click handler
            // is attached only when the balance covers the chosen item.
            if (isWithdraw()) {
                btnWithdraw.setOnClickListener(view1 -> {

                    // An account that is empty or holds the literal text "null" counts as unbound.
                    // The user is told to bind an account first and no dialog opens.
                    if (withdrawInfos == null || TextUtils.isEmpty(withdrawInfos.alipayAccount) || withdrawInfos.alipayAccount.equals("null")) {
                        toast("请先绑定支付宝帐号");
                    } else {
                        getDialogManager().showConfirmDialog("您将要兑换" + checkedPosition.getCashProdName(), true, new DialogManager.ConfirmCallback() {
                            @Override
                            public void onCancel() {
                                getDialogManager().dismissDialog();
                            }

                            @Override
                            public void onOk() {
                                getDialogManager().dismissDialog();
                                if (checkedPosition != null) {
                                    // The password typed here does not return directly. It arrives
                                    // later as a PasswordEvent, which onGetPassword turns into a
                                    // commit call.
                                    PassWordFragment.newInstace(0).show(getSupportFragmentManager(), "PassWordFragment");
                                } else {
                                    toast("兑换失败");
                                }
                            }
                        });
                    }

                });
            }
        });
        mRecyclerView.setAdapter(mJewelAdapter);

        // The two requests are not ordered. onGetWithdrawUserInfo reruns isWithdraw, so the button
        // state catches up whenever the balance arrives.
        loadAlipayInfo();
        loadRecyclerViewData();
    }

    private void initView() {
        diamondNumWithdraw = findViewById(R.id.tv_diamondNums);
        binder = findViewById(R.id.rly_binder);
        binderSucceed = findViewById(R.id.rly_binder_succeed);
        alipayAccount = findViewById(R.id.tv_user_zhifubao);
        alipayName = findViewById(R.id.tv_user_zhifubao_name);
        mRecyclerView = findViewById(R.id.recyclerView);
        btnWithdraw = findViewById(R.id.btn_withdraw);
    }

    /**
     * 判断钻石余额是否够兑换所选项，并据此启用或禁用提现按钮
     */
    private boolean isWithdraw() {
        // With an unbound phone or no selection, this returns false and leaves the button's
        // enabled state unchanged. Balance 500 against an item needing 600 disables the button and
        // returns false. An item needing 500 passes, because the comparison is >=.
        if (!withdrawInfos.isNotBoundPhone && checkedPosition != null) {
            double needdiamond = checkedPosition.diamondNum;
            if (withdrawInfos.diamondNum >= needdiamond) {
                btnWithdraw.setEnabled(true);
                return true;
            }
            btnWithdraw.setEnabled(false);
        }
        return false;
    }


    private void loadAlipayInfo() {
        // On failure the throwable's own message is shown. On success the result goes to
        // onGetWithdrawUserInfo, which updates the views and the shared state.
        WithdrawModel.get().getWithdrawUserInfo(AuthModel.get().getCurrentUid())
                .compose(bindToLifecycle())
                .subscribe((info, throwable) -> {
                    if (throwable == null) {
                        onGetWithdrawUserInfo(info);
                    } else {
                        toast(throwable.getMessage());
                    }
                });
    }

    private void loadRecyclerViewData() {
        // Any failure shows a fixed "failed to get list" toast. A successful but empty list is
        // ignored by onGetWithdrawList.
        WithdrawModel.get().getWithdrawList().compose(bindToLifecycle())
                .subscribe((withdrawItems, throwable) -> {
                    if (throwable == null) {
                        onGetWithdrawList(withdrawItems);
                    } else {
                        toast("获取提现列表失败");
                    }
                });
    }

    private void setListener() {
        // The unbound and bound rows both open the same binding screen and pass the current
        // withdrawInfos as a serializable extra.
        binder.setOnClickListener(view -> {

            Intent intent = new Intent(getApplicationContext(), BinderAlipayActivity.class);
            Bundle b = new Bundle();
            b.putSerializable("withdrawInfo", withdrawInfos);
            intent.putExtras(b);
            startActivity(intent);
        });

        binderSucceed.setOnClickListener(view -> {

            Intent intent = new Intent(getApplicationContext(), BinderAlipayActivity.class);
            Bundle b = new Bundle();
            b.putSerializable("withdrawInfo", withdrawInfos);
            intent.putExtras(b);
            startActivity(intent);
        });


    }

    @SuppressLint("CheckResult")
    public void commit(String psw) {
        // The password is transformed by DESAndBase64 before it is sent, and the selected item's
        // cashProdId names the product. A NotRealNameYetException opens a dialog whose OK button
        // loads the real-name verification web page. Any other error logs its stack trace and
        // toasts its message.
        WithdrawModel.get().requestExchange(AuthModel.get().getCurrentUid(), checkedPosition.cashProdId, DESAndBase64(psw))
                .compose(bindToLifecycle())
                .subscribe((info, throwable) -> {
                    if (throwable == null) {
                        onRequestExchange(info);
                    } else if (throwable instanceof NotRealNameYetException) {
                        NotRealNameYetException e = (NotRealNameYetException) throwable;
                        getDialogManager().showCertificationDialog(getString(R.string.tips_need_to_certification),
                                getString(R.string.go_to_certification), new DialogManager.LeaveMessageCallback() {
                                    @Override
                                    public void onOk() {
                                        CommonWebViewActivity.start(WithdrawActivity.this, UriProvider.getMengshengRealNamePage());
                                    }
                                });
                    } else {
                        throwable.printStackTrace();
                        toast(throwable.getMessage());
                    }
                });
    }


    @Override
    public void initTitleBar(String title) {
        mTitleBar = (TitleBar) findViewById(R.id.title_bar);
        if (mTitleBar != null) {
            mTitleBar.setTitle(title);
            mTitleBar.setImmersive(false);
            mTitleBar.setImmersive(false);
            mTitleBar.setCommonBackgroundColor(getResources().getColor(R.color.transparent));
            mTitleBar.setTitleColor(getResources().getColor(R.color.white));
            mTitleBar.setLeftImageResource(R.drawable.arrow_left_white);
            mTitleBar.setLeftClickListener(view -> finish());
        }

        // Adds a text action, "withdraw rules", that opens WithdrawRuleActivity.
        mTitleBar.addAction(new TitleBar.TextAction("提现规则") {
            @Override
            public void performAction(View view) {
                startActivity(new Intent(getApplicationContext(), WithdrawRuleActivity.class));
            }

        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);
        initTitleBar(getString(R.string.withdraw));
        // initView must run before setListener and initData, because both use the views it looks
        // up. EventBus is registered last and unregistered in onDestroy.
        initView();
        setListener();
        initData();
        EventBus.getDefault().register(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void onGetWithdrawList(List<WithdrwaListInfo> withdrawItems) {
        // A null or empty result keeps whatever the adapter already shows.
        if (withdrawItems != null && withdrawItems.size() > 0) {
            mJewelAdapter.setNewData(withdrawItems);
        }
    }


    public void onGetWithdrawUserInfo(WithdrawInfo withdrawInfo) {
        if (withdrawInfo != null) {
            withdrawInfos = withdrawInfo;
            // Toggles between the bind-account row and the bound-account row using the same
            // empty-or-"null" rule as the withdraw button.
            if (TextUtils.isEmpty(withdrawInfo.alipayAccount) || withdrawInfo.alipayAccount.equals("null")) {
                binder.setVisibility(View.VISIBLE);
                binderSucceed.setVisibility(View.GONE);
            } else {
                binder.setVisibility(View.GONE);
                binderSucceed.setVisibility(View.VISIBLE);
                alipayAccount.setText(withdrawInfo.alipayAccount);
                alipayName.setText(withdrawInfo.alipayAccountName);
            }
            isWithdraw();
            diamondNumWithdraw.setText(NumberUtils.formatNumber(withdrawInfo.diamondNum));
        }
    }

    public void onRequestExchange(ExchangerInfo exchangerInfo) {
        if (exchangerInfo != null) {
            // Only the balance is updated locally from the response. isWithdraw then re-checks the
            // button against the option that is still selected.
            withdrawInfos.diamondNum = exchangerInfo.diamondNum;
            diamondNumWithdraw.setText(NumberUtils.formatNumber(withdrawInfos.diamondNum));
            toast("提现成功");
            isWithdraw();
        }

    }

    /**
     * Delivered on the main thread, because loadAlipayInfo's result handler updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(RefreshInfo info) {
        loadAlipayInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetPassword(PasswordEvent event) {
        commit(event.getPassword());
    }
}
