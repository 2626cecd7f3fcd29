/*
 * Dialog for buying diamond box keys with gold. init registers for EventBus wallet updates and for
 * RxBus key and box-result events, builds a three-column grid of four purchase tiers and shows the
 * current gold balance. It then fetches key info, which replaces the price and rebuilds the tiers
 * when it arrives. Pressing buy sends the selected tier's amount to BoxModel; on success the new
 * gold balance is stored and the KeyInfo is posted on RxBus, where this dialog's own subscription
 * turns it into an updated key count. onDetachedFromWindow unregisters and disposes what init set
 * up.
 */
package com.dratavan.cutesound.avroom.diamondbox;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;

import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.goldbox.BaseBindingDialog;
import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.common.widget.dialog.BottomSheetItemCallbackKt;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.databinding.ListHeaderBinding;
import com.dratavan.cutesound.ui.pay.activity.ChargeActivity;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.cutesound.utils.rx.LoadingTransformer;
import com.dratavan.xchat_android_core.UriProvider;
import com.dratavan.xchat_android_core.pay.PayModel;
import com.dratavan.xchat_android_core.pay.bean.WalletInfo;
import com.dratavan.xchat_android_core.pay.event.UpdateWalletInfoEvent;
import com.dratavan.xchat_android_core.room.bean.BuyTicketsModel;
import com.dratavan.xchat_android_core.room.bean.KeyInfo;
import com.dratavan.xchat_android_core.room.bean.OpenBoxResult;
import com.dratavan.xchat_android_core.room.box.BoxModel;
import com.dratavan.xchat_android_core.utils.net.BalanceNotEnoughExeption;
import com.dratavan.xchat_android_core.utils.net.ServerException;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.dratavan.xchat_android_library.rxbus.RxBus;
import com.dratavan.xchat_android_library.utils.NumberUtils;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.dratavan.xchat_android_core.BR;

/**
 * 购买钻石宝箱钥匙
 */
@ContentLayout(R.layout.dialog_diamond_buy_ky)
public class DiamondBuyKeyDialog extends BaseBindingDialog<ListHeaderBinding> implements View.OnClickListener {
    /**
     * Tier list rebuilt by each initData call; selectedIndex indexes into it, so it must stay
     * within the four entries.
     */
    private List<BuyTicketsModel> tickets;
    private BaseAdapter keyAdapter;

    /**
     * Holds the RxBus subscriptions so onDetachedFromWindow can cancel them together; it is
     * created in init before any subscription is added.
     */
    private CompositeDisposable disposables;

    /**
     * The initializer value is replaced by the constructor argument, and later by the fetched key
     * price.
     */
    private int keyPrice = 200;

    /**
     * Starts at 1 to match the 10-key tier that initData marks as chosen.
     */
    int selectedIndex = 1;

    public DiamondBuyKeyDialog(Context context, int keyPrice) {
        super(context);
        width = WindowManager.LayoutParams.WRAP_CONTENT;
        height = WindowManager.LayoutParams.WRAP_CONTENT;
        this.keyPrice = keyPrice;
    }

    /**
     * Builds four tiers of 1, 10, 100 and 1000 keys priced at keyPrice times 3, 30, 300 and 3000;
     * with keyPrice 200 they read 600, 6000, 60000 and 600000. Each call replaces the list and
     * sets the 10-key tier as the chosen one.
     */
    private void initData() {
        tickets = new ArrayList<>();
        BuyTicketsModel ticketsModel = new BuyTicketsModel();
        ticketsModel.setChoose(false);
        ticketsModel.setNum(1);
        ticketsModel.setMoney((keyPrice * 3) + "");
        BuyTicketsModel ticketsModel2 = new BuyTicketsModel();
        ticketsModel2.setChoose(true);
        ticketsModel2.setNum(10);
        ticketsModel2.setMoney((keyPrice * 30) + "");
        BuyTicketsModel ticketsModel3 = new BuyTicketsModel();
        ticketsModel3.setChoose(false);
        ticketsModel3.setNum(100);
        ticketsModel3.setMoney((keyPrice * 300) + "");
        BuyTicketsModel ticketsModel4 = new BuyTicketsModel();
        ticketsModel4.setChoose(false);
        ticketsModel4.setNum(1000);
        ticketsModel4.setMoney((keyPrice * 3000) + "");
        tickets.add(ticketsModel);
        tickets.add(ticketsModel2);
        tickets.add(ticketsModel3);
        tickets.add(ticketsModel4);
        keyAdapter.setNewData(tickets);
    }

    @Override
    protected void init() {
        mBinding.setClickListener(this);
        // EventBus rejects a second registration of the same subscriber; this one is paired with
        // the unregister in onDetachedFromWindow.
        EventBus.getDefault().register(this);
        // The container must exist before subscribeToBoxEvents adds to it.
        disposables = new CompositeDisposable();
        subscribeToBoxEvents();
        keyAdapter = new BaseAdapter<>(R.layout.item_buy_key, BR.buyTickets);
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mBinding.recyclerView.setAdapter(keyAdapter);
        // Net effect: the previously selected tier is unmarked, the tapped tier is marked and its
        // index stored, and a full refresh redraws both cells.
        keyAdapter.setOnItemClickListener((adapter1, view, position) -> {
            tickets.get(selectedIndex).setChoose(!tickets.get(selectedIndex).isChoose());
            tickets.get(selectedIndex).setChoose(false);
            tickets.get(position).setChoose(true);
            selectedIndex = position;
            keyAdapter.notifyDataSetChanged();
        });
        // The balance is shown from the cached wallet if there is one; later changes arrive
        // through onWalletInfoUpdate.
        WalletInfo walletInfo = PayModel.get().getCurrentWalletInfo();
        if (walletInfo != null) {
            mBinding.actionText.setText(NumberUtils.formatNumber(walletInfo.goldNum));
        }
        // 初始化所有信息
        fetchKeyInfo();
        // Fills the grid at once with the current price; fetchKeyInfo calls initData again with
        // the fetched price when its response arrives.
        initData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.iv_gold:
            case R.id.iv_gold_right:
            case R.id.tv_gold_num:
                ChargeActivity.start(getContext());
                break;
            case R.id.tv_buy_key:
                // The count comes from the selected tier and is multiplied by 3 for the amount
                // sent, so the 10-key tier sends 30.
                int number = tickets.get(selectedIndex).getNum();
                int needMoney = number * 3;
                BoxModel.get().buyKey(2, needMoney, "")
                        .doOnError(new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // A ServerException opens a confirm dialog whose OK opens the
                                // authentication web page, and a BalanceNotEnoughExeption opens
                                // one whose OK opens the charge screen; in both cases the error
                                // message is also toasted. context must be a BaseActivity for
                                // these casts to succeed.
                                if (throwable instanceof ServerException) {
                                    ((BaseActivity) context).getDialogManager().showOkCancelDialogWithTexts("你还没实名认证哦", "", "", new DialogManager.ConfirmCallback() {
                                        @Override
                                        public void onOk() {
                                            CommonWebViewActivity.start(context, UriProvider.getMengshengRealNamePage());
                                        }

                                        @Override
                                        public void onCancel() {
                                            BottomSheetItemCallbackKt.handleCancel(this);
                                        }
                                    });

                                } else if (throwable instanceof BalanceNotEnoughExeption) {
                                    ((BaseActivity) context).getDialogManager().showConfirmDialog("余额不足，请充值", true, new DiamondBoxOkListener(this::confirm));
                                }
                                ToastUtils.showToast(throwable.getMessage());
                            }

                            public void confirm() {
                                ChargeActivity.start(DiamondBuyKeyDialog.this.getContext());
                            }
                        }).subscribe(new Consumer<KeyInfo>() {
                    @Override
                    public void accept(KeyInfo keyInfo) throws Exception {
                        ToastUtils.showToast("");
                        // The returned gold balance updates PayModel; posting the KeyInfo reaches
                        // the subscription in subscribeToBoxEvents, which refreshes the key count.
                        PayModel.get().changeGold((float) keyInfo.getGoldNum());
                        RxBus.getInstance().post(keyInfo);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregistering and disposing mirror what init set up; the null check covers a detach
        // before init created the container.
        EventBus.getDefault().unregister(this);
        if (disposables != null) {
            disposables.dispose();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWalletInfoUpdate(UpdateWalletInfoEvent event) {
        WalletInfo walletInfo = PayModel.get().getCurrentWalletInfo();
        if (walletInfo != null) {
            mBinding.actionText.setText(NumberUtils.formatNumber(walletInfo.goldNum));
        }
    }

    private void subscribeToBoxEvents() {
        // The KeyInfo stream is moved to the main thread before it touches views; the
        // OpenBoxResult stream below has no observeOn, so its consumer runs on the thread that
        // posts the result.
        disposables.add(RxBus.getInstance()
                .toObservable(KeyInfo.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<KeyInfo>() {
                    @Override
                    public void accept(KeyInfo keyInfo) throws Exception {
                        showKeyCount(keyInfo.getKeyNum());
                    }
                }));
        disposables.add(RxBus.getInstance()
                .toObservable(OpenBoxResult.class)
                .subscribe(new Consumer<OpenBoxResult>() {
                    @Override
                    public void accept(OpenBoxResult openBoxResult) throws Exception {
                        showKeyCount(openBoxResult.getRemainKeyNum());
                    }
                }));
    }

    private void fetchKeyInfo() {
        // On success the fetched price replaces keyPrice before initData rebuilds the tiers, so
        // the new prices use it; errors are only printed.
        BoxModel.get().getKeyInfo(2)
                .compose(new LoadingTransformer<KeyInfo>())
                .subscribe(keyInfo -> {
                    keyPrice = keyInfo.getKeyPrice();
                    showKeyCount(keyInfo.getKeyNum());
                    initData();
                }, Throwable::printStackTrace);
    }

    private void showKeyCount(int keyCount) {
        // Integer division by 3: 7 keys show "2" and 2 keys show "0"; zero or negative counts show
        // "0" as well.
        if (keyCount > 0) {
            mBinding.subtitleText.setText((keyCount / 3) + "");
        } else {
            mBinding.subtitleText.setText("0");
        }
    }

    // 余额不足弹窗确认后的操作
    public interface BuyKeyConfirmAction {
        /**
         * Implemented here by a method reference to the error handler's confirm, which opens the
         * charge screen.
         */
        void confirm();
    }
}
