/*
 * Fetches the app's startup configuration from /client/init, caches it through DemoCache with a
 * save time, and hands parts of it to other models: faces, tax, exchange rates, public chat hall,
 * certification. The lazily built singleton registers a connectivity receiver in its constructor;
 * whenever the network is available and no request is running, it calls init(true), and the first
 * successful response unregisters that receiver. init coordinates callers through the requesting,
 * initResultSingle and success fields. Cached init and splash data expire one day after the last
 * save, and the splash picture is downloaded in the background with Glide, its local path stored
 * for later launches.
 */
package com.dratavan.xchat_android_core.initial;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.dratavan.xchat_android_core.DemoCache;
import com.dratavan.xchat_android_core.base.BaseModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.certification.CertificationModel;
import com.dratavan.xchat_android_core.initial.bean.InitInfo;
import com.dratavan.xchat_android_core.public_chat_hall.manager.PublicChatHallDataManager;
import com.dratavan.xchat_android_core.room.face.DynamicFaceModel;
import com.dratavan.xchat_android_core.utils.CurrentTimeUtils;
import com.dratavan.xchat_android_core.utils.SharedPreferenceUtils;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_core.withdraw.WithdrawModel;
import com.dratavan.xchat_android_library.net.RetrofitClient;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;
import com.dratavan.xchat_android_library.utils.NetworkUtils;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.Future;

import retrofit2.http.GET;

public class InitialModel extends BaseModel implements IInitialModel {

    private static final String TAG = InitialModel.class.getSimpleName();

    private final Api api = RetrofitClient.create(Api.class);

    /**
     * Stays null until a response carries a non-empty TbZfNo; it lives only in memory.
     */
    private String tbZfUrl;
    private String miniAppId; // 服务号
    private String publicChatHallUid;
    /**
     * Set to null after unregistering, so a later success does not try to unregister it a second
     * time.
     */
    private BroadcastReceiver receiver;
    /**
     * volatile lets the double-checked locking in get() publish a fully built instance to other
     * threads.
     */
    private static volatile InitialModel model = null;

    /**
     * Only ever set to true, never reset, so once a response succeeds, init(false) returns an
     * error instead of requesting again.
     */
    private boolean success;

    /**
     * True from the moment init builds a request chain until that chain's doFinally runs, on
     * success, error or disposal.
     */
    private boolean requesting;

    private Single<ServiceResult<InitInfo>> initResultSingle;

    private boolean momentsCertificationSwitch; //动态发布时是否验证实名

    /**
     * 缓存有效期为一天
     */
    private static final long TIME_EXPIRED = 24 * 60 * 60 * 1000;

    /**
     * If registerReceiver throws, the exception is swallowed and no automatic retry on network
     * change happens.
     */
    private InitialModel() {
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                boolean isAvailable = NetworkUtils.isNetworkAvailable(context);
                // Skips a request while one is in flight; reconnect=true makes init build a new
                // request even after an earlier success.
                if (!requesting && isAvailable) {
                    init(true).subscribe();
                }
            }
        };
        try {
            BasicConfig.INSTANCE.getAppContext().registerReceiver(receiver, filter);
        } catch (Exception ignored) {
        }
    }

    /**
     * Double-checked locking: the unsynchronized check avoids locking once the instance exists,
     * and the second check stops two threads from both constructing it.
     */
    public static InitialModel get() {
        if (model == null) {
            synchronized (InitialModel.class) {
                if (model == null) {
                    model = new InitialModel();
                }
            }
        }

        return model;
    }

    /**
     * 判断initInfo是否过期，如果没有过期直接返回，否则返回空
     *
     * @return initInfo
     */
    @Override
    public InitInfo getCacheInitInfo() {
        long timestamp = System.currentTimeMillis();
        long timestampStored = DemoCache.readInitInfoSavingTime();
        // Example: saved at T, read at T + 86,400,000 is not greater, so the cache is returned; at
        // T + 86,400,001 it counts as expired.
        if (timestamp - timestampStored > TIME_EXPIRED) {
            // 缓存时间过期
            // 返回空
            return null;
        } else {
            InitInfo initInfo = DemoCache.readInitInfo();
            if (null == initInfo) {
                return null;
            }

            return initInfo;
        }
    }

    /**
     * 获取启动页
     */
    @Override
    public SplashComponent getLocalSplashVo() {
        long timestamp = System.currentTimeMillis();
        long timestampStored = DemoCache.readInitInfoSavingTime();
        // The splash data shares the init info save time, so both expire together.
        if (timestamp - timestampStored > TIME_EXPIRED) {
            // 缓存时间过期
            return null;
        }
        SplashComponent splashVo = DemoCache.readSplashInfo();
        if (null == splashVo) {
            return null;
        }
        String configInString = DemoCache.readSplashPicture();
        if (TextUtils.isEmpty(configInString)) {
            return null;
        }

        // Returns the splash only when its picture file is already on disk; otherwise it starts a
        // download and returns null, so the splash can appear on a later call.
        File file = new File(configInString);
        if (file.exists()) {
            return splashVo;
        } else {
            downloadSplashPicture(splashVo.getPict());
            return null;
        }
    }

    public Single<String> getInitUrl() {
        // The absolute URL on Api.initUrl makes Retrofit ignore its base URL for this call.
        return api.initUrl()
                .compose(RxHelper.singleMainResult());
    }

    @Override
    public Single<InitInfo> loadInitInfo() {
        // Unwraps ServiceResult, turning a non-success result into an error carrying the server
        // message; unlike init, it neither caches data nor touches the shared flags.
        return api.init()
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<ServiceResult<InitInfo>, SingleSource<InitInfo>>() {
                    @Override
                    public SingleSource<InitInfo> apply(ServiceResult<InitInfo> initInfoServiceResult) throws Exception {
                        if (initInfoServiceResult.isSuccess()) {
                            return Single.just(initInfoServiceResult.getData());
                        } else {
                            return Single.error(new Throwable(initInfoServiceResult.getMessage()));
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<ServiceResult<InitInfo>> init(boolean reconnect) {
        // A call made while a request is running gets back the Single object built by the earlier
        // call.
        if (requesting && initResultSingle != null) {
            return initResultSingle;
        }
        // reconnect forces a new request; otherwise one is made only until the first success.
        if (reconnect || !success) {
            requesting = true;
            initResultSingle = api.init()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                            requesting = false;
                            initResultSingle = null;
                        }
                    })
                    .doOnSuccess(new Consumer<ServiceResult<InitInfo>>() {
                        // Runs after observeOn(mainThread), so flag changes and cache writes
                        // happen on the main thread.
                        @Override
                        public void accept(ServiceResult<InitInfo> result) throws Exception {
                            if (result != null && result.isSuccess()) {
                                success = true;
                                if (receiver != null) {
                                    BasicConfig.INSTANCE.getAppContext().unregisterReceiver(receiver);
                                    receiver = null;
                                }
                            }
                            // The server timestamp and data are applied even when the result is
                            // not marked successful, as long as the result object exists.
                            if (result != null) {
                                CurrentTimeUtils.initTime(result.getTimestamp());
                                cacheInitData(result.getData());
                            }
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            return initResultSingle;
        }
        return Single.error(new Exception("已经请求成功了!"));
    }

    /**
     * The save time uses the device clock at caching, which is what the one-day expiry checks
     * measure against.
     */
    private void cacheInitData(InitInfo initInfo) {
        if (null == initInfo) {
            return;
        }
        DemoCache.saveInitInfo(initInfo);
        DemoCache.saveInitInfoSavingTime(System.currentTimeMillis());

        if (initInfo.getFaceJson() != null) {
            DynamicFaceModel.get().onReceiveOnlineFaceJson(initInfo.getFaceJson().getJson());
        }

        if (initInfo.getSplashVo() != null) {
            DemoCache.saveSplashInfo(initInfo.getSplashVo());
            downloadSplashPicture(initInfo.getSplashVo().getPict());
        }

        if (initInfo.getTax() != null) {
            WithdrawModel.get().setTaxInfo(initInfo.getTax());
        }

        // A rate of exactly 0 is not stored, so the previously saved rate is kept.
        if (initInfo.getExchangeGoldRate() != 0d) {
            SharedPreferenceUtils.setExchangeGoldRate(initInfo.getExchangeGoldRate());
        }

        if (initInfo.getExchangeRate() != 0d) {
            SharedPreferenceUtils.setExchangeRate(initInfo.getExchangeRate());
        }

        // The room id is forwarded only when the uid is non-empty, and the id itself is not
        // checked.
        if (!TextUtils.isEmpty(initInfo.getPublicChatRoomUid())) {
            publicChatHallUid = initInfo.getPublicChatRoomUid();
            PublicChatHallDataManager.get().setPublicChatHallId(initInfo.getPublicChatRoomId());
            PublicChatHallDataManager.get().setPublicChatHallUid(initInfo.getPublicChatRoomUid());
        }

        if (!TextUtils.isEmpty(initInfo.getMiniAppId())) {
            miniAppId = initInfo.getMiniAppId();
        }

        if (!TextUtils.isEmpty(initInfo.getTbZfNo())) {
            tbZfUrl = initInfo.getTbZfNo();
        }

        if (initInfo.getCertificationType() > 0) {
            CertificationModel.get().setCertificationType(initInfo.getCertificationType());
        }

        // Unlike the guarded fields above, this switch is overwritten from every response.
        momentsCertificationSwitch = initInfo.isMomentsCertificationSwitch();
    }

    private void downloadSplashPicture(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        String picture = DemoCache.readSplashPicture();
        // Download is skipped only when the stored picture string equals url and a file exists at
        // that path; any other case downloads again.
        if (url.equals(picture)) {
            File file = new File(url);
            if (file.exists()) {
                return;
            }
        }
        Single.create(new SingleOnSubscribe<Object>() {
            @Override
            public void subscribe(SingleEmitter<Object> emitter) throws Exception {
                // 以原始尺寸下载为文件
                Future<File> futureTarget = Glide.with(BasicConfig.INSTANCE.getAppContext())
                        .asFile()
                        .load(url)
                        .submit(Integer.MIN_VALUE, Integer.MIN_VALUE);
                try {
                    File file = futureTarget.get();
                    if (file != null) {
                        DemoCache.saveSplashPicture(file.getAbsolutePath());
                    }
                    emitter.onSuccess(true);
                } catch (Exception e) {
                    // Clearing the stored path on failure makes getLocalSplashVo return null until
                    // a later download succeeds.
                    DemoCache.saveSplashPicture("");
                    emitter.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe();
    }

    public String getMiniAppId() {
        // A fixed default string is returned until a non-empty id arrives in an init response.
        if (TextUtils.isEmpty(miniAppId)) {
            return "MINI_APP_ID_PLACEHOLDER";
        }
        return miniAppId;
    }

    @Override
    public String getPublicChatHallUid() {
        return publicChatHallUid;
    }

    public String getTbZfUrl() {
        return tbZfUrl;
    }

    /**
     * False until the first response reaches cacheInitData.
     */
    public boolean isMomentsCertificationSwitch() {
        return momentsCertificationSwitch;
    }

    private interface Api {

        /**
         * 拉取初始化信息
         */
        @GET("/client/init")
        Single<ServiceResult<InitInfo>> init();


        //动态取域名
        @GET("http://203.0.113.10/domain")
        Single<ServiceResult<String>> initUrl();

    }
}
