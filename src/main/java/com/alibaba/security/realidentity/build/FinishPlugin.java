/*
 * Handles the "finish" bridge call from a web page. It reads status and code from the JSON string
 * passed as action and turns status into an RPResult. It hands that result once to the registered
 * finish listener, then closes the host Activity, deletes the temp directory and reports success
 * to the callback.
 */
package com.alibaba.security.realidentity.build;

import android.app.Activity;
import android.content.Context;
import android.taobao.windvane.jsbridge.WVCallBackContext;
import android.taobao.windvane.webview.IWVWebView;

import com.alibaba.security.realidentity.RPFinishListener;
import com.alibaba.security.realidentity.RPResult;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.security.common.log.util.RPLogger;

@JSBridgeTopic(topic = "finish")
public class FinishPlugin extends BaseBridgePlugin {

    @Override
    public boolean execute(String action, IWVWebView iwvWebView, WVCallBackContext callback) {
        // Stays -1 if the JSON can't be parsed or has no status, and -1 maps to AUDIT_NOT below.
        int status = -1;
        String code = null;
        try {
            RPLogger.debug("RP.Finish",
                "params=" + action);
            JSONObject jsonObject = new JSONObject(action);
            status = jsonObject.getInt("status");
            code = jsonObject.getString("code");
        } catch (JSONException e) {
            RPLogger.error("RP.Finish",
                String.valueOf(e.getMessage()));
        }
        // Any other status, such as 0 or 2, keeps this AUDIT_FAIL default.
        RPResult rpResult = RPResult.AUDIT_FAIL;
        switch (status) {
            case -1:
                rpResult = RPResult.AUDIT_NOT;
                break;
            case 1:
                rpResult = RPResult.AUDIT_PASS;
                break;
        }
        RPLogger.info("RP.Finish", "code=" + code);
        RPFinishListener listener = RPListenerManager.Holder.INSTANCE.getListener();
        if (listener != null) {
            listener.onFinish(rpResult, code, "");
            // Clearing the listener makes the result one-shot. A repeated finish call still closes
            // and cleans up, but it notifies no one.
            RPListenerManager.Holder.INSTANCE.setListener((RPFinishListener) null);
        }
        if (mContext != null && mContext instanceof Activity) {
            ((Activity) mContext).finish();
        }
        clearCacheDir();
        callback.success();
        return true;
    }

    private void clearCacheDir() {
        String tempPath = FileUtils.tempDirPath;
        if (tempPath != null) {
            FileUtils.deleteFile(new File(tempPath));
        }
    }
}
