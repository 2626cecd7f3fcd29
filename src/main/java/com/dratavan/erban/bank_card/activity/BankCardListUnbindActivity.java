/*
 * Unbinding a bank card: the user's cards are listed, a tapped card is confirmed, the payment
 * password is asked for (it arrives as a PasswordEvent) and the card is unbound; the list then
 * loads again.
 */
package com.dratavan.erban.bank_card.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseMvpActivity;
import com.dratavan.xchat_android_library.base.annotation.BindPresenter;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.ui.widget.password.PassWordFragment;
import com.dratavan.erban.bank_card.adapter.BankCardListAdapter;
import com.dratavan.erban.bank_card.presenter.BankCardPresenter;
import com.dratavan.xchat_android_core.pay.bean.BankCardBean;
import com.dratavan.xchat_android_core.pay.bean.BankCardListResp;
import com.dratavan.xchat_android_core.pay.bean.PasswordEvent;
import com.dratavan.xchat_android_core.pay.view.IBankCardView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity is its own IBankCardView, so the presenter's answers arrive in the on… methods
 * below; getMvpPresenter returns the presenter named in the annotation.
 */
@BindPresenter(BankCardPresenter.class)
public class BankCardListUnbindActivity extends BaseMvpActivity<IBankCardView, BankCardPresenter> implements IBankCardView {
    private BankCardListAdapter adapter;
    /**
     * The card the user confirmed for unbinding. It is set only in the dialog's OK handler and
     * cleared after a successful unbind, so a PasswordEvent that arrives while no card is
     * confirmed does nothing.
     */
    private BankCardBean selected;

    public static void start(Context context) {
        context.startActivity(new Intent(context, BankCardListUnbindActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_card_list_unbind);
        initTitleBar(getString(R.string.text_unbind_bank_card));
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BankCardListAdapter();
        // A tap only asks for confirmation. The card is stored and the password dialog opened only
        // on OK, so cancelling leaves selected as it was.
        adapter.setOnItemClickListener((a, view, position) -> {
            BankCardBean bean = adapter.getItem(position);
            if (bean == null) return;
            getDialogManager().showOkCancelDialog("确定解绑这张银行卡？", "确定", "取消", new DialogManager.LeaveMessageCallback() {
                @Override
                public void onOk() {
                    selected = bean;
                    PassWordFragment.newInstace().show(getSupportFragmentManager(), "PassWordFragment");
                }
            });
        });
        recyclerView.setAdapter(adapter);
        // Registered before the first load and unregistered in onDestroy. Without the unregister,
        // EventBus would keep the destroyed activity and still deliver PasswordEvents to it.
        EventBus.getDefault().register(this);
        loadCards();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void loadCards() {
        // The progress dialog stays up until onGetBankCardSuccess or onError dismisses it.
        getDialogManager().showProgressDialog(this);
        getMvpPresenter().loadBankCards();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetPaymentPassword(PasswordEvent event) {
        if (selected == null) return;
        getDialogManager().showProgressDialog(this);
        // The card is identified by its record id turned into text. The password is passed on
        // exactly as the event carried it.
        getMvpPresenter().unbindBankCard2(String.valueOf(selected.getRecordId()), event.getPassword());
    }

    @Override
    public void onGetBankCardSuccess(BankCardListResp response) {
        getDialogManager().dismissDialog();
        // A null response is passed as null, which BaseQuickAdapter turns into an empty list, so
        // old rows never stay on screen.
        adapter.setNewData(response == null ? null : response.getList());
    }

    @Override
    public void onUnbindBankCardSuccess() {
        // Cleared before the reload, so a later PasswordEvent cannot unbind the same card a second
        // time.
        selected = null;
        toast("解绑成功");
        loadCards();
    }

    /**
     * This screen calls only loadBankCards and unbindBankCard2, so the bind, default-card and SMS
     * answers never come here and are left empty.
     */
    @Override
    public void onBindBankCardSuccess() {
    }

    @Override
    public void onSetDefaultSuccess(int position) {
    }

    @Override
    public void onGetSmsCodeSuccess() {
    }

    @Override
    public void onError(int code, String message) {
        // Dismisses the progress dialog that the load or the unbind opened, so a failure does not
        // leave it showing.
        getDialogManager().dismissDialog();
        toast(message);
    }
}
