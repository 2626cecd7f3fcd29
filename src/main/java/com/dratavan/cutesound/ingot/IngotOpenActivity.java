/*
 * Screen where the user spends a balance to open ingot boxes 1, 10 or 100 at a time and sees the
 * prize pool. init starts a looping SVGA animation, shows the cached red-diamond balance, and
 * fetches the per-open price and the prize list, which is laid out in a three-column grid. openBox
 * calls IngotRepository.openIngot with the count, shows the prizes in a dialog on success and
 * deducts count × diamondPrice through PayModel. diamondPrice is shared state that stays 0 until a
 * price reply arrives, so openBox fetches the price first when it is still 0. The balance label is
 * refreshed from PayModel whenever an UpdateWalletInfoEvent arrives, between registration in init
 * and unregistration in onDestroy.
 */
package com.dratavan.cutesound.ingot;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.SVGADrawable;
import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.databinding.GiftPanelBinding;
import com.dratavan.cutesound.ingot.bean.IngotPrizesResponseBean;
import com.dratavan.cutesound.ingot.bean.OpenIngotResponseBean;
import com.dratavan.cutesound.ingot.dialog.IngotOnePrizeDialog;
import com.dratavan.cutesound.ingot.dialog.IngotRecordDialog;
import com.dratavan.cutesound.ingot.dialog.IngotRuleDialog;
import com.dratavan.cutesound.ingot.model.IngotRepository;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.pay.PayModel;
import com.dratavan.xchat_android_core.pay.bean.WalletInfo;
import com.dratavan.xchat_android_core.pay.event.UpdateWalletInfoEvent;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.dratavan.xchat_android_library.utils.DensityUtils;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ContentLayout(R.layout.activity_ingot_open)
public class IngotOpenActivity extends BaseVmActivity<GiftPanelBinding, BaseViewModel> {

    /**
     * Starts the screen with a plain intent that carries no extras.
     */
    public static void start(Context context) {
        final Intent intent = new Intent(context, IngotOpenActivity.class);
        context.startActivity(intent);
    }


    /**
     * Last balance read from PayModel; it keeps its previous value, initially 0.0, whenever no
     * wallet info is available.
     */
    private double redDiamond;
    /**
     * Price of a single open; 0 means it has not been loaded yet.
     */
    int diamondPrice = 0;

    /**
     * count is the number of boxes to open. On success the local balance is reduced by count ×
     * diamondPrice; for example, opening 10 at a price of 20 deducts 200. When the price is
     * unknown, the open request is sent only after a successful price reply.
     */
    private void openBox(int count) {

        if (diamondPrice ==0){
            disposables.add(IngotRepository.get().loadPrice().subscribe(priceResult -> {
                if (priceResult.isSuccess()){
                    diamondPrice = Integer.valueOf(priceResult.getData());
                    disposables.add(IngotRepository.get().openIngot(count).subscribe(new Consumer<ServiceResult<List<OpenIngotResponseBean.PrizeItemVoListBean>>>() {
                        @Override
                        public void accept(ServiceResult<List<OpenIngotResponseBean.PrizeItemVoListBean>> openIngotPrizesEntityServiceResult) throws Exception {
                            if (openIngotPrizesEntityServiceResult.isSuccess()) {
                                new IngotOnePrizeDialog(IngotOpenActivity.this,openIngotPrizesEntityServiceResult.getData()).show();
                                // The deduction uses the price that was just parsed, so the amount
                                // matches the price loaded for this open.
                                PayModel.get().minusRedGold(count* (diamondPrice));
                            }else {
                                Toast.makeText(IngotOpenActivity.this, openIngotPrizesEntityServiceResult.getMessage(), Toast.LENGTH_SHORT).show();

                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            Toast.makeText(IngotOpenActivity.this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }));

                }
            }, throwable -> Toast.makeText(IngotOpenActivity.this, throwable.getMessage(), Toast.LENGTH_SHORT).show()));
        }else {
            // The price is already known, so the open request is sent straight away.
            disposables.add(IngotRepository.get().openIngot(count).subscribe(new Consumer<ServiceResult<List<OpenIngotResponseBean.PrizeItemVoListBean>>>() {
                @Override
                public void accept(ServiceResult<List<OpenIngotResponseBean.PrizeItemVoListBean>> openIngotPrizesEntityServiceResult) throws Exception {
                    if (openIngotPrizesEntityServiceResult.isSuccess()) {
                        new IngotOnePrizeDialog(IngotOpenActivity.this,openIngotPrizesEntityServiceResult.getData()).show();
                        PayModel.get().minusRedGold(count* (diamondPrice));
                    }else {
                        Toast.makeText(IngotOpenActivity.this, openIngotPrizesEntityServiceResult.getMessage(), Toast.LENGTH_SHORT).show();

                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    Toast.makeText(IngotOpenActivity.this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }));
        }


    }

    /**
     * Holds the last non-empty prize list that was received.
     */
    List<IngotPrizesResponseBean> prizes;
    /**
     * Collects every subscription made here; init creates it before any request adds to it.
     */
    private CompositeDisposable disposables;
    private SVGAParser svgaParser;

    private void loadPrizes(){
        disposables.add(IngotRepository.get().loadPrizes().subscribe(getAllIngotPrizesEntityServiceResult -> {
            // Only a successful reply with at least one prize updates the grid, so an empty pool
            // leaves the grid unchanged.
            if (getAllIngotPrizesEntityServiceResult.isSuccess() && getAllIngotPrizesEntityServiceResult.getData().size()>0 ){
                prizes = getAllIngotPrizesEntityServiceResult.getData();
                showPrizes(prizes);
            }
        }, throwable -> Toast.makeText(IngotOpenActivity.this, throwable.getMessage(), Toast.LENGTH_SHORT).show()));

    }
    private void showPrizes(List<IngotPrizesResponseBean> data) {
        // The row count is the ceiling of size ÷ 3; for example, 7 prizes give 2 full rows plus 1
        // partial row, so 3 rows.
        int rows = data.size()/3 ;
        if (data.size()%3 >0){
            rows++;
        }
        if (rows<=0)rows=0;
        mBinding.giftGrid.setColumnCount(3);
        mBinding.giftGrid.setRowCount(rows);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.giftGrid.getLayoutParams();
        // getWidth returns 0 before layout has happened, in which case both margins stay 0.
        int leftMax = mBinding.giftGrid.getWidth();
        int onePanelWidth = DensityUtils.dip2px(getApplicationContext(), 315);

        int sideMargin = 0;
        // Centers a fixed 315dp panel. For example, a 1080 px grid at a density factor of 3 has a
        // panel of 945 px, so each side margin is (1080 − 945) / 2 = 67 px.
        if (leftMax > onePanelWidth) {
            sideMargin = (leftMax - onePanelWidth) / 2;
        }
        layoutParams.setMarginStart(sideMargin);
        layoutParams.setMarginEnd(sideMargin);
        mBinding.giftGrid.setLayoutParams(layoutParams);

        for (int i = 0; i < data.size(); i++) {
            IngotPrizesResponseBean responseBean = data.get(i);

            // A cell is inflated even for a null bean and added blank, so later prizes keep their
            // grid positions.
            ConstraintLayout itemView = (ConstraintLayout) View.inflate(getApplicationContext(), R.layout.item_ingot_jackpot, null);

            if (responseBean != null) {
                TextView itemName = itemView.findViewById(R.id.item_name);
                itemName.setText(responseBean.getPrizeName());
                ImageView ingotPrizeSrc = itemView.findViewById(R.id.ingot_prize_src);
                ImageLoadUtils.loadImage(this, responseBean.getPrizeImgUrl(), ingotPrizeSrc, R.drawable.icon_gift_empty);
                ImageView tip = itemView.findViewById(R.id.tip);
                // 0 means the prize type has no badge, so any previous badge image is cleared.
                int prizeTipDrawable = getPrizeTipDrawable(responseBean.getPrizeType());
                if (prizeTipDrawable!=0){
                    tip.setImageDrawable(getResources().getDrawable(prizeTipDrawable));
                } else {
                    tip.setImageDrawable(null);
                }
            }
            // Cells are appended to the grid; nothing in this method removes cells added earlier.
            mBinding.giftGrid.addView(itemView);
        }
    }

    /**
     * The three labels show the cost of opening 1, 10 and 100 boxes; for example, a price of 20
     * shows 20, 200 and 2000.
     */
    private void loadPrice(){
        disposables.add(IngotRepository.get().loadPrice().subscribe(priceResult -> {
            if (priceResult.isSuccess()) {
                diamondPrice = Integer.valueOf(priceResult.getData());
                mBinding.countView.setText("消耗"+diamondPrice+"元宝");
                mBinding.timeView.setText("消耗"+diamondPrice*10+"元宝");
                mBinding.priceView.setText("消耗"+diamondPrice*100+"元宝");
            }
        }, throwable -> Toast.makeText(IngotOpenActivity.this, throwable.getMessage(), Toast.LENGTH_SHORT).show()));
    }

    /**
     * Grouping is turned off, so 12345 is shown as "12345" rather than "12,345". The default
     * NumberFormat keeps up to three fraction digits, so 1234.5 is shown as "1234.5".
     */
    private void refreshBalance() {
        WalletInfo walletInfo = PayModel.get().getCurrentWalletInfo();
        if (walletInfo != null) {
            redDiamond = walletInfo.getRedDiamondNum();
        }
        DecimalFormat format = (DecimalFormat) NumberFormat.getInstance();
        format.setGroupingUsed(false);
        mBinding.nameView.setText(format.format(redDiamond));
    }

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {
        // Must run before loadPrice, loadPrizes and any openBox call, because they all add to this
        // container.
        disposables = new CompositeDisposable();
        initTitleBar("元宝快乐赢");
        svgaParser = new SVGAParser(getApplicationContext());
        // The asset is parsed asynchronously, and on completion it loops with setLoops(0). A parse
        // error is ignored, which leaves the animation view empty.
        svgaParser.parse("SVGA/ingot.svga", new SVGAParser.ParseCompletion() {

            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                SVGADrawable drawable = new SVGADrawable(videoItem);
                mBinding.animView.setImageDrawable(drawable);
                mBinding.animView.setLoops(0);
                mBinding.animView.startAnimation();
            }

            @Override
            public void onError() {

            }
        });
        // The balance comes synchronously from PayModel's cache, while the price and the prizes
        // arrive later from the repository.
        refreshBalance();
        loadPrice();
        loadPrizes();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The three open buttons map to box counts of 1, 10 and 100, matching the price labels set
        // in loadPrice.
        switch (v.getId()){
            case R.id.open_one:
                openBox(1);
                break;
            case R.id.open_ten:
                openBox(10);
                break;
            case R.id.open_hundred:
                openBox(100);
                break;
            case R.id.rule:
                IngotRuleDialog ruleDialog = new IngotRuleDialog(this);
                ruleDialog.show();
                break;
            case R.id.record:
                IngotRecordDialog recordDialog = new IngotRecordDialog(this);
                recordDialog.show();
                break;

        }
    }
    @Override
    protected void onDestroy() {
        disposables.dispose();
        super.onDestroy();
        // 解绑消息通知
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWalletInfoUpdate(UpdateWalletInfoEvent event) {
        WalletInfo walletInfo = PayModel.get().getCurrentWalletInfo();
        if (walletInfo != null) {
            redDiamond = walletInfo.getRedDiamondNum();
        }
        DecimalFormat format = (DecimalFormat) NumberFormat.getInstance();
        format.setGroupingUsed(false);
        mBinding.nameView.setText(format.format(redDiamond));
    }


    /**
     * Maps prize types 2, 3 and 4 to their badge drawables and returns 0 for any other type, which
     * showPrizes treats as no badge.
     */
    public static int getPrizeTipDrawable(int prizeType) {
        int drawable = 0;
        switch (prizeType) {
            case 2:
                drawable = R.drawable.ic_ingot_jackpot_item_tip1;
                break;
            case 3:
                drawable = R.drawable.ic_ingot_jackpot_item_tip;
                break;
            case 4:
                drawable = R.drawable.ic_ingot_jackpot_item_tip2;
                break;
            default:
                break;
        }
        return drawable;
    }
}
