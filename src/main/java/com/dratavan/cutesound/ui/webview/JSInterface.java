/*
 * Exposes app data and actions to pages loaded in a WebView: each @JavascriptInterface method can
 * be called from page script and either returns a value (account, device, version and room details
 * as strings, one as JSON text) or starts an activity, dialog or background action.
 * callJsInterface calls the other way, building a call expression and evaluating it on the
 * WebView's thread. startRecode and stopRecode share the recorder and file fields: start must run
 * first, and stop then uploads the file and returns its URL. Bridge calls arrive on a background
 * thread, so UI work such as toasts is posted to a main-looper handler.
 */
package com.dratavan.cutesound.ui.webview;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.security.rp.RPSDK;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.dratavan.cutesound.UserProfileLauncher;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.decoration.view.DecorationStoreActivity;
import com.dratavan.cutesound.ui.im.RouterHandler;
import com.dratavan.cutesound.ui.im.avtivity.NimP2PMessageActivity;
import com.dratavan.cutesound.ui.pay.activity.ChargeActivity;
import com.dratavan.cutesound.ui.widget.ShareDialog;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.certification.event.CertificationResultEvent;
import com.dratavan.xchat_android_core.file.FileModel;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.web.bean.WebJsBeanInfo;
import com.dratavan.xchat_android_library.rxbus.RxBus;
import com.dratavan.xchat_android_library.record.ExtAudioRecorder;
import com.dratavan.xchat_android_library.utils.AppUtils;
import com.dratavan.xchat_android_library.utils.AppUtils;
import com.dratavan.xchat_android_library.utils.ChannelUtils;
import com.dratavan.xchat_android_library.utils.DeviceInfo;
import com.dratavan.xchat_android_library.utils.DeviceUtils;
import com.dratavan.xchat_android_library.utils.ToastUtils;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

/**
 * hybrid接口
 */
public class JSInterface {


    private static final String TAG = "JSInterface";

    /**
     * Used to launch activities, open dialogs and start certification; closeWebview finishes it
     * only when it is an Activity.
     */
    private Context context;
    private WebView webView;

    public JSInterface(Context context, WebView webView) {
        this.context = context;
        this.webView = webView;
    }

    /**
     * Set by the host through setPosition and read back by the page through getPosition; stays 0
     * until set.
     */
    private int mPosition;

    /**
     * Bound to the main looper so work from the bridge's background thread can be moved onto the
     * UI thread.
     */
    protected Handler handler = new Handler(Looper.getMainLooper());

    public void setPosition(int position) {
        this.mPosition = position;
    }

    @JavascriptInterface
    public int loadingStatus() {
        // Returns 1 when the config check flag is set and 0 otherwise, so script gets a plain
        // number.
        return BasicConfig.INSTANCE.isCheck() ? 1 : 0;
    }

    @JavascriptInterface
    public String getNeteaseToken() {
        if (AuthModel.get().getCurrentAccountInfo() != null)
            return AuthModel.get().getCurrentAccountInfo().getNetEaseToken();
        else {
            // With no signed-in account the page gets an empty string rather than null.
            return "";
        }
    }

    /**
     * 获取设备id
     */
    @JavascriptInterface
    public String getDeviceId() {
        return DeviceUtils.getDeviceId(BasicConfig.INSTANCE.getAppContext());
    }

    /**
     * 获取ticket
     */
    @JavascriptInterface
    public String getTicket() {
        return AuthModel.get().getTicket();
    }

    /**
     * 获取渠道
     */
    @JavascriptInterface
    public String getChannel() {
        return ChannelUtils.getChannel();
    }

    /**
     * 获取uid
     */
    @JavascriptInterface
    public String getUid() {
        // Concatenating with an empty string turns the uid into text, so a uid of 12345 reaches
        // script as "12345".
        return AuthModel.get().getCurrentUid() + "";
    }

    /**
     * 初始化web顶部导航
     */
    @JavascriptInterface
    public void initNav(String data) {
        // The page does not touch the toolbar itself; the parsed bean is posted on RxBus as a
        // ShareH5Event for whatever subscribes to it.
        WebJsBeanInfo webJsBeanInfo = JSON.parseObject(data, WebJsBeanInfo.class);
        RxBus.get().post(new ShareH5Event().setWebJsBeanInfo(webJsBeanInfo));
    }

    /**
     * 获取版本号
     */
    @JavascriptInterface
    public String getAppVersion() {
        return AppUtils.getVersionName(context.getApplicationContext());
    }

    /**
     * 获取设备信息
     */
    @JavascriptInterface
    public String getDeviceInfo() {
        // Numeric values such as network type and version code are converted with String.valueOf,
        // so every field reads as a string in script, e.g. version code 42 becomes "42".
        JSONObject json = new JSONObject();
        json.put("os", "android");
        json.put("osVersion", Build.VERSION.RELEASE);
        json.put("app", "tutu");
        json.put("netType", String.valueOf(DeviceInfo.getNetworkType(context.getApplicationContext())));
        json.put("model", DeviceInfo.getModel());
        json.put("appVersion", AppUtils.getVersionName(context.getApplicationContext()));
        json.put("appVersionCode", String.valueOf(AppUtils.getVersionCode(context.getApplicationContext())));
        json.put("deviceId", DeviceUtils.getDeviceId(context.getApplicationContext()));
        json.put("channel", ChannelUtils.getChannel());
        return json.toJSONString();
    }

    /**
     * 进入充值页面
     */
    @JavascriptInterface
    public void openChargePage() {
        if (context != null) {
            ChargeActivity.start(context);
        }
    }

    /**
     * 进入装扮中心
     */
    @JavascriptInterface
    public void openDecorateMallPage(int position) {
        // Page positions start at 1; zero or negative values are ignored, and position 3 opens
        // store index 2.
        if (position <= 0) {
            return;
        }
        DecorationStoreActivity.start(context, AuthModel.get().getCurrentUid(), position - 1);
    }


    /**
     * 通用跳转页面接口
     *
     * @param message json格式的跳转信息
     */
    @JavascriptInterface
    public void jumpAppointPage(String message) {
        app.log.printer.LogPrinter.debug("jumpAppointPage: " + message);
        // The JSON message is parsed into a DataBean whose routerType and routerVal are handed to
        // RouterHandler, which chooses the destination page.
        WebJsBeanInfo.DataBean dataBean = JSON.parseObject(message, WebJsBeanInfo.DataBean.class);
        RouterHandler.handle(context, dataBean.getRouterType(), dataBean.getRouterVal());
    }


    @JavascriptInterface
    public void openSharePage() {
        Log.e(TAG, "openSharePage: ");
        if (context != null) {
            ShareDialog shareDialog = new ShareDialog(context);
            shareDialog.setType(ShareDialog.TYPE_SHARE_H5);
            // The context must implement OnShareDialogItemClick, or this cast throws
            // ClassCastException.
            shareDialog.setOnShareDialogItemClick((ShareDialog.OnShareDialogItemClick) context);
            shareDialog.show();
        }
    }

    /**
     * Posts to the WebView so evaluateJavascript runs on its thread. Each argument is appended
     * through its toString with no quoting, so strings must already be script literals:
     * callJsInterface("onResult", 1, "'ok'") evaluates javascript:onResult(1,'ok'); with no
     * arguments it becomes javascript:onResult().
     */
    public void callJsInterface(final String apiName, Object... objects) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("javascript:");
                stringBuilder.append(apiName);
                stringBuilder.append("(");
                if (objects != null && objects.length > 0) {
                    for (int i = 0; i < objects.length; i++) {
                        stringBuilder.append(objects[i]);
                        // A comma goes after every argument except the last.
                        if (i != objects.length - 1) {
                            stringBuilder.append(",");
                        }
                    }
                }
                stringBuilder.append(")");
                webView.evaluateJavascript(stringBuilder.toString(), null);
            }
        });
    }


    /**
     * State shared by startRecode and stopRecode; a null recorder means no recording is in
     * progress.
     */
    private File myRecAudioFile;
    private ExtAudioRecorder extAudioRecorder;

    @JavascriptInterface
    public boolean startRecode() {
        // Used both as the subdirectory name and the file prefix; the millisecond suffix added
        // below gives each recording its own file, e.g. wewawa/wewawa-<millis>.wav.
        String fileName = "wewawa";
        com.dratavan.xchat_android_library.record.RecorderConfig.Builder builder = new com.dratavan.xchat_android_library.record.RecorderConfig.Builder();
        // Uncompressed output, which is why the file is given a .wav extension.
        builder.setUncompressed(true);
        com.dratavan.xchat_android_library.record.RecorderConfig recorderConfig = builder.build();
        // A recorder left over from an earlier start is stopped and released before it is
        // replaced, so a repeated start does not leave the old one running.
        if (extAudioRecorder != null) {
            extAudioRecorder.stop();
            extAudioRecorder.release();
        }
        extAudioRecorder = new ExtAudioRecorder(recorderConfig);
        String myRecAudioDir = context.getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_MUSIC).getAbsolutePath();
        File myRecAudioDire = new File(myRecAudioDir + File.separator + fileName);
        if (!myRecAudioDire.exists()) {
            // The mkdir result is only logged; recording continues either way.
            boolean mkdirResult = myRecAudioDire.mkdir();
            Log.e(TAG, "startRecode: mkdirResult: " + mkdirResult);
        }
        myRecAudioFile = new File(myRecAudioDire.getAbsolutePath(), fileName + "-" + System.currentTimeMillis() + ".wav");
        Log.i(TAG, "startRecode: myRecAudioFile path: " + myRecAudioFile.getAbsolutePath());
        extAudioRecorder.setOutputFile(myRecAudioFile.getAbsolutePath());
        extAudioRecorder.prepare();
        extAudioRecorder.start();
        // Returns true whenever it gets this far; failures in the calls above propagate as
        // exceptions.
        return true;
    }


    @JavascriptInterface
    public String stopRecode() {
        // Returns null when no recording is active; for example a second stop call finds the
        // recorder already cleared below.
        if (extAudioRecorder != null && myRecAudioFile != null) {
            extAudioRecorder.stop();
            extAudioRecorder.release();
            extAudioRecorder = null;

            String url = null;
            try {
                // blockingGet waits on the bridge thread until the upload finishes; url stays null
                // if it throws.
                url = FileModel.get().uploadFile(myRecAudioFile.getAbsolutePath()).blockingGet();
            } catch (Exception e) {
                Log.e(TAG, "stopRecord: upload failed", e);
            } finally {
                // The local file is deleted whether or not the upload succeeded.
                myRecAudioFile.delete();
            }
            Log.i(TAG, "stopRecord: url: " + url);
            return url;
        } else {
            return null;
        }
    }

    /**
     * 认证绑定
     */
    @JavascriptInterface
    public void openFaceLiveness(String verifyToken) {
        Log.d(TAG, "openFaceLiveness() called with: verifyToken = [" + verifyToken + "]");
        // The callback maps the audit result to a status posted as a CertificationResultEvent:
        // pass gives 2, fail gives 1, not audited gives -1 and any other result gives -3.
        RPSDK.start(verifyToken, context, (audit, reason) -> {
            int status = -1;
            if (audit == RPSDK.AUDIT.AUDIT_PASS) {
                status = 2;
                // 实名认证成功
                UserInfo cacheLoginUserInfo = UserModel.get().getCacheLoginUserInfo();
                // On a pass the cached login user is marked certified and saved back, so later
                // reads of the cache reflect it.
                if (cacheLoginUserInfo != null) {
                    cacheLoginUserInfo.setCertified(true);
                    UserModel.get().saveCacheLoginUserInfo(cacheLoginUserInfo);
                }
            } else if (audit == RPSDK.AUDIT.AUDIT_FAIL) {
                status = 1;
            } else if (audit == RPSDK.AUDIT.AUDIT_NOT) {
                status = -1;
            } else {
                status = -3;
            }
            EventBus.getDefault().post(new CertificationResultEvent().setStatus(status));

        });
    }

    @JavascriptInterface
    public void openRoom(String roomUid) {
        AbsNimLog.i(TAG, "openRoom：" + roomUid);
        // Empty or non-numeric ids open nothing: "abc" throws NumberFormatException, which is
        // caught and printed.
        if (!TextUtils.isEmpty(roomUid)) {
            try {
                long uid = Long.parseLong(roomUid);
                AVRoomActivity.start2(context, uid);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

    }

    @JavascriptInterface
    public void openFamilyPage(String familyCode) {

    }

    @JavascriptInterface
    public void openPurse() {
        AbsNimLog.i(TAG, "openPurse：");

    }

    @JavascriptInterface
    public String getRoomId() {
        // Reads the room id from the result stored when the chat room was entered.
        return AvRoomDataManager.get().mEnterChatRoomResultData.getRoomId();
    }

    @JavascriptInterface
    public String getRoomUid() {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        // A uid of 0 counts as no current room, so null is returned.
        if (roomInfo != null && roomInfo.getUid() != 0) {
            return String.valueOf(roomInfo.getUid());
        }
        return null;
    }

    @JavascriptInterface
    public String getPosition() {
        // Returns "0" when setPosition was never called.
        return String.valueOf(mPosition);
    }

    @JavascriptInterface
    public void openPersonPage(String uid) {
        AbsNimLog.i(TAG, "openPersonPage：" + uid);
        // Same rules as openRoom: empty or non-numeric uids are ignored.
        if (!TextUtils.isEmpty(uid)) {
            try {
                long userUid = Long.parseLong(uid);
                UserProfileLauncher.openUserInfo(context, userUid);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    //跳转IM聊天
    @JavascriptInterface
    public void contactSomeOne(String account) {
        // The account string is passed through unchecked.
        NimP2PMessageActivity.start(context, account);
    }

    @JavascriptInterface
    public void closeWebview() {
        // Does nothing when the context is not an Activity.
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    @JavascriptInterface
    public void clipboardToPhone(String content) {

        ClipboardManager cmb = null;
        // With a null context cmb stays null, so nothing is copied and no toast is shown.
        if (context != null) {
            cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        }
        ClipData clipData = ClipData.newPlainText("text", content);
        if (cmb != null) {
            cmb.setPrimaryClip(clipData);
            ToastUtils.showToast("复制成功!");
        }
    }

    @JavascriptInterface
    public void showToast(String info) {
        // Posted to the main-looper handler because bridge methods run on a background thread.
        handler.post(() -> ToastUtils.showToast(context, info));
    }
}
