/*
 * Implements the app's account session on top of a REST backend and the NetEase IM SDK: password,
 * SMS-code, one-key, QQ and WeChat sign-in, auto sign-in, sign-out, registration, and password and
 * phone-binding requests. Every sign-in path runs the same steps in the same order. It gets
 * account info from an /oauth/token call and caches it, fetches a ticket with that account's
 * access token and caches that too, then logs into IM with the uid and NetEase token, and only
 * then posts LoginEvent. The singleton keeps the current account, ticket and third-party profile
 * in fields mirrored to DemoCache, and later requests read the uid and first ticket from those
 * fields. Blocking network work runs on the io scheduler and results are delivered on the Android
 * main thread.
 */
package com.dratavan.xchat_android_core.auth;

import android.provider.Settings;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.google.gson.JsonObject;
import com.mob.MobSDK;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nim.uikit.impl.cache.DataCacheManager;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.mixpush.MixPushService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.dratavan.xchat_android_core.DemoCache;
import com.dratavan.xchat_android_core.PreferencesUtils;
import com.dratavan.xchat_android_core.auth.entity.AccountInfo;
import com.dratavan.xchat_android_core.auth.entity.ThirdUserInfo;
import com.dratavan.xchat_android_core.auth.entity.TicketInfo;
import com.dratavan.xchat_android_core.auth.event.GetCurrentUidEvent;
import com.dratavan.xchat_android_core.auth.event.KickOutEvent;
import com.dratavan.xchat_android_core.auth.event.LoginEvent;
import com.dratavan.xchat_android_core.auth.event.LogoutEvent;
import com.dratavan.xchat_android_core.auth.exception.BanAccountException;
import com.dratavan.xchat_android_core.base.BaseModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.bean.response.result.LoginResult;
import com.dratavan.xchat_android_core.bean.response.result.RegisterResult;
import com.dratavan.xchat_android_core.bean.response.result.TicketResult;
import com.dratavan.xchat_android_core.im.custom.bean.CustomAttachParser;
import com.dratavan.xchat_android_core.im.event.AppLogout;
import com.dratavan.xchat_android_core.linked.LinkedModel;
import com.dratavan.xchat_android_core.linked.bean.LinkedInfo;
import com.dratavan.xchat_android_core.manager.IMNetEaseManager;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_core.utils.APIEncryptUtil;
import com.dratavan.xchat_android_core.utils.EmulationUtil;
import com.dratavan.xchat_android_core.utils.OldHttpErrorHandleUtil;
import com.dratavan.xchat_android_core.utils.PreventDoubleClickUtil;
import com.dratavan.xchat_android_core.utils.SharedPreferenceUtils;
import com.dratavan.xchat_android_core.utils.net.NeedLoginExeption;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.RetrofitClient.ServiceCreator;
import com.dratavan.xchat_android_library.utils.NetworkUtils;
import com.dratavan.xchat_android_library.utils.AppUtils;
import com.dratavan.xchat_android_library.utils.LogUtils;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;
import com.dratavan.xchat_android_library.utils.crypto.HashUtils;

import app.log.printer.LogPrinter;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Field;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Lazily created singleton with a private constructor, so every caller goes through get() and
 * shares one set of session fields and one Retrofit proxy.
 */
public class AuthModel extends BaseModel implements IAuthModel {
    private static final String TAG = "AuthModel";
    //登录方式
    private static final int LOGIN_WAY_CODE = 1; //账号密码
    /**
     * Any loginWay other than LOGIN_WAY_CODE takes the one-key branch in loginInternal, which
     * sends the caller's token as flash_token with grant type flash_click_token instead of an
     * encrypted password.
     */
    private static final int LOGIN_WAY_OKL = 2;  //一键登录
    //参数类型：登录普通
    private static final int TYPE_LOGIN_NORMAL = 1;
    private static final int TYPE_LOGIN_BIND_QQ = 2;

    //第三方登录：微信
    private static final int TYPE_WECHAT_LOGIN = 1;
    //第三方登录：QQ
    private static final int TYPE_QQ_LOGIN = 2;

    /**
     * 无效的token
     */
    public static final int INVALID_TOKEN = 111;

    /**
     * 无效的ticket
     */
    public static final int INVALID_SERVICE = 199;
    /**
     * 账号被禁
     */
    public static final int CODE_BAN_ACCOUNT = 407;
    /**
     * 设备被禁
     */
    public static final int CODE_BAN_DEVICE = 408;

    /**
     * volatile so the double-checked test in get() cannot hand another thread a reference to a
     * partly constructed instance.
     */
    private static volatile AuthModel instance;

    /**
     * Retrofit proxy for the private Api interface, created once in the constructor and used by
     * every request method.
     */
    private Api api;

    /**
     * Session account holding uid, access token and NetEase token. The constructor and reset() put
     * an empty AccountInfo here instead of null. Each successful login path overwrites it with the
     * server's data and saves it to DemoCache in the same step.
     */
    private AccountInfo currentAccountInfo;
    /**
     * Ticket data from /oauth/ticket; getTicket() reads its first entry for the requests that need
     * a ticket.
     */
    private TicketInfo ticketInfo;
    /**
     * Profile from the last QQ or WeChat authorization; null until a third-party login,
     * setThirdUserInfo or reset() assigns it.
     */
    private ThirdUserInfo thirdUserInfo;
    /**
     * Last IM online status reported to the observer registered in registerAuthServiceObserver. It
     * stays null until the first report, so isImLogin() returns false before then.
     */
    private StatusCode statusCode;
    /**
     * Set once the online-status observer is registered, so later successful IM logins do not
     * register a second observer.
     */
    private boolean isRegist;
    /**
     * Only stored and returned through setOaid/getOaid; activate() takes its oaid as a parameter
     * and does not read this field.
     */
    private String oaid;
    /**
     * Platform handles fetched from ShareSDK at the start of each qqLogin or wxLogin call.
     */
    private Platform qq, wechat;

    /**
     * Double-checked locking. The first null test skips the lock once the instance exists. The
     * second test inside the lock stops two threads that both saw null from building two
     * instances.
     */
    public static AuthModel get() {
        if (instance == null) {
            synchronized (AuthModel.class) {
                if (instance == null) {
                    instance = new AuthModel();
                }
            }
        }
        return instance;
    }

    /**
     * Restores the previous session from DemoCache, so autoLogin() can reuse a saved access token
     * after the process restarts.
     */
    private AuthModel() {
        this.api = ServiceCreator.create(Api.class);
        this.currentAccountInfo = DemoCache.readCurrentAccountInfo();
        this.ticketInfo = DemoCache.readTicketInfo();
        // The cache may return null on first run. Empty objects let later calls such as getUid()
        // or getAccess_token() run on a real object.
        if (currentAccountInfo == null) {
            currentAccountInfo = new AccountInfo();
        }
        if (ticketInfo == null) {
            ticketInfo = new TicketInfo();
        }
        // Registers the IM custom attachment parser. This runs once per loaded class because the
        // constructor is only reached through the guarded get().
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
    }

    @Override
    public void initShareSDK() {
        // Reports the privacy-policy consent to MobSDK as granted, with no callback.
        MobSDK.submitPolicyGrantResult(true,null);
    }

    @Override
    public boolean isImLogin() {
        // True only when the most recent observed status is LOGINED; any other status, or null
        // before the first report, gives false.
        return statusCode == StatusCode.LOGINED;
    }

    @Override
    public Single<String> login(String phone, String password) {
        // Password sign-in; loginInternal with LOGIN_WAY_CODE does the work.
        return loginInternal(phone, password, LOGIN_WAY_CODE);
    }

    /**
     * SMS-code sign-in with the same steps as loginInternal. It uses the login overload that sends
     * the code with grant_type verify_code instead of username and encrypted password.
     */
    public Single<String> codeLogin(String phone, String code) {
        // Offline devices get an immediate error and no request is made. The check runs when
        // codeLogin is called, not when the Single is subscribed.
        if (!NetworkUtils.isConnected(BasicConfig.INSTANCE.getAppContext())) {
            return Single.error(new Throwable("网络错误，清检查手机网络"));
        }
        // The body runs on the io scheduler set below, which is why the Retrofit Singles inside it
        // can be consumed with blockingGet().
        return Single.create(new SingleOnSubscribe<String>() {
            @Override
            public void subscribe(SingleEmitter<String> e) throws Exception {
                try {
                    // isSimulator tells the server whether EmulationUtil judges the device to be
                    // an x86 emulator.
                    LoginResult loginResult = api.login(phone, AppUtils.getVersionName(BasicConfig.INSTANCE.getAppContext()), "YOUR_CLIENT_ID",
                            "verify_code", "YOUR_CLIENT_SECRET", code
                            , EmulationUtil.isEmulatorByX86(getContext())).blockingGet();
                    if (loginResult.isSuccess()) {
                        currentAccountInfo = loginResult.getData();
                        DemoCache.saveCurrentAccountInfo(currentAccountInfo);
                        // GetCurrentUidEvent goes out as soon as the uid is stored, before the
                        // ticket and IM steps. Listeners can therefore receive it even when a
                        // later step fails.
                        EventBus.getDefault().post(new GetCurrentUidEvent(true));
                    } else {
                        // Server codes 407 (account banned) and 408 (device banned) become a
                        // BanAccountException carrying the server's reason and date. Any other
                        // failure becomes a plain Throwable with the server message.
                        if (loginResult.getCode() == CODE_BAN_ACCOUNT || loginResult.getCode() == CODE_BAN_DEVICE) {
                            e.onError(new BanAccountException(loginResult.getReason(), loginResult.getDate()));
                            return;
                        }
                        e.onError(new Throwable(loginResult.getMessage()));
                        return;
                    }
                } catch (Exception exception) {
                    e.onError(exception);
                    return;
                }


                try {
                    // requestTicket() reads the access token from currentAccountInfo, so this step
                    // must run after the assignment above. If it fails, the new account stays
                    // saved but the subscriber gets an error.
                    TicketResult result = requestTicket().blockingGet();
                    if (result.isSuccess()) {
                        ticketInfo = result.getData();
                        DemoCache.saveTicketInfo(ticketInfo);
                    } else {
                        e.onError(new Throwable(result.getMessage()));
                        return;
                    }
                } catch (Exception exception) {
                    e.onError(exception);
                    return;
                }

                // Each error branch above returns right away, so this line is reached only when
                // both the account and the ticket have been stored.
                e.onSuccess("登录成功!");

            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<String, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(String s) throws Exception {
                        LogUtils.warn("codeLogin", "s=" + s);
                        // Runs on the main thread because of observeOn above. The IM login's
                        // message replaces the previous step's message as the final value.
                        return imLogin(currentAccountInfo);
                    }
                })
                .doOnSuccess(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // LoginEvent is posted only after IM login succeeds, so subscribers see it
                        // only when both the backend session and IM are up.
                        EventBus.getDefault().post(new LoginEvent());
                    }
                })
                .doOnError(throwable -> {
                    // Only logs; the error still reaches the subscriber unchanged.
                    LogUtils.info("AuthModel", ": doOnError");
                });
    }

    /**
     * 一键登录
     *
     * @param phone
     * @param flash_token 一键登录token
     */
    public Single<String> oneKeyLogin(String phone, String flash_token) {
        // Delegates to loginInternal with LOGIN_WAY_OKL, so flash_token is sent where the password
        // branch would send the encrypted password.
        return loginInternal(phone, flash_token, LOGIN_WAY_OKL);
    }

    /***
     * 登录内部流程
     * @param loginPhone
     * @param passWord
     */
    private Single<String> loginInternal(String loginPhone, String passWord, int loginWay) {
        // Same immediate offline failure as codeLogin, checked at call time rather than at
        // subscribe time.
        if (!NetworkUtils.isConnected(BasicConfig.INSTANCE.getAppContext())) {
            return Single.error(new Throwable("网络错误，清检查手机网络"));
        }
        return Single.create(new SingleOnSubscribe<String>() {
            @Override
            public void subscribe(SingleEmitter<String> e) throws Exception {
                try {
                    LoginResult loginResult = null;
                    // Password branch: the phone is sent as both phone and username, and the
                    // password passes through DESAndBase64 before it is sent.
                    if (loginWay == LOGIN_WAY_CODE) {
                        loginResult = api.login(loginPhone, AppUtils.getVersionName
                                (BasicConfig.INSTANCE.getAppContext()), "YOUR_CLIENT_ID", loginPhone, DESAndBase64(passWord), "password",
                                "YOUR_CLIENT_SECRET", EmulationUtil.isEmulatorByX86(getContext())).blockingGet();
                    } else {
                        // One-key branch: the token goes as flash_token with os set to android,
                        // and no value here passes through DESAndBase64.
                        loginResult = api.oneKeyLogin(loginPhone, passWord, "android", "YOUR_CLIENT_ID",
                                "flash_click_token", "YOUR_CLIENT_SECRET"
                                , EmulationUtil.isEmulatorByX86(getContext())).blockingGet();
                    }
                    // On success the returned account replaces the session and is cached, then
                    // GetCurrentUidEvent is posted, exactly as in codeLogin.
                    if (loginResult.isSuccess()) {
                        currentAccountInfo = loginResult.getData();
                        DemoCache.saveCurrentAccountInfo(currentAccountInfo);
                        EventBus.getDefault().post(new GetCurrentUidEvent(true));
                    } else {
                        if (loginResult.getCode() == CODE_BAN_ACCOUNT || loginResult.getCode() == CODE_BAN_DEVICE) {
                            e.onError(new BanAccountException(loginResult.getReason(), loginResult.getDate()));
                            return;
                        }
                        e.onError(new Throwable(loginResult.getMessage()));
                        return;
                    }
                } catch (Exception exception) {
                    // Network and parse exceptions are passed on unchanged here, unlike
                    // thirdLogin, which turns them into text through OldHttpErrorHandleUtil.
                    e.onError(exception);
                    return;
                }

                try {
                    // The io thread blocks here until the ticket request returns. The request uses
                    // the access token stored a few lines above.
                    TicketResult result = requestTicket().blockingGet();
                    if (result.isSuccess()) {
                        ticketInfo = result.getData();
                        DemoCache.saveTicketInfo(ticketInfo);
                    } else {
                        e.onError(new Throwable(result.getMessage()));
                        return;
                    }
                } catch (Exception exception) {
                    e.onError(exception);
                    return;
                }

                e.onSuccess("登录成功!");
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<String, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(String s) throws Exception {
                        AbsNimLog.e("login");
                        // By the time this flatMap runs, the subscribe body has finished assigning
                        // currentAccountInfo, so imLogin gets the fresh account.
                        return imLogin(currentAccountInfo);
                    }
                })
                .doOnSuccess(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        EventBus.getDefault().post(new LoginEvent());
                    }
                });
    }

    /**
     * Logs into NetEase IM with the account's uid as text and its NetEase token. A null account
     * fails with NeedLoginExeption without calling the SDK. The SDK callback is bridged into a
     * Single, so each subscription sends a new login request.
     */
    private Single<String> imLogin(AccountInfo accountInfo) {
        LogUtils.warn(TAG, "imLogin");
        if (accountInfo == null) {
            return Single.error(new NeedLoginExeption("没有账户信息"));
        }
        LogUtils.debug(TAG, "account:" + accountInfo.getUid());
        // Example: uid 10086 with NetEase token t becomes LoginInfo("10086", t).
        LoginInfo loginInfo = new LoginInfo(String.valueOf(accountInfo.getUid()), accountInfo.getNetEaseToken());
        // Both subscription and delivery are pinned to the main thread below, so the SDK login
        // call is made from the main thread.
        return Single.<String>create(emitter -> NIMClient.getService(AuthService.class).login(loginInfo)
                .setCallback(new RequestCallback<LoginInfo>() {
                    @Override
                    public void onException(Throwable throwable) {
                        LogUtils.debug(TAG, "失败错误码 exception: " + throwable.toString());
                        emitter.onError(throwable);
                    }

                    @Override
                    public void onFailed(int code) {
                        LogUtils.debug(TAG, "失败错误码 code: " + code);
                        // The numeric SDK code is appended to the error text, so callers receive
                        // only a message and not a typed code.
                        emitter.onError(new Throwable("IM登录失败 code: " + code));
                    }

                    @Override
                    public void onSuccess(LoginInfo loginInfo) {
                        LogUtils.debug(TAG, "onSuccess loginInfo: " + loginInfo.getAccount());
                        // On success, the code first records the account in NimUIKit. It then
                        // builds the data and image caches, turns on notifications, registers the
                        // status observer and enables mixed push, all before emitting success.
                        NimUIKit.setAccount(loginInfo.getAccount());
                        // 构建缓存
                        DataCacheManager.buildDataCacheAsync();

                        // 构建图片缓存
                        NimUIKit.getImageLoaderKit().buildImageCache();

                        initNotificationConfig();
                        // Status monitoring therefore begins only after the first successful IM
                        // login; the isRegist flag keeps later logins from adding another
                        // observer.
                        registerAuthServiceObserver();

                        // 开启推送
                        NIMClient.getService(MixPushService.class).enable(true);

                        emitter.onSuccess("IM登录成功");
                    }
                }))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 初始化消息提醒配置
     */
    final void initNotificationConfig() {
        // Turns on notification-bar alerts for IM messages; imLogin calls this after every
        // successful login.
        NIMClient.toggleNotification(true);  // 初始化通知栏消息提醒
    }

    /**
     * 注册用户登录踢出监听
     */
    final void registerAuthServiceObserver() {
        // Returns early on repeat calls, so observeOnlineStatus is registered at most once per
        // instance.
        if (isRegist) {
            return;
        }
        isRegist = true;
        // The trailing true registers the observer. Each status change first updates statusCode,
        // which isImLogin() reads.
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(status -> {
            statusCode = status;
            LogUtils.info(TAG, "observeOnlineStatus: statusCode==" + statusCode);
            // Statuses where the SDK will not log in again by itself end the session. The two
            // kick-out kinds post KickOutEvent first, then every such status calls logout().
            if (status.wontAutoLogin()) {
                switch (status) {
                    case KICKOUT:
                    case KICK_BY_OTHER_CLIENT:
                        EventBus.getDefault().post(new KickOutEvent());
                        break;
                    default:
                        break;
                }
                logout();
            } else if (status.shouldReLogin() && currentAccountInfo.getUid()!= 0) {
                // Fire-and-forget retry: success is ignored and failure is only logged.
                // noticeImNetReLogin runs right away without waiting for the retry's result.
                imLogin(currentAccountInfo).subscribe(s -> {
                }, throwable -> LogUtils.debug(TAG, "reLogin failed: " + throwable));
                IMNetEaseManager.get().noticeImNetReLogin(null);
            }
        }, true);
    }

    /**
     * All work happens when logout() is called, not on subscribe. It posts LogoutEvent, clears the
     * session, logs out of IM, sets login_check to false and the first-QQ flag to true, then posts
     * AppLogout. The returned Single always succeeds with a fixed message.
     */
    @Override
    public Single<String> logout() {
        LogPrinter.debug("logout ~~ ");
        EventBus.getDefault().post(new LogoutEvent());
        // reset() clears both the fields and their DemoCache copies. autoLogin() after a restart
        // therefore finds no access token and fails with NeedLoginExeption.
        reset();
        NIMClient.getService(AuthService.class).logout();
        SharedPreferenceUtils.put("login_check", false);
        PreferencesUtils.setFristQQ(true);
        EventBus.getDefault().post(new AppLogout());
        return Single.just("登出成功");

    }

    private Single<TicketResult> requestTicket() {
        // Asks for issue_type multi with the current access token, so currentAccountInfo must be
        // set first. The Single is cold: nothing is sent until it is subscribed or blocked on.
        return api.requestTicket("multi", currentAccountInfo.getAccess_token());
    }

    @Override
    public long getCurrentUid() {
        // Returns 0 when there is no account object. Other methods treat 0 as no user;
        // isBindPhone, bindPhone and setLoginPwd refuse to send a request with it.
        return currentAccountInfo == null ? 0 : currentAccountInfo.getUid();
    }

    public AccountInfo getCurrentAccountInfo() {
        // Returns the live field itself, so any change a caller makes to it changes the session.
        return currentAccountInfo;
    }

    @Override
    public void reset() {
        // Fields get empty objects rather than null so their getters keep working. The cache gets
        // separate fresh empty objects, not the field instances.
        currentAccountInfo = new AccountInfo();
        ticketInfo = new TicketInfo();
        thirdUserInfo = new ThirdUserInfo();
        DemoCache.saveCurrentAccountInfo(new AccountInfo());
        DemoCache.saveTicketInfo(new TicketInfo());
        DemoCache.saveThirdUserInfo(new ThirdUserInfo());
    }

    @Override
    public Single<String> autoLogin() {
        // Auto sign-in needs a stored non-empty access token; without one it fails at once with
        // NeedLoginExeption and sends nothing.
        if (currentAccountInfo != null && !TextUtils.isEmpty(currentAccountInfo.getAccess_token())) {
            return requestTicket().flatMap(new Function<TicketResult, SingleSource<? extends String>>() {
                @Override
                public SingleSource<? extends String> apply(TicketResult ticketResult) throws Exception {
                    // Code 199 (invalid ticket) or 111 (invalid token) becomes NeedLoginExeption,
                    // so the stored credentials can no longer be used. Other failures keep the
                    // server message. Example: code 111 fails with the text "invalid service".
                    if (ticketResult.getCode() == INVALID_SERVICE || ticketResult.getCode() == INVALID_TOKEN) {
                        return Single.error(new NeedLoginExeption("invalid service"));
                    } else if (!ticketResult.isSuccess()) {
                        return Single.error(new Throwable(ticketResult.getMessage()));
                    } else {
                        ticketInfo = ticketResult.getData();
                        DemoCache.saveTicketInfo(ticketInfo);
                        return Single.just("自动登录成功");
                    }
                }
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(new Function<String, SingleSource<String>>() {
                        @Override
                        public SingleSource<String> apply(String s) throws Exception {
                            AbsNimLog.e("autoLogin");
                            // Runs after the new ticket is saved. The NetEase token cached from
                            // the earlier login is reused, and /oauth/token is not called again.
                            return imLogin(currentAccountInfo);
                        }
                    })
                    .doOnSuccess(s -> {
                        EventBus.getDefault().post(new LoginEvent());
                    });
        } else {
            return Single.error(new NeedLoginExeption("没有账号信息"));
        }
    }

    @Override
    public Single<String> register(String loginPhone, String code, String password) {

        // Reads the channel from LinkedModel. If there is no linked info or its channel is empty,
        // channel stays null and Retrofit leaves linkedmeChannel out of the form.
        LinkedInfo linkedInfo = LinkedModel.get().getLinkedInfo();
        String channel = null;
        if (linkedInfo != null) {
            if (!StringUtil.isEmpty(linkedInfo.getChannel())) {
                channel = linkedInfo.getChannel();
            }
        }

        // Only the password passes through DESAndBase64. Success yields a fixed message and does
        // not sign the user in or touch any session field.
        return api.register(loginPhone,
                code,
                DESAndBase64(password), channel).flatMap(new Function<RegisterResult, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(RegisterResult registerResult) throws Exception {
                        if (registerResult.isSuccess()) {
                            return Single.just("注册成功");
                        } else {
                            return Single.error(new Throwable(registerResult.getMessage()));
                        }
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<String> requestResetPsw(String phone, String sms_code, String newPsw) {

        // A call that PreventDoubleClickUtil counts as a fast click fails at once with a Throwable
        // that has no message, and no request is sent.
        if (PreventDoubleClickUtil.isFastClick())
            return Single.error(new Throwable());

        return Single.create(new SingleOnSubscribe<String>() {
            @Override
            public void subscribe(SingleEmitter<String> e) throws Exception {
                try {
                    // The uid comes from the session through get() and is 0 when no account is
                    // loaded.
                    ServiceResult serviceResult = api.requestResetPsw(get().getCurrentUid(),
                            phone, sms_code, DESAndBase64(newPsw)).blockingGet();
                    if (serviceResult.isSuccess()) {
                        e.onSuccess("重置密码成功");
                    } else {
                        e.onError(new Throwable(serviceResult.getMessage()));
                    }
                } catch (Exception exception) {
                    // The stack trace is printed, and the subscriber gets only the text produced
                    // by OldHttpErrorHandleUtil.handle, not the original exception.
                    exception.printStackTrace();
                    e.onError(new Throwable(OldHttpErrorHandleUtil.handle(exception)));
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<String> requestSMSCode(String phone, int type) {
        return Single.create(new SingleOnSubscribe<String>() {
            @Override
            public void subscribe(SingleEmitter<String> e) throws Exception {
                try {
                    // The int type is converted with String.valueOf, so 3 is sent as the form
                    // value "3".
                    ServiceResult serviceResult = api.requestSMSCode(phone, String.valueOf(type)).blockingGet();
                    if (serviceResult.isSuccess()) {
                        e.onSuccess("获取短信验证码成功");
                    } else {
                        e.onError(new Throwable(serviceResult.getMessage()));
                    }
                } catch (Exception exception) {
                    e.onError(new Throwable(OldHttpErrorHandleUtil.handle(exception)));
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * QQ sign-in first authorizes through ShareSDK, then signs into the backend with the QQ
     * openid, unionid and token, then into IM, and then posts LoginEvent. It fails at once when no
     * QQ or TIM client is available; otherwise it completes only when the platform listener
     * reports.
     */
    @Override
    public Single<String> qqLogin() {

        return Single.create(new SingleOnSubscribe<Platform>() {
            @Override
            public void subscribe(SingleEmitter<Platform> e) throws Exception {
                qq = ShareSDK.getPlatform(QQ.NAME);
                // When a QQ client is available, any existing authorization is removed first, so
                // showUser starts a new authorization instead of reusing stored credentials.
                if (qq != null && qq.isClientValid()) {
                    if (qq.isAuthValid()) {
                        //移除登录信息
                        qq.removeAccount(true);
                    }
                    // The listener is set again on the platform object on every call, and it
                    // closes over this call's emitter.
                    qq.setPlatformActionListener(new PlatformActionListener() {
                        @Override
                        public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
                            // Only ACTION_USER_INFOR completes the Single. Any other action
                            // reaching onComplete is ignored and leaves the Single waiting.
                            if (action == Platform.ACTION_USER_INFOR) {
                                String openid = platform.getDb().getUserId();
                                String unionid = platform.getDb().get("unionid");
                                LogPrinter.debug("openid:" + openid + "    unionid:" +
                                        unionid + platform.getDb().getUserIcon());
                                // Builds ThirdUserInfo from the platform's stored name, gender and
                                // icon and saves it to the field and DemoCache. The platform is
                                // then emitted, and the statistics event is sent afterwards.
                                thirdUserInfo = new ThirdUserInfo();
                                thirdUserInfo.setPlatform("QQ");
                                thirdUserInfo.setUserName(platform.getDb().getUserName());
                                thirdUserInfo.setUserGender(platform.getDb().getUserGender());
                                thirdUserInfo.setUserIcon(platform.getDb().getUserIcon());
                                DemoCache.saveThirdUserInfo(thirdUserInfo);
                                e.onSuccess(platform);
                                Map<String, String> map = new HashMap<>();
                                map.put("loginType", "qq");
                                StatisticManager.Instance()
                                        .onEvent("Page_ThirdLogin", "第三方授权页面", map);
                            }
                        }

                        @Override
                        public void onError(Platform platform, int action, Throwable throwable) {
                            e.onError(new Throwable("获取QQ登录信息错误"));
                        }

                        @Override
                        public void onCancel(Platform platform, int action) {
                            e.onError(new Throwable("QQ登录取消"));
                        }
                    });
                    //是否只是用客户端的授权，仅仅是授权部分不会实现登录部分的功能
                    qq.SSOSetting(false);
                    // showUser(null) starts the flow whose outcome arrives in the listener above;
                    // with SSOSetting(false) set just before.
                    qq.showUser(null);
                } else {
                    e.onError(new Throwable("未安装腾讯QQ或TIM"));
                }
            }
        }).flatMap(new Function<Platform, SingleSource<String>>() {
            @Override
            public SingleSource<String> apply(Platform platform) throws Exception {
                // openid and unionid are read again from the platform's stored data because the
                // saved ThirdUserInfo does not hold them.
                String openid = platform.getDb().getUserId();
                String unionid = platform.getDb().get("unionid");
                // Type 2 (TYPE_QQ_LOGIN) tells /oauth/token that the third-party token is from QQ.
                return thirdLogin(openid, unionid, platform.getDb().getToken(), TYPE_QQ_LOGIN);
            }
        })
                .flatMap(new Function<String, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(String s) throws Exception {
                        // thirdLogin has already stored the new account and ticket, so imLogin
                        // reads the new session.
                        return imLogin(currentAccountInfo);
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        EventBus.getDefault().post(new LoginEvent());
                    }
                });

    }

    /**
     * WeChat sign-in with the same flow as qqLogin. It uses the WeChat platform and type 1, its
     * messages name WeChat, and it fails at once when no WeChat client is available.
     */
    @Override
    public Single<String> wxLogin() {
        return Single.create(new SingleOnSubscribe<Platform>() {
            @Override
            public void subscribe(SingleEmitter<Platform> e) throws Exception {
                wechat = ShareSDK.getPlatform(Wechat.NAME);
                if (wechat != null && wechat.isClientValid()) {
                    // Clearing a valid authorization makes each call go through a new WeChat
                    // authorization.
                    if (wechat.isAuthValid()) {
                        //移除登录信息
                        wechat.removeAccount(true);
                    }
                    wechat.setPlatformActionListener(new PlatformActionListener() {
                        @Override
                        public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
                            // As in qqLogin, only the user-info action completes the Single.
                            if (action == Platform.ACTION_USER_INFOR) {
                                String openid = platform.getDb().getUserId();
                                String unionid = platform.getDb().get("unionid");
                                LogPrinter.debug(platform.getDb().getUserGender() + "----openid" + openid + "unionid" + unionid + platform.getDb().getUserIcon());
                                thirdUserInfo = new ThirdUserInfo();
                                thirdUserInfo.setPlatform("微信");
                                thirdUserInfo.setUserName(platform.getDb().getUserName());
                                thirdUserInfo.setUserGender(platform.getDb().getUserGender());
                                thirdUserInfo.setUserIcon(platform.getDb().getUserIcon());
                                DemoCache.saveThirdUserInfo(thirdUserInfo);
                                // The platform is emitted only after the profile has been stored
                                // in the field and DemoCache.
                                e.onSuccess(platform);
                                Map<String, String> map = new HashMap<>();
                                map.put("loginType", "wechat");
                                StatisticManager.Instance()
                                        .onEvent("Page_ThirdLogin", "第三方授权页面", map);
                            }
                        }

                        @Override
                        public void onError(Platform platform, int action, Throwable throwable) {
                            e.onError(new Throwable("获取微信信息失败"));
                        }

                        @Override
                        public void onCancel(Platform platform, int action) {
                            e.onError(new Throwable("微信登录取消"));
                        }
                    });
                    //是否只是用客户端的授权，仅仅是授权部分不会实现登录部分的功能
                    wechat.SSOSetting(false);
                    wechat.showUser(null);
                } else {
                    e.onError(new Throwable("未安装微信"));
                }

            }
        }).flatMap(new Function<Platform, SingleSource<String>>() {
            @Override
            public SingleSource<String> apply(Platform platform) throws Exception {
                String openid = platform.getDb().getUserId();
                String unionid = platform.getDb().get("unionid");
                AbsNimLog.e(openid + "==" + unionid);
                // Type 1 (TYPE_WECHAT_LOGIN) tells /oauth/token that the third-party token is from
                // WeChat.
                return thirdLogin(openid, unionid, platform.getDb().getToken(), TYPE_WECHAT_LOGIN);
            }
        })
                .flatMap(new Function<String, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(String aString) throws Exception {
                        // Runs after thirdLogin stored the account and ticket; LoginEvent follows
                        // only if this IM login succeeds.
                        return imLogin(currentAccountInfo);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        EventBus.getDefault().post(new LoginEvent());
                    }
                });
    }

    @Override
    public Single<String> isBindPhone() {
        // Needs a non-zero uid. The response data is not examined: success only means the server
        // answered successfully, and the caller gets a fixed message.
        if (currentAccountInfo != null && currentAccountInfo.getUid() != 0) {
            return api.isBindPhone(String.valueOf(currentAccountInfo.getUid())).flatMap(new Function<ServiceResult, SingleSource<? extends String>>() {
                @Override
                public SingleSource<? extends String> apply(ServiceResult serviceResult) throws Exception {
                    if (serviceResult.isSuccess()) {
                        return Single.just("获取手机绑定信息成功");
                    }
                    return Single.error(new Throwable(serviceResult.getMessage()));
                }
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            return Single.error(new Throwable("获取不到当前用户UID"));
        }
    }


    @Override
    public Single<String> getSMSCode(String phone) {
        // The phone is put into a map that APIEncryptUtil both encrypts into params and turns into
        // a sign, and both are sent as query parameters.
        Map<String, String> signMap = new HashMap<>();
        signMap.put("phone", phone);
        String encryptedParams = "";
        String sign = "";
        // If encryption or signing throws, the trace is printed and the request is still sent with
        // whatever values were set before the exception.
        try {
            encryptedParams = APIEncryptUtil.encryptParams(signMap);
            sign = APIEncryptUtil.paramsToSign(signMap);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return api.getSMSCode(encryptedParams, sign).flatMap(new Function<ServiceResult, SingleSource<String>>() {
            @Override
            public SingleSource<String> apply(ServiceResult serviceResult) throws Exception {
                if (serviceResult.isSuccess()) {
                    return Single.just("获取手机验证码成功");
                }
                return Single.error(new Throwable(serviceResult.getMessage()));
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<String> bindPhone(String phone, String code) {
        if (currentAccountInfo != null && currentAccountInfo.getUid() != 0) {
            // Sends the uid, phone, SMS code and the first ticket from getTicket(). A successful
            // response changes no local state.
            return api.bindPhone(String.valueOf(currentAccountInfo.getUid()), phone, code, getTicket()).flatMap(new Function<ServiceResult, SingleSource<String>>() {
                @Override
                public SingleSource<String> apply(ServiceResult serviceResult) throws Exception {
                    if (serviceResult.isSuccess()) {
                        return Single.just("绑定手机成功");
                    }
                    return Single.error(new Throwable(serviceResult.getMessage()));
                }
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            return Single.error(new Throwable("获取不到当前用户UID"));
        }
    }

    @Override
    public Single<String> modifyLoginPwd(String phone, String oldPwd, String newPwd) {
        // Refuses to run without a ticket. The uid sent is read from the session and is 0 when no
        // account is loaded.
        if (TextUtils.isEmpty(getTicket())) {
            return Single.error(new Throwable("没有ticket信息"));
        }
        return api.changeLoginPwd(phone, oldPwd, newPwd, getTicket(), AuthModel.get().getCurrentUid()).flatMap(new Function<ServiceResult<String>, SingleSource<? extends String>>() {
            @Override
            public SingleSource<? extends String> apply(ServiceResult<String> serviceResult) throws Exception {
                if (serviceResult.isSuccess()) {
                    return Single.just("修改登录密码成功");
                }
                return Single.error(new Throwable(serviceResult.getMessage()));
            }
        }).compose(new Transformer());
    }

    @Override
    public Single<String> setLoginPwd(String phone, String newPwd) {
        // The uid is checked before the ticket, so when both are absent the error reports the uid.
        if (getCurrentUid() == 0) {
            return Single.error(new Throwable("没有uid"));
        }
        if (TextUtils.isEmpty(getTicket())) {
            return Single.error(new Throwable("没有ticket信息"));
        }
        // The uid is sent as text here, while changeLoginPwd sends it as a long.
        return api.setLoginPwd(phone, newPwd, String.valueOf(getCurrentUid()), getTicket()).
                flatMap(new Function<ServiceResult<String>, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(ServiceResult<String> serviceResult) throws Exception {
                        if (serviceResult.isSuccess()) {
                            return Single.just("设置登录密码成功");
                        }
                        return Single.error(new Throwable(serviceResult.getMessage()));
                    }
                }).compose(new Transformer());
    }

    public Single<JsonObject> queryMobile(String token) {
        // queryMobile returns ServiceResult<JsonObject>, and RxHelper.singleMainResult turns it
        // into the Single<JsonObject> this method returns.
        return api.queryMobile(token, "android").compose(RxHelper.singleMainResult());
    }

    /**
     * 激活
     *
     * @param imei 设备号
     * @param oaid
     */
    public Single<String> activate(String imei, String oaid) {
        // ANDROID_ID is read from the system settings and hashed with MD5 before it is used. Only
        // the hash is sent, together with the caller's imei and oaid.
        String androidId = Settings.Secure.getString(getContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        androidId = HashUtils.md5(androidId);
        return api.activate(imei, oaid, androidId)
                .compose(RxHelper.handleSchedulers());
    }

    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    /**
     * Backend sign-in for a third-party token with grant type openid. It runs the same
     * account-then-ticket steps as loginInternal but converts every caught exception to text
     * through OldHttpErrorHandleUtil.handle.
     */
    private Single<String> thirdLogin(String openid, String unionid, String token, int type) {
        String channel = null;

        LinkedInfo linkedInfo = LinkedModel.get().getLinkedInfo();
        if (linkedInfo != null) {
            if (!StringUtil.isEmpty(linkedInfo.getChannel())) {
                channel = linkedInfo.getChannel();
            }
        }

        return Single.create(new SingleOnSubscribe<String>() {
            @Override
            public void subscribe(SingleEmitter<String> e) throws Exception {
                try {
                    LoginResult loginResult = api.threelogin(token,
                            type,
                            "YOUR_CLIENT_ID",
                            openid,
                            unionid,
                            "openid",
                            "YOUR_CLIENT_SECRET",
                            EmulationUtil.isEmulatorByX86(getContext())).blockingGet();
                    // A successful response replaces and caches the session account and posts
                    // GetCurrentUidEvent before the ticket step.
                    if (loginResult.isSuccess()) {
                        currentAccountInfo = loginResult.getData();
                        DemoCache.saveCurrentAccountInfo(currentAccountInfo);
                        EventBus.getDefault().post(new GetCurrentUidEvent(true));
                    } else {
                        // Same ban mapping as the other login paths: 407 and 408 become
                        // BanAccountException, and other codes become a Throwable with the server
                        // message.
                        if (loginResult.getCode() == CODE_BAN_ACCOUNT || loginResult.getCode() == CODE_BAN_DEVICE) {
                            e.onError(new BanAccountException(loginResult.getReason(), loginResult.getDate()));
                            return;
                        }
                        e.onError(new Throwable(loginResult.getMessage()));
                        return;
                    }
                } catch (Exception exception) {
                    e.onError(new Throwable(OldHttpErrorHandleUtil.handle(exception)));
                    return;
                }

                try {
                    // Must follow the account assignment because requestTicket() reads the new
                    // access token.
                    TicketResult result = requestTicket().blockingGet();
                    if (result.isSuccess()) {
                        ticketInfo = result.getData();
                        DemoCache.saveTicketInfo(ticketInfo);
                    } else {
                        e.onError(new Throwable(result.getMessage()));
                        return;
                    }
                } catch (Exception exception) {
                    e.onError(new Throwable(OldHttpErrorHandleUtil.handle(exception)));
                    return;
                }

                // Reached only when both the account and the ticket are stored. The callers then
                // chain imLogin on the main thread.
                e.onSuccess("登录成功!");
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public String getTicket() {
        // Returns the first ticket's value, or an empty string when the info or its list is null
        // or empty. Example: tickets [a, b] gives a's ticket.
        if (ticketInfo != null && ticketInfo.getTickets() != null && ticketInfo.getTickets().size() > 0) {
            return ticketInfo.getTickets().get(0).getTicket();
        }
        return "";
    }

    @Override
    public ThirdUserInfo getThirdUserInfo() {
        // May be null until a third-party login or setThirdUserInfo assigns it; reset() sets an
        // empty object.
        return thirdUserInfo;
    }

    @Override
    public void setThirdUserInfo(ThirdUserInfo thirdUserInfo) {
        // Replaces only the field; unlike reset() and the login listeners, it does not write
        // DemoCache.
        this.thirdUserInfo = thirdUserInfo;
    }

    /**
     * Retrofit endpoints. Password, SMS-code, one-key and third-party sign-in all post to
     * /oauth/token and differ only by grant_type and the fields sent.
     */
    private interface Api {
        //登录授权
        @FormUrlEncoded
        @POST("/oauth/token")
        Single<LoginResult> login(@Field("phone") String phone,
                                  @Field("version") String version,
                                  @Field("client_id") String client_id,
                                  @Field("username") String username,
                                  @Field("password") String password,
                                  @Field("grant_type") String strategy,
                                  @Field("client_secret") String clientSecret,
                                  @Field("isSimulator") boolean isSimulator);

        //登录授权
        @FormUrlEncoded
        @POST("/oauth/token")
        Single<LoginResult> login(@Field("phone") String phone,
                                  @Field("version") String version,
                                  @Field("client_id") String client_id,
                                  @Field("grant_type") String strategy,
                                  @Field("client_secret") String clientSecret,
                                  @Field("code") String code,
                                  @Field("isSimulator") boolean isSimulator);

        /**
         * 一键登录
         *
         * @param phone
         * @param flash_token //一键登录token
         * @param os          //系统类型
         * @param client_id
         * @param grant_type
         * @param client_secret
         * @param isSimulator   //是否是模拟器登录
         */
        @FormUrlEncoded
        @POST("/oauth/token")
        Single<LoginResult> oneKeyLogin(@Field("phone") String phone,
                                        @Field("flash_token") String flash_token,
                                        @Field("os") String os,
                                        @Field("client_id") String client_id,
                                        @Field("grant_type") String grant_type,
                                        @Field("client_secret") String client_secret,
                                        @Field("isSimulator") boolean isSimulator);


        //注册
        @FormUrlEncoded
        @POST("/user/signup")
        Single<RegisterResult> register(@Field("phone") String phone,
                                        @Field("smsCode") String smsCode,
                                        @Field("password") String password,
                                        @Field("linkedmeChannel") String linkedmeChannel);

        /**
         * Ticket endpoint; issue type and access token are sent as query parameters, not as a
         * form.
         */
        @GET("/oauth/ticket")
        Single<TicketResult> requestTicket(@Query("issue_type") String issueType, @Query("access_token") String token);

        //重置密码
        @FormUrlEncoded
        @POST("/user/pwd/reset")
        Single<ServiceResult> requestResetPsw(@Field("uid") long uid,
                                              @Field("phone") String phone,
                                              @Field("smsCode") String smsCode,
                                              @Field("newPwd") String newPwd);

        /**
         * Verification-code request; unlike getSMSCode, the phone is sent as a plain form field
         * with no encryption or sign.
         */
        @FormUrlEncoded
        @POST("/acc/verification/code")
        Single<ServiceResult> requestSMSCode(@Field("phone") String phone,
                                             @Field("type") String type);

        /**
         * 第三方登录
         */
        @FormUrlEncoded
        @POST("/oauth/token")
        Single<LoginResult> threelogin(@Field("third_party_token") String thirdPartyToken,
                                       @Field("type") int type,
                                       @Field("client_id") String clientId,
                                       @Field("openid") String openid,
                                       @Field("unionid") String unionid,
                                       @Field("grant_type") String grantType,
                                       @Field("client_secret") String cliend_secret,
                                       @Field("isSimulator") boolean isSimulator);


        /**
         * 获取手机验证码
         */
        @POST("/withDraw/phoneCode")
        Single<ServiceResult> getSMSCode(@Query("params") String params, @Query("sign") String sign);

        /**
         * 绑定手机号
         */
        @FormUrlEncoded
        @POST("/withDraw/phone")
        Single<ServiceResult> bindPhone(@Field("uid") String uid,
                                        @Field("phone") String phone,
                                        @Field("code") String code,
                                        @Field("ticket") String ticket);

        //修改登录密码
        @FormUrlEncoded
        @POST("user/pwd/modify")
        Single<ServiceResult<String>> changeLoginPwd(@Field("phone") String phone,
                                                     @Field("pwd") String pwd,
                                                     @Field("newPwd") String newPwd,
                                                     @Field("ticket") String ticket,
                                                     @Field("uid") long uid);

        //是否绑定手机号
        @GET("/user/isBindPhone")
        Single<ServiceResult> isBindPhone(@Query("uid") String uid);

        //设置登录密码
        @FormUrlEncoded
        @POST("user/pwd/set")
        Single<ServiceResult<String>> setLoginPwd(@Field("phone") String phone,
                                                  @Field("newPwd") String newPwd,
                                                  @Field("uid") String uid,
                                                  @Field("ticket") String ticket);

        //查询手机号
        @FormUrlEncoded
        @POST("acc/flash/click/mobile/query")
        Single<ServiceResult<JsonObject>> queryMobile(@Field("token") String token,
                                             @Field("os") String os);

        /**
         * 激活
         *
         * @param imei    设备
         * @param oaid
         * @param android
         */
        @GET("oceanEngine/activate")
        Single<String> activate(@Query("imei") String imei,
                                @Query("oaid") String oaid,
                                @Query("androidId") String android
        );

    }
}
