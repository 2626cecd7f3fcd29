/*
 * Lets the user buy box keys, either one of three preset bundles or a typed quantity, and shows
 * the user's gold and key count. init wires the grid adapter and the text watcher, then
 * loadTicketData fetches the key info and the package info together and fills three presets priced
 * at key price times quantity. The isFirst flag switches between preset mode (true) and typed mode
 * (false), and the text watcher, clicks and the buy handler all read and flip it. A successful
 * purchase posts the returned KeyInfo on RxBus, which this same activity listens to so its key
 * count refreshes; gold updates arrive through EventBus.
 */
package com.dratavan.cutesound.avroom.goldbox;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.GridLayoutManager;

import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.common.widget.dialog.ConfirmCallback;
import com.dratavan.cutesound.databinding.ActivityBoxBuyTicketsBinding;
import com.dratavan.cutesound.ui.pay.activity.ChargeActivity;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.xchat_android_core.UriProvider;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.pay.PayModel;
import com.dratavan.xchat_android_core.pay.bean.WalletInfo;
import com.dratavan.xchat_android_core.pay.event.UpdateWalletInfoEvent;
import com.dratavan.xchat_android_core.room.bean.BuyTicketsModel;
import com.dratavan.xchat_android_core.room.bean.KeyInfo;
import com.dratavan.xchat_android_core.room.bean.OpenBoxResult;
import com.dratavan.xchat_android_core.room.box.BoxModel;
import com.dratavan.xchat_android_core.utils.net.BalanceNotEnoughExeption;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_core.utils.net.ServerException;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.dratavan.xchat_android_library.rxbus.RxBus;
import com.dratavan.xchat_android_library.utils.NumberUtils;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import com.dratavan.cutesound.net.api.ApiServiceHolder;

import io.reactivex.Single;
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
 * Views are reached through mBinding, and the view model is a bare BaseViewModel, so all screen
 * state lives in the fields below.
 */
@ContentLayout(R.layout.activity_box_buy_tickets)
public class BuyTicketsActivity extends BaseVmActivity<ActivityBoxBuyTicketsBinding, BaseViewModel> {

    /**
     * Built in init with a normal or new-year item layout; its data list is the same object as
     * tickets once loadTicketData runs.
     */
    private BaseAdapter ticketAdapter;
    /**
     * Holds the RxBus subscriptions from subscribeEvents so onDestroy can end them all together.
     */
    private CompositeDisposable disposables;

    /**
     * Null until the zip in loadTicketData completes; the click handlers index into it with
     * selectedIndex.
     */
    private List<BuyTicketsModel> tickets;
    /**
     * Index of the highlighted preset, 0 to 2, starting at the first bundle.
     */
    int selectedIndex = 0;
    /**
     * True while a preset decides the quantity; false once the user edits or taps the quantity
     * field. Tapping a preset sets it back to true.
     */
    boolean isFirst = true;
    /**
     * Fallback price for the typed-quantity total until the server key price replaces it in
     * loadTicketData.
     */
    private int keyPrice = 200;

    private void loadTicketData() {

        // Waits for both the key info for type 1 and the package info, each answered on the main
        // thread, then does all UI work inside the combiner.
        disposables.add(Single.zip(BoxModel.get().getKeyInfo(1), ApiServiceHolder.getInstance().getApi().getPackageInfo(AuthModel.get().getCurrentUid()).compose(RxHelper.handleSchedulers()),
                (keyInfo, packageResult) -> {
            // With no package data the title and gift labels keep their layout defaults and the
            // presets get no image.
            if (packageResult.getData() != null) {
                initTitleBar("购买" + packageResult.getData().getGiftName());
                // The prize row appears only for a positive prize count; otherwise it is hidden
                // and the label ends after the gift name.
                if (packageResult.getData().getPrizeNum() > 0) {
                    mBinding.tvGiftName.setText(packageResult.getData().getGiftName() + ",赠送" + packageResult.getData().getPrizeName());
                    mBinding.tvPrizeNum.setText("+" + packageResult.getData().getPrizeNum());
                    mBinding.llPrize.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvGiftName.setText(packageResult.getData().getGiftName() + ",赠送");
                    mBinding.llPrize.setVisibility(View.GONE);
                }
            }
            tickets = new ArrayList<>();
            // Stored so later edits in the quantity field use the server price rather than the
            // default 200.
            keyPrice = keyInfo.getKeyPrice();
            showKeyNum(keyInfo.getKeyNum());
            BuyTicketsModel item1 = new BuyTicketsModel();
            // Pre-selected to match the starting selectedIndex of 0.
            item1.setChoose(true);
            item1.setNum(10);
            // Money is price times count as a string, so a key price of 20 gives "200" here, then
            // "1000" and "2000" for the next two.
            item1.setMoney("" + keyInfo.getKeyPrice() * 10);
            if (packageResult.getData() != null) {
                item1.setKeyImg(packageResult.getData().getGiftPicUrl());
            }
            BuyTicketsModel item2 = new BuyTicketsModel();
            item2.setChoose(false);
            item2.setNum(50);
            item2.setMoney("" + keyInfo.getKeyPrice() * 50);
            if (packageResult.getData() != null) {
                item2.setKeyImg(packageResult.getData().getGiftPicUrl());
            }
            BuyTicketsModel item3 = new BuyTicketsModel();
            item3.setChoose(false);
            item3.setNum(100);
            item3.setMoney("" + keyInfo.getKeyPrice() * 100);
            if (packageResult.getData() != null) {
                item3.setKeyImg(packageResult.getData().getGiftPicUrl());
            }
            tickets.add(item1);
            tickets.add(item2);
            tickets.add(item3);

            // The same list object is kept in tickets, so later setChoose calls on it show up
            // after notifyDataSetChanged.
            ticketAdapter.setNewData(tickets);

            // Refreshes the total in case a quantity was typed before the data arrived, e.g. "3"
            // at price 20 shows "60".
            if (!TextUtils.isEmpty(mBinding.etNum.getText().toString())) {
                //得到一个整数
                mBinding.tvTotalPrice.setText("" + Integer.parseInt(mBinding.etNum.getText().toString()) * keyInfo.getKeyPrice());
            }
            // The returned list only satisfies zip; the screen has already been updated above.
            return tickets;
        }).compose(RxHelper.handleSchedulers())
                .subscribe(list -> {
                }, Throwable::printStackTrace));
    }

    /**
     * Keeps the key count current from any KeyInfo posted, including this screen's own post after
     * a purchase, and from the remaining count in an OpenBoxResult.
     */
    private void subscribeEvents() {
        disposables.add(RxBus.get().toObservable(KeyInfo.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<KeyInfo>() {
                    @Override
                    public void accept(KeyInfo it) throws Exception {
                        showKeyNum(it.getKeyNum());
                    }
                }));
        disposables.add(RxBus.get().toObservable(OpenBoxResult.class)
                .subscribe(new Consumer<OpenBoxResult>() {
                    @Override
                    public void accept(OpenBoxResult it) throws Exception {
                        showKeyNum(it.getRemainKeyNum());
                    }
                }));
    }

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    /**
     * Order matters: disposables must exist before subscribeEvents, and the adapter before
     * loadTicketData, whose combiner calls setNewData.
     */
    @Override
    protected void init() {
        disposables = new CompositeDisposable();
        EventBus.getDefault().register(this);
        WalletInfo walletInfo = PayModel.get().getCurrentWalletInfo();
        if (walletInfo != null) {
            mBinding.tvGold.setText(NumberUtils.format(walletInfo.goldNum));
        }
        // Picks the new-year item layout when BoxModel reports the new-year background should
        // show.
        if (BoxModel.get().isShowNewYearBg()) {
            ticketAdapter = new BaseAdapter(R.layout.item_buy_ticket_ny, BR.buyTickets);
        } else {
            ticketAdapter = new BaseAdapter(R.layout.item_buy_ticket, BR.buyTickets);
        }
        // Three columns put the three presets on one row.
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.recyclerView.setAdapter(ticketAdapter);
        // Moves the highlight to the tapped preset and returns to preset mode.
        ticketAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Together with the next line, this always leaves the previously selected preset
            // unchosen.
            tickets.get(selectedIndex).setChoose(!tickets.get(selectedIndex).isChoose());
            tickets.get(selectedIndex).setChoose(false);
            tickets.get(position).setChoose(true);
            selectedIndex = position;
            // Back in preset mode, the buy button uses this preset's count, and the next edit of
            // the field clears the highlight again.
            isFirst = true;
            ticketAdapter.notifyDataSetChanged();
        });

        // Uses the default keyPrice here, because the server price is not known yet.
        if (!TextUtils.isEmpty(mBinding.etNum.getText().toString())) {
            //得到一个整数
            mBinding.tvTotalPrice.setText("" + Integer.parseInt(mBinding.etNum.getText().toString()) * keyPrice);
        }
        mBinding.etNum.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // The first edit after preset mode clears the preset highlight and switches to
                // typed mode; later edits skip this.
                if (isFirst) {
                    isFirst = false;
                    if (tickets != null) {
                        tickets.get(selectedIndex).setChoose(false);
                    }
                    ticketAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The total is typed quantity times keyPrice, e.g. "5" at 200 shows "1000"; an
                // empty field shows "0".
                if (!TextUtils.isEmpty(mBinding.etNum.getText().toString())) {
                    //得到一个整数
                    Integer.parseInt(mBinding.etNum.getText().toString());
                    mBinding.tvTotalPrice.setText("" + Integer.parseInt(mBinding.etNum.getText().toString()) * keyPrice);
                } else {
                    mBinding.tvTotalPrice.setText("0");
                }
            }
        });
        loadTicketData();
        subscribeEvents();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Clear switches to typed mode, empties the field, then refocuses it and opens the
            // keyboard.
            case R.id.iv_clear:
                if (isFirst) {
                    isFirst = false;
                    if (tickets != null) {
                        tickets.get(selectedIndex).setChoose(false);
                    }
                    ticketAdapter.notifyDataSetChanged();
                }
                mBinding.etNum.setText("");
                // Runs 100 ms later from the view's message queue rather than inside this click.
                mBinding.etNum.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mBinding.etNum.requestFocus();
                        //动态弹出键盘
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context
                                .INPUT_METHOD_SERVICE);
                        if (imm != null) {
                            imm.showSoftInput(mBinding.etNum, 0);
                        }
                    }
                }, 100);
                break;
            // Tapping the field or its row also switches to typed mode, puts the cursor at the end
            // and opens the keyboard.
            case R.id.et_num:
            case R.id.ll_buy:
                if (isFirst) {
                    isFirst = false;
                    if (tickets != null) {
                        tickets.get(selectedIndex).setChoose(false);
                    }
                    ticketAdapter.notifyDataSetChanged();
                }
                // 获取焦点
                mBinding.etNum.setSelection(mBinding.etNum.getText().toString().length());
                mBinding.etNum.setFocusable(true);
                mBinding.etNum.requestFocus();
                mBinding.etNum.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        mBinding.etNum.requestFocus();
                        //动态弹出键盘
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context
                                .INPUT_METHOD_SERVICE);
                        if (imm != null) {
                            imm.showSoftInput(mBinding.etNum, 0);
                        }
                    }
                }, 100);

                break;
            // Either gold view opens the recharge screen.
            case R.id.iv_gold:
            case R.id.tv_gold:
                ChargeActivity.start(this);
                break;
            // The quantity comes from the highlighted preset in preset mode; in typed mode an
            // empty value or a value below 1 is refused with a toast.
            case R.id.tv_buy:
                int num;
                if (isFirst) {
                    // Reads the adapter's data, which is the same list as tickets.
                    num = ((BuyTicketsModel) ticketAdapter.getData().get(selectedIndex)).getNum();
                } else {
                    if (TextUtils.isEmpty(mBinding.etNum.getText().toString())) {
                        ToastUtils.showToast("购买数量不能为0");
                        return;
                    }
                    if (Integer.parseInt(mBinding.etNum.getText().toString()) < 1) {
                        ToastUtils.showToast("购买数量不能为0");
                        return;
                    }
                    num = Integer.parseInt(mBinding.etNum.getText().toString());
                }
                // Buys keys of type 1, the same type loadTicketData queries.
                disposables.add(BoxModel.get().buyKey(1, num, "")
                        .doOnError(new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // A ServerException offers the real-name page and a
                                // BalanceNotEnoughExeption offers recharge; in every case the
                                // error message is also toasted.
                                if (throwable instanceof ServerException) {
                                    ((BaseActivity) context).getDialogManager().showOkCancelDialog("你还没实名认证哦", "实名认证", "取消", new ConfirmCallback() {
                                        @Override
                                        public void onOk() {
                                            CommonWebViewActivity.start(context, UriProvider.getMengshengRealNamePage());
                                        }
                                    });
                                } else if (throwable instanceof BalanceNotEnoughExeption) {
                                    ((BaseActivity) context).getDialogManager().showOkDialog("余额不足，请充值", true,
                                            () -> ChargeActivity.start(BuyTicketsActivity.this));
                                }
                                ToastUtils.showToast(throwable.getMessage());
                            }
                        }).subscribe(new Consumer<KeyInfo>() {
                    @Override
                    public void accept(KeyInfo keyInfo) throws Exception {
                        // On success, gold is set from the returned KeyInfo, and posting it
                        // refreshes the key count through subscribeEvents.
                        ToastUtils.showToast("购买成功");
                        PayModel.get().changeGold((float) keyInfo.getGoldNum());
                        RxBus.get().post(keyInfo);
                    }
                }, throwable -> {
                }));
                break;
        }
    }

    /**
     * Unregisters from EventBus and disposes the RxBus subscriptions set up in init.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (disposables != null) {
            disposables.dispose();
        }
    }

    /**
     * Delivered on the main thread; re-reads the current wallet rather than using the event's
     * contents.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWalletInfoUpdate(UpdateWalletInfoEvent event) {
        WalletInfo walletInfo = PayModel.get().getCurrentWalletInfo();
        if (walletInfo != null) {
            mBinding.tvGold.setText(NumberUtils.format(walletInfo.goldNum));
        }
    }

    /**
     * Negative counts are ignored, so the previous text stays on screen.
     */
    private void showKeyNum(int keyNum) {
        if (keyNum >= 0) {
            mBinding.tvKeyNum.setText("" + keyNum);
        }
    }

    /** Whatever a confirm dialog of this screen acts on when OK is pressed. */
    public interface BuyTicketsDialogHost {
        void onConfirm();
    }
}
