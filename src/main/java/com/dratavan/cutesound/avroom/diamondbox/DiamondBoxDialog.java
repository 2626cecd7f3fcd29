/*
 * Runs the diamond box screen: a box animation, the key count, and buttons for the jackpot,
 * records, rules, settings, buying keys and opening. The key count comes from an initial key-info
 * request and from KeyInfo events on RxBus. The open button requests three opens with keyType. On
 * success it shows either the animated or the plain result dialog, depending on a BoxModel flag,
 * then updates the key count and gold. Errors lead to a real-name prompt, the buy-key dialog or a
 * toast. The RxBus subscription lives in disposables and is disposed on detach.
 */
package com.dratavan.cutesound.avroom.diamondbox;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.goldbox.BaseBindingDialog;
import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.cutesound.databinding.GiftPanelBinding3;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.cutesound.utils.RxHelper;
import com.dratavan.xchat_android_core.UriProvider;
import com.dratavan.xchat_android_core.pay.PayModel;
import com.dratavan.xchat_android_core.room.bean.KeyInfo;
import com.dratavan.xchat_android_core.room.bean.OpenBoxResult;
import com.dratavan.xchat_android_core.room.box.BoxModel;
import com.dratavan.xchat_android_core.utils.net.BalanceNotEnoughExeption;
import com.dratavan.xchat_android_core.utils.net.ServerException;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.dratavan.xchat_android_library.rxbus.RxBus;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

@ContentLayout(R.layout.dialog_diamond_box)
public class DiamondBoxDialog extends BaseBindingDialog<GiftPanelBinding3> implements View.OnClickListener {
    private CompositeDisposable disposables;
    /**
     * Holds a default price until loadKeyInfo's consumer replaces it with the server value. The
     * buy-key dialog receives whichever value is current.
     */
    private int keyPrice = 20;
    /**
     * The same key type is passed to the key-info request, the open request and the jackpot
     * dialog.
     */
    private int keyType = 2;

    public DiamondBoxDialog(Context context) {
        super(context);
        this.width = ViewGroup.LayoutParams.MATCH_PARENT;
        this.height = ViewGroup.LayoutParams.MATCH_PARENT;
    }
    /**
     * The Consumer handed to e receives the KeyInfo, stores its price and refreshes the count
     * shown on screen.
     */
    private void loadKeyInfo() {
        disposables.add(BoxModel.get().getKeyInfo(this.keyType)
                .compose(new RxHelper.LoadingTransformer<>())
                .subscribe(new Consumer<KeyInfo>() {
            @Override
            public void accept(KeyInfo keyInfo) throws Exception {
                keyPrice = keyInfo.getKeyPrice();
                updateKeyCount(keyInfo.getKeyNum());
            }
        }, throwable -> { }));
    }

    @SuppressLint("CheckResult")
    private void subscribeKeyInfo() {
        // KeyInfo events arrive on the main thread and update the count while the dialog is open.
        // The subscription is added to disposables so that detaching ends it.
        this.disposables.add(RxBus.get()
                .toObservable(KeyInfo.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<KeyInfo>() {
                    @Override
                    public void accept(KeyInfo keyInfo) throws Exception {
                        updateKeyCount(keyInfo.getKeyNum());
                    }
                }));
    }

    @Override
    protected void init() {
        // disposables must exist before subscribeKeyInfo, which adds to it.
        disposables = new CompositeDisposable();
        mBinding.setClickListener(this);
        subscribeKeyInfo();

        loadKeyInfo();

        svgaParser = new SVGAParser(getContext());
        svgaParser.b("SVGA/diamond_box.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                mBinding.svgaImage.setImageDrawable(new SVGADrawable(videoItem));
                mBinding.svgaImage.setLoops(0);
                mBinding.svgaImage.d();
            }

            @Override
            public void onError() {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                dismiss();
                break;
            case R.id.iv_prize:
                new DiamondBoxJackpotDialog(context,keyType).show();
                break;
            case R.id.iv_record:
                new DiamondBoxRecordDialog(context).show();
                break;
            case R.id.iv_rule:
                new DiamondBoxRuleDialog(context).show();
                break;
            case R.id.iv_set:
                new DiamondBoxSettingDialog(context).show();
                break;
            case R.id.iv_box_open:
                // The button always opens three at once, the same count that open-again repeats.
                openBox2(3);
                break;
            case R.id.tv_box_key_get:
                new DiamondBuyKeyDialog(context, keyPrice).openDialog();
                break;
            default:
                break;
        }
    }


    private SVGAParser svgaParser;

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The null check covers detachment before init has created disposables.
        if (disposables != null) disposables.dispose();
        svgaParser = null;
    }

    @SuppressLint("CheckResult")
    private void openBox2(int times) {
        // The Consumer<Throwable> handed to b routes failures, and the Consumer<OpenBoxResult>
        // handed to e handles a successful open.
        BoxModel.get().openBox(times, BoxModel.get().isDiamondMsgOpen(),keyType)
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Every ServerException is treated as the real-name prompt, whatever its
                        // message.
                        if (throwable instanceof ServerException) {
                            ((BaseActivity)context).getDialogManager()
                                    .showOkCancelDialog("你还没实名认证哦", "实名认证", "取消", new DiamondBoxConfirmListener(DiamondBoxDialog.this));
                        } else if (throwable instanceof BalanceNotEnoughExeption) {
                            new DiamondBuyKeyDialog(context, keyPrice).openDialog();
                        } else if (throwable.getMessage() != null && throwable.getMessage().contains("不够")) {
                            ToastUtils.showToast(throwable.getMessage());
                            new DiamondBuyKeyDialog(context, keyPrice).openDialog();
                        } else {
                            ToastUtils.showToast(throwable.getMessage());
                        }
                    }
                })
                .subscribe(new Consumer<OpenBoxResult>() {
                    @Override
                    public void accept(OpenBoxResult openBoxResult) throws Exception {
                        // Both result dialogs receive a callback that calls openBox2(3) on this
                        // dialog, so open-again repeats the same request from here.
                        if (BoxModel.get().isDiamondBoxAnimal())
                            new DiamondBoxAnimalDialog(getContext(),
                                    openBoxResult,
                                    () -> openBox2(3)).openDialog();
                        else new DiamondBoxResultDialog(getContext(),
                                openBoxResult,
                                () -> openBox2(3)).openDialog();

                        updateKeyCount(openBoxResult.getRemainKeyNum());
                        // The gold amount in the result is passed on to PayModel as a float.
                        PayModel.get().changeGold((float) openBoxResult.getGoldNum());
                    }
                }, throwable -> { });
    }

    /**
     * Opens the real-name page from UriProvider in the in-app web view.
     */
    public void openRealNameAuth() {
        CommonWebViewActivity.start(getContext(), UriProvider.getMengshengRealNamePage());
    }

    @SuppressLint("SetTextI18n")
    private void updateKeyCount(int newKeyCount) {

            // Shows keys divided by 3 with integer division, so 7 keys show 2 and 2 keys show 0.
            // Zero or a negative count shows 0.
            if (newKeyCount > 0) {
                mBinding.tvThree.setText(newKeyCount / 3 + "");
            } else {
                mBinding.tvThree.setText("0");
            }
    }
}
