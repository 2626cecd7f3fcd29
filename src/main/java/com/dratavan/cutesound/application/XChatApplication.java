/*
 * The app's Application: keeps the process-wide instance and sets up, before any screen starts,
 * what the code reads from the start: BasicConfig (app context, flags, server address), the
 * environment, the web page addresses, the HTTP client with its common parameters, the tracking
 * of live activities, the start-up configuration from the server, the animation parser and the
 * network-change receiver that screens listen to. The server address is the system property
 * "server.url", else BasicConfig's default (this machine).
 */
package com.dratavan.cutesound.application;

import android.app.Application;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.text.TextUtils;
import android.util.Log;

import app.media.SvgaLoader;
import com.dratavan.cutesound.reciever.ConnectiveChangedReceiver;
import com.dratavan.cutesound.utils.activity.ActivityStack;
import com.dratavan.xchat_android_core.Env;
import com.dratavan.xchat_android_core.UriProvider;
import com.dratavan.xchat_android_core.gift.GiftModel;
import com.dratavan.xchat_android_core.initial.InitialModel;
import com.dratavan.xchat_android_core.interceptor.NoParamsInterceptor;
import com.dratavan.xchat_android_core.interceptor.ParamsInterceptor;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_library.net.RetrofitClient;
import com.dratavan.xchat_android_library.utils.AppUtils;
import com.dratavan.xchat_android_library.utils.ChannelUtils;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.plugins.RxJavaPlugins;

public class XChatApplication extends Application {

    private static final String TAG = "XChatApplication";

    private static XChatApplication instance;

    public static XChatApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        boolean debuggable = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        BasicConfig.INSTANCE.setAppContext(this);
        BasicConfig.INSTANCE.setDebuggable(debuggable);
        BasicConfig.INSTANCE.setAppLogDir(getExternalFilesDir("logs"));
        String serverUrl = System.getProperty(RetrofitClient.SERVER_URL_PROPERTY);
        if (!TextUtils.isEmpty(serverUrl)) {
            BasicConfig.INSTANCE.setServerUrl(serverUrl);
        }
        Env.initEnv(debuggable ? "debug" : "release", debuggable);
        String webUrl = RetrofitClient.getBaseUrl().replaceAll("/+$", "");
        UriProvider.initUri(webUrl, webUrl);

        Map<String, String> params = new HashMap<>();
        params.put("os", "android");
        params.put("appVersion", AppUtils.getVersionName(this));
        params.put("channel", ChannelUtils.getChannel());
        RetrofitClient.init(new ParamsInterceptor(params), new NoParamsInterceptor());
        // Chains that subscribe without an error consumer (UserModel.onLogin and others) report
        // their errors here instead of ending the process.
        RxJavaPlugins.setErrorHandler(throwable -> Log.e(TAG, "unhandled Rx error", throwable));
        ActivityStack.register(this);
        // UserModel loads the signed-in user on the LoginEvent bus event, so it must exist first.
        UserModel.get();
        // GiftModel asks for the gift list when it is built, and the gift dialogs read it at once.
        GiftModel.get();
        // The start-up configuration that screens read (rates, switches, the public chat hall),
        // asked anew at each start.
        InitialModel.get().init(true).subscribe();
        // The animation parser every SvgaLoader play method binds (PK results, room effects).
        SvgaLoader.getInstance().init();
        registerReceiver(ConnectiveChangedReceiver.getInstance(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }
}
