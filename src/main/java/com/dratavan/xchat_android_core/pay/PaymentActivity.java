/*
 * Runs one payment attempt in a transparent screen and returns its outcome to the caller through
 * the activity result. The caller launches it with start to create a charge order, or with
 * startToPay to confirm a bank-card payment. onCreate picks the Alipay, WeChat or bank-card path
 * from the type extra, and each path calls back with a PaymentResult or simply finishes. Bank-card
 * payment needs two launches in order: the first stores the order and the selected card in the
 * UnionPayModel singleton, and the second reads them back with the password. A WeChat launch sets
 * api, which onResume and onNewIntent then use to deliver WeChat callbacks.
 */
package com.dratavan.xchat_android_core.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.pay.bean.BankCardBean;
import com.dratavan.xchat_android_core.pay.bean.NotRealNameYetException;
import com.dratavan.xchat_android_core.pay.bean.PaymentResult;
import com.dratavan.xchat_android_core.pay.bean.UnionPayOrder;
import com.dratavan.xchat_android_core.pay.event.WeChatAndAliPayEvent;
import com.dratavan.xchat_android_core.pay.model.UnionPayModel;
import com.dratavan.xchat_android_core.pay.model.alipay.AliPayModel;
import com.dratavan.xchat_android_core.pay.model.alipay.AliPayResult;
import com.dratavan.xchat_android_core.pay.model.wechatpay.WeChatAppParam;
import com.dratavan.xchat_android_core.pay.model.wechatpay.WeChatPayModel;
import com.dratavan.xchat_android_core.pay.view.IPaymentView;
import com.dratavan.xchat_android_library.utils.CollectionUtils;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import com.chinaums.pay.api.UnifyPayPlugin;

import io.reactivex.Single;

import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;

public class PaymentActivity extends Activity implements IPaymentView, IWXAPIEventHandler {

    /**
     * Request code used by both launch helpers, so the caller's onActivityResult can match it.
     */
    public final static int REQUEST_CODE_PAY = 1000;

    public static final String KEY_CHANNEL = "key_channel";
    public static final String KEY_CHARGE_PRODUCT_ID = "key_charge_product_id";
    public static final String KEY_WANNA_GET_ORDER = "key_wanna_get_order";
    public static final String KEY_PAY_RESULT = "key_pay_result";
    public static final String KEY_TYPE = "type";
    public static final String KEY_PAYMENT_PASSWORD = "key_payment_passowrd";
    private static final String KEY_IS_FROM_FIRST_CHARGE = "is_from_first_charge";
    private static final String TAG = "PaymentActivity";
    /**
     * Null until requestWeChatPay reaches the native WeChat branch; while it is null, onResume and
     * onNewIntent do nothing.
     */
    private IWXAPI api;
    private String channel;
    private String chargeProdId;
    private int type;
    private String paymentPassword;
    /**
     * True for start and false for startToPay; for type 3 it decides between creating the order
     * and paying it.
     */
    private boolean wannaGetOrder;
    boolean isFormFirstCharge = false;

    /**
     * Always uses RESULT_OK, even on failure, so the caller must read the PaymentResult code to
     * tell the outcomes apart. The result is put on the launching intent itself, then the screen
     * closes.
     */
    private void back(String code, String message) {
        getIntent().putExtra(KEY_PAY_RESULT, new PaymentResult(code, message));
        setResult(Activity.RESULT_OK, getIntent());
        finish();
    }

    /**
     * Order-creation launch for any payment type; the zero transition values make the screen open
     * with no animation.
     */
    public static void start(Activity activity, String channel, String chargeUUID, int type, boolean isFormFirstCharge) {
        Intent intent = new Intent(activity, PaymentActivity.class);
        intent.putExtra(KEY_CHANNEL, channel);
        intent.putExtra(KEY_CHARGE_PRODUCT_ID, chargeUUID);
        intent.putExtra(KEY_WANNA_GET_ORDER, true);
        intent.putExtra(KEY_TYPE, type);
        intent.putExtra(KEY_IS_FROM_FIRST_CHARGE, isFormFirstCharge);
        activity.startActivityForResult(intent, REQUEST_CODE_PAY);
        activity.overridePendingTransition(0, 0);
    }

    /**
     * 针对已选中了某种支付方式 | 银联
     * when you already have a pay channel and pay type select it
     */
    public static void startToPay(Activity activity, String channel, String paymentPassword) {
        // Passes no product id and forces type 3, so this launch only works after a start call has
        // stored an order and card in UnionPayModel.
        Intent intent = new Intent(activity, PaymentActivity.class);
        intent.putExtra(KEY_CHANNEL, channel);
        intent.putExtra(KEY_WANNA_GET_ORDER, false);
        intent.putExtra(KEY_PAYMENT_PASSWORD, paymentPassword);
        intent.putExtra(KEY_TYPE, 3);
        activity.startActivityForResult(intent, REQUEST_CODE_PAY);
        activity.overridePendingTransition(0, 0);
    }

    @Override
    public void getChargeOrOrderInfoFail(String message) {
        // Shows the prefixed failure text plus the message, then returns code "-1" with the bare
        // message.
        Toast.makeText(this, "发起充值失败" + message, Toast.LENGTH_SHORT).show();
        back(String.valueOf(-1), message);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads every extra up front; missing ones fall back to type 0, wannaGetOrder true and
        // isFormFirstCharge false.
        if (getIntent() != null) {
            channel = getIntent().getStringExtra(KEY_CHANNEL);
            type = getIntent().getIntExtra(KEY_TYPE, 0);
            chargeProdId = getIntent().getStringExtra(KEY_CHARGE_PRODUCT_ID);
            wannaGetOrder = getIntent().getBooleanExtra(KEY_WANNA_GET_ORDER, true);
            paymentPassword = getIntent().getStringExtra(KEY_PAYMENT_PASSWORD);
            isFormFirstCharge = getIntent().getBooleanExtra(KEY_IS_FROM_FIRST_CHARGE, false);
        }
        // With no channel, nothing is requested and the screen stays open with no result set.
        if (channel == null)
            return;
        UnifyPayPlugin.getInstance(getApplicationContext()).setListener((key, message) -> ToastUtils.showToast(message));
        // A type other than 1, 2 or 3 matches no case, so no request starts.
        switch (type) {
            case 1:
                requestAliPay(PaymentActivity.this, chargeProdId);
                break;
            case 3:
                if (wannaGetOrder) {
                    requestUnionPayOrder(chargeProdId, isFormFirstCharge);
                } else {
                    requestUnionPay(paymentPassword);
                }
                break;
            case 2:
                requestWeChatPay(this, chargeProdId);
                break;
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent replaces the stored one so that the handleIntent call below and in
        // onResume see the latest delivery.
        setIntent(intent);
        if (api != null) {
            // If the WeChat API does not accept the intent, the screen closes without setting a
            // result.
            boolean handleIntent = api.handleIntent(getIntent(), PaymentActivity.this);
            if (!handleIntent) {
                finish();
            }
        }

    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // Only a response of type 5 is passed back, with its errCode and errStr as the code and
        // message. Any other type only finishes, so the caller gets no PaymentResult.
        if (resp.getType() == 5) {
            back(String.valueOf(resp.errCode), resp.errStr);
        } else {
            finish();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs again on every resume once a WeChat request has set api.
        if (api != null) {
            boolean handleIntent = api.handleIntent(getIntent(), PaymentActivity.this);
            if (!handleIntent) {
                finish();
            }
        }
    }

    /**
     * 请求支付宝信息
     *
     * @param activity      activity
     * @param chargeProdId 充值产品id
     */
    @SuppressLint("CheckResult")
    public void requestAliPay(Activity activity, String chargeProdId) {
        // Both branches on the "pppay" key build the same AliPayResult. A NotRealNameYetException
        // returns its own code and message. Any other error goes through getChargeOrOrderInfoFail
        // with code "-1".
        AliPayModel.get().requestAliPay(activity, chargeProdId, channel, isFormFirstCharge)
                .subscribe((payResult, throwable) -> {
                    if (throwable == null) {
                        if (payResult.containsKey("pppay")) {
                            requestAliPaySuccess(new AliPayResult(payResult));
                        } else {
                            requestAliPaySuccess(new AliPayResult(payResult));
                        }
                    } else {
                        if (throwable instanceof NotRealNameYetException) {
                            NotRealNameYetException e = (NotRealNameYetException) throwable;
                            back(String.valueOf(e.getCode()), e.getMessage());
                        } else {
                            throwable.printStackTrace();
                            getChargeOrOrderInfoFail(throwable.getMessage());
                        }
                    }
                });
    }

    @Override
    public void requestAliPaySuccess(AliPayResult aliPayResult) {
        // The value from getResult is not used; only the status string below drives the outcome.
        aliPayResult.getResult();
        String resultStatus = aliPayResult.getResultStatus();

        // 判断resultStatus 为9000则代表支付成功
        String showMsg = AliPayResult.resultStatusMap.get(resultStatus);
        switch (resultStatus) {
            case "9000": {
                ToastUtils.showToast(showMsg);
                break;
            }
            default:
                //充值失败提示
                if (null != showMsg) {
                    ToastUtils.showToast(showMsg);
                } else {
                    ToastUtils.showToast("充值失败~");
                }
                break;
        }
        // The raw Alipay status string becomes the result code, whether or not the payment
        // succeeded.
        back(resultStatus, showMsg);
    }

    @SuppressLint("CheckResult")
    public void requestUnionPay(String paymentPassword) {
        // Needs the order and card stored by an earlier requestUnionPayOrder. If either is
        // missing, this returns code "-1" through getChargeOrOrderInfoFail.
        UnionPayOrder order = UnionPayModel.getInstance().getUnionPayOrder();
        if (order == null) {
            getChargeOrOrderInfoFail("data is null");
            return;
        }
        BankCardBean selectedBankInfo = UnionPayModel.getInstance().getSelectedBankInfo();
        if (selectedBankInfo == null) {
            getChargeOrOrderInfoFail("card info is null");
            return;
        }
        // The card is identified by its record id turned into a string. On success the code "-101"
        // is returned with an empty message.
        UnionPayModel.getInstance().unionPay(order.getOrderNo(), String.valueOf(selectedBankInfo.getRecordId()), paymentPassword)
                .subscribe((payResult, throwable) -> {
                    if (throwable == null) {
                        back(String.valueOf(-101), "");
                    } else {
                        getChargeOrOrderInfoFail(throwable.getMessage());
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void requestUnionPayOrder(String chargeProdId, boolean isFormFirstCharge) {
        UnionPayModel.getInstance().requestUnionPay(chargeProdId, isFormFirstCharge)
                .flatMap(order -> {
                    if (order == null) {
                        return Single.error(new Throwable("data is null"));
                    } else if (order.getCardInfos() == null || order.getCardInfos().size() <= 0) {
                        return Single.error(new Throwable("card info is null"));
                    } else {
                        return Single.just(order);
                    }
                })
                .subscribe((order, e) -> {
                    if (e == null) {
                        // The order is kept in the UnionPayModel singleton so that a later
                        // startToPay launch can pay it.
                        UnionPayModel.getInstance().setUnionPayOrder(order);
                        if (!CollectionUtils.isEmpty(order.getCardInfos())) {
                            // Every card flagged as default overwrites the selection, so if
                            // several are flagged the last one wins.
                            for (BankCardBean cardInfo : order.getCardInfos()) {
                                if (cardInfo.isDefaultPaymentCard()) {
                                    UnionPayModel.getInstance().setSelectedBankInfo(cardInfo);
                                }
                            }
                            // Falls back to the first card only when nothing is selected. A
                            // selection left in the singleton from an earlier order is kept if no
                            // card in this order is flagged default.
                            if (UnionPayModel.getInstance().getSelectedBankInfo() == null) {
                                UnionPayModel.getInstance().setSelectedBankInfo(order.getCardInfos().get(0));
                            }
                        }
                        // "-100" tells the caller that the order and card are ready and startToPay
                        // can follow.
                        back(String.valueOf(-100), "");
                    } else {
                        // A FailReasonException returns its own code and message. Any other error,
                        // including the checks above, returns "-1".
                        if (e instanceof FailReasonException) {
                            FailReasonException failReasonException = (FailReasonException) e;
                            back(String.valueOf(failReasonException.getCode()), failReasonException.getMessage());
                        } else {
                            getChargeOrOrderInfoFail(e.getMessage());
                        }
                    }
                });
    }

    /**
     * 请求微信信息
     *
     * @param activity      activity
     * @param chargeProdId  充值产品id
     */
    @SuppressLint("CheckResult")
    public void requestWeChatPay(Activity activity, String chargeProdId) {
        WeChatPayModel.get().requestWeChatPay(activity, chargeProdId, channel, isFormFirstCharge)
                .flatMap(serviceResult -> {
                    // A null response fails with a Throwable that has no message, so the failure
                    // toast shows only the prefix.
                    if (serviceResult == null) {
                        return Single.error(new Throwable());
                    }
                    if (serviceResult.isSuccess()) {
                        // Sets the default time zone for the whole process, not only for this
                        // screen.
                        TimeZone.setDefault(TimeZone.getTimeZone("GMT+8"));
                        WeChatAppParam appParam = serviceResult.getData();
                        // A non-empty app pay request picks the branch below instead of the WeChat
                        // SDK; it posts the order id with channel "wx_ums" and reports success, so
                        // the subscriber finishes the screen.
                        if (!TextUtils.isEmpty(appParam.getAppPayRequest())) {
                            //说明是银联商务的微信支付
                            com.chinaums.pay.api.UnifyPayRequest order = new com.chinaums.pay.api.UnifyPayRequest();
                            order.payChannel = "01";
                            order.payData = appParam.getAppPayRequest();
                            UnifyPayPlugin.getInstance(activity).sendPayRequest(order);
                            WeChatAndAliPayEvent event = new WeChatAndAliPayEvent();
                            event.setChargId(appParam.getOrderId());
                            event.setChannel("wx_ums");
                            Log.i("MyWalletActivity", "paymentActivity:---"+appParam.getOrderId());
                            EventBus.getDefault().post(event);
                            return Single.just(true);
                        }
                        // Stored in the field so that onResume and onNewIntent can later route
                        // callbacks to onResp.
                        api = WXAPIFactory.createWXAPI(activity, appParam.getAppId());
                        api.registerApp(appParam.getAppId());//添加appid到wxapi
                        api.handleIntent(getIntent(), this);

                        //判断wxapi版本是否适合支付
                        boolean wxAppSupportAPI = api.getWXAppSupportAPI() >= 0x22000001;
                        if (wxAppSupportAPI) {
                            // Every PayReq field is copied from the server's WeChatAppParam
                            // without change.
                            PayReq request = new PayReq();
                            request.appId = appParam.getAppId();
                            request.partnerId = appParam.getPartnerId();
                            request.prepayId = appParam.getPrepayId();
                            request.packageValue = appParam.getPackageValue();
                            request.nonceStr = appParam.getNonceStr();
                            request.timeStamp = appParam.getTimestamp();
                            request.sign = appParam.getSign();
                            AbsNimLog.e("getAppPayRequest");
                            // The order id is posted with channel "wx_native" before sendReq, so
                            // listeners get it even if the send then returns false.
                            WeChatAndAliPayEvent event = new WeChatAndAliPayEvent();
                            event.setChargId(appParam.getOrderId());
                            event.setChannel("wx_native");
                            Log.i("MyWalletActivity", "paymentActivity:---"+appParam.getOrderId());
                            EventBus.getDefault().post(event);
                            return Single.just(api.sendReq(request));
                        } else {
                            return Single.error(new Throwable("不支持的微信版本"));
                        }
                    } else {
                        // Code 10108 becomes a NotRealNameYetException so that the subscriber
                        // returns the server code. Any other failure keeps only the server
                        // message.
                        if (serviceResult.getCode() == 10108) {
                            NotRealNameYetException error = new NotRealNameYetException(serviceResult.getMessage(), serviceResult.getCode());
                            return Single.error(error);
                        } else {
                            return Single.error(new Throwable(serviceResult.getMessage()));
                        }
                    }
                }).subscribe((payResult, throwable) -> {
            // A true send result, or a null one, with no error closes the screen and sets no
            // result. A false result with no error falls to the empty-message failure below.
            if ((payResult == null || payResult) && (throwable == null)) {
                finish();
            } else {
                if (throwable instanceof NotRealNameYetException) {
                    NotRealNameYetException e = (NotRealNameYetException) throwable;
                    back(String.valueOf(e.getCode()), e.getMessage());
                } else if (throwable != null) {
                    throwable.printStackTrace();
                    getChargeOrOrderInfoFail(throwable.getMessage());
                } else {
                    // 微信未能发起支付请求
                    getChargeOrOrderInfoFail("");
                }
            }
        });
    }

    /**
     * 微信支付请求结果反馈
     */
    @Override
    public void requestWeChatPaySuccess(boolean result) {
        // Finishes without setting a result, so the caller receives no PaymentResult from this
        // path.
        finish();
    }

}
