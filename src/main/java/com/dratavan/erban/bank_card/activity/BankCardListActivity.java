/*
 * Lists the user's bank cards in a BannerLayout and lets them add a card, make one the default, or
 * reach the unbind screen from a title-bar menu. The cards are reloaded from the presenter on
 * every onResume, so returning from the add or unbind flow refreshes the list.
 * onGetBankCardSuccess fills the adapter and shows the add-card entry only while fewer cards are
 * bound than the maximum. Making a card the default needs a confirming tip dialog and a presenter
 * call. onSetDefaultSuccess then updates the flags in place instead of reloading.
 */
package com.dratavan.erban.bank_card.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.ren93.banner.BannerLayout;
import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseMvpActivity;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.ui.widget.ButtonItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratavan.erban.bank_card.adapter.BankCardListAdapter;
import com.dratavan.erban.bank_card.presenter.BankCardPresenter;
import com.dratavan.xchat_android_core.pay.bean.BankCardBean;
import com.dratavan.xchat_android_core.pay.bean.BankCardListResp;
import com.dratavan.xchat_android_core.pay.view.IBankCardView;
import com.dratavan.xchat_android_library.base.annotation.BindPresenter;
import com.dratavan.xchat_android_library.utils.CollectionUtils;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * 银行卡列表
 *
 */
@BindPresenter(BankCardPresenter.class)
public class BankCardListActivity extends BaseMvpActivity<IBankCardView, BankCardPresenter> implements IBankCardView,
        View.OnClickListener {

    private static final String TAG = "BankCardListActivity";

    @BindView(R.id.title_bar)
    public TitleBar titleBar;
    @BindView(R.id.rv_bank_card_list)
    public BannerLayout bannerLayout;
    @BindView(R.id.view_add_bank_card)
    public View addBankCardBackground;
    @BindView(R.id.tv_add_bank_card)
    public TextView addBankCardTextView;

    /**
     * Created in onCreate and shared by the item click handler, onGetBankCardSuccess and
     * onSetDefaultSuccess.
     */
    private BankCardListAdapter adapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, BankCardListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_card_list);
        ButterKnife.bind(this);

        // The title-bar image action opens the menu that holds the single unbind option.
        TitleBar.ImageAction action = new TitleBar.ImageAction(R.drawable.ic_more_unbind) {

            @Override
            public void performAction(View view) {
                showMoreMenu();
            }
        };
        mTitleBar.setTitleColor(Color.parseColor("#262626"));
        initTitleBar(getString(R.string.text_bank_card));
        titleBar.addAction(action);

        adapter = new BankCardListAdapter();
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Only the set-default child view reacts. Tapping it on a card that is already the default
        // does nothing.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            BankCardBean bean = this.adapter.getItem(position);
            if (bean == null) {
                return;
            }
            if (view.getId() == R.id.tv_bank_card_set_default) {
                if (!bean.isDefaultPaymentCard()) {
                    getDialogManager().showTipDialog(getString(R.string.tips_bind_bank_card), new BankCardSetDefaultListener(
                            this, bean, position));
                }
            }
        });
        bannerLayout.setAdapter(adapter);

        addBankCardBackground.setOnClickListener(this);
        // The add-card entry stays hidden until the first load reports the bind limit.
        setAddCardVisible(false);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloading in onResume rather than onCreate makes the list current again after returning
        // from the add or unbind screens.
        loadData();
    }


    private void loadData() {
        // Closes any dialog still on screen, such as the button popup, before the progress dialog
        // takes its place.
        if (getDialogManager().isDialogShowing()) {
            getDialogManager().dismissDialog();
        }
        getDialogManager().showProgressDialog(this);
        getMvpPresenter().loadBankCards();
    }

    private void showMoreMenu() {
        List<ButtonItem> items = new ArrayList<>();
        ButtonItem unbind = new ButtonItem(getString(R.string.text_unbind_bank_card), () -> BankCardListUnbindActivity.start
                (this));
        unbind.setTextColor(ContextCompat.getColor(this, R.color.appColor));

        items.add(unbind);
        DialogManager dialogManager = getDialogManager();
        if (dialogManager != null) {
            // The popup's cancel button text is a fixed string, not a resource.
            dialogManager.showButtonPopupDialog(items, "取消");
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.view_add_bank_card) {
            AddBankCardAgreementActivity.start(this);
        }
    }

    public void setDefaultCard(BankCardBean bean, int position) {
        getDialogManager().showProgressDialog(this);
        // The card is identified to the presenter by its record id as a string. The position comes
        // back in onSetDefaultSuccess so that card can be found again.
        getMvpPresenter().setDefaultBankCard2(String.valueOf(bean.getRecordId()), position);
    }

    private void setAddCardVisible(boolean visible) {
        addBankCardBackground.setVisibility(visible ? View.VISIBLE : View.GONE);
        addBankCardTextView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onError(int code, String message) {
        getDialogManager().dismissDialog();
        toast(message);
        AbsNimLog.e(TAG, String.format(Locale.getDefault(), "on bank card list page error, code: %s, msg: %s", code, message));
    }

    @Override
    public void onGetBankCardSuccess(BankCardListResp response) {
        getDialogManager().dismissDialog();
        // A null response only dismisses the progress dialog, leaving the list and add entry as
        // they were.
        if (response == null) {
            return;
        }
        List<BankCardBean> data = response.getList();
        // An empty or null list clears the adapter and hides the banner instead of showing an
        // empty one.
        if (!CollectionUtils.isEmpty(data)) {
            adapter.setNewData(data);
            bannerLayout.setVisibility(View.VISIBLE);
        } else {
            adapter.setNewData(null);
            bannerLayout.setVisibility(View.GONE);
        }
        int maxNumber = response.getMaxBindNum();
        // Example: a bind limit of 5 with 3 cards shows the add entry, while 5 of 5 hides it.
        setAddCardVisible(maxNumber > (data == null ? 0 : data.size()));
    }

    @Override
    public void onSetDefaultSuccess(int position) {
        getDialogManager().dismissDialog();
        ToastUtils.showToast(this, R.string.toast_set_default_bank_card_success);
        // The card at the reported position is read before the loop, so its record id can be
        // matched during the loop.
        List<BankCardBean> data = this.adapter.getData();
        BankCardBean target = data.get(position);
        // Example: A is the default, and B and C are not, with position 2 (C). A drops to 0, B is
        // untouched, and C becomes 1. The old default is cleared in the same pass, and only C ends
        // up as the default.
        for (BankCardBean bean : data) {
            if (bean.isDefaultPaymentCard()) {
                bean.setDefaultFlag(0);
            } else if (Objects.equals(bean.getRecordId(), target.getRecordId())) {
                bean.setDefaultFlag(1);
            }
        }
        // The whole list is redrawn because two cards change: the old default and the new one.
        this.adapter.notifyDataSetChanged();
    }
}
