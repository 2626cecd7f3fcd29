/*
 * Package-private helper behind StatisticManager that wraps LogFile's delete, write, sort and zip
 * operations in u values built from emitter lambdas, each followed by b(Schedulers.b()). It also keeps the
 * last Aliyun log token passed to asyncUploadAliyunLog and declares the Api call that fetches such
 * a token.
 */
package com.dratavan.xchat_android_core.statistic;

import android.os.Handler;
import android.os.Message;

import com.dratavan.xchat_android_core.bean.response.ServiceResult;

import app.log.printer.LogPrinter;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Map;

import retrofit2.http.GET;

class LogModel {
    private final String endpoint = "https://cn-qingdao.log.aliyuncs.com";
    private final String project = "YOUR_LOG_PROJECT";
    private final String logStore = "YOUR_LOG_PROJECT";
    // 接口错误
    private static final String SERVICE_ERROR = "服务器异常";

    private String sourceIP;
    /**
     * Set only by asyncUploadAliyunLog, which stores the token before reading its key, secret and
     * security token.
     */
    private AliyunLogToken mAliyunLogToken;

    /**
     * Holds LogModel through a WeakReference so pending messages on this Handler do not keep the
     * model from being collected.
     */
    private static class IPHandler extends Handler {
        private WeakReference<LogModel> mWeakReference;

        private IPHandler(LogModel logModel) {
            mWeakReference = new WeakReference<>(logModel);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int msgWhat = msg.what;
        }
    }

    LogModel() {

    }

    Single<Boolean> deleteLogFiles() {
        // The emitted Boolean is LogFile.deleteLogFiles' result: true only when one old file was
        // actually removed.
        return Single.create((SingleOnSubscribe<Boolean>) emitter -> emitter.onSuccess(LogFile.deleteLogFiles())).subscribeOn(Schedulers.io());
    }

    /**
     * 写入日志到本地文件
     */
     void logToLocalFile(String msg) {
        // An IOException from writing is caught and printed inside the lambda, so callers never
        // see a write failure.
        Single.create((SingleOnSubscribe<Object>) emitter -> {
            try {
                LogFile.writeLog(msg);
                LogPrinter.debug("写入日志成功:" + msg);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }).subscribeOn(Schedulers.io()).subscribe();
    }

    /**
     * 参数为空时返回错误
     */
    Single<Object> sendStatisticToService(Map<String, String> params) {
        // Both a null map and an empty map produce a u built from a Throwable with the message
        // "params == null"; any non-empty map yields a new Object.
        if (params == null || params.size() == 0) {
            return Single.error(new Throwable("params == null"));
        } else {
            return Single.just(new Object());
        }
    }

     void sendAliyunLog(LogWrapper logWrapper) {

    }

    /**
     * 保存阿里云日志 Token
     */
     private void asyncUploadAliyunLog(AliyunLogToken aliyunLogToken, LogWrapper logWrapper) {
        mAliyunLogToken = aliyunLogToken;
        String key = aliyunLogToken.getAccessKeyId();
        String secret = aliyunLogToken.getAccessKeySecret();
        String token = aliyunLogToken.getSecurityToken();
    }

    /**
     * 阿里云日志
     *
     * @param topic       topic
     * @param logWrapper 日志内容
     */
    private Single<Boolean> uploadAliyunLog(AliyunLogToken aliyunLogToken, LogWrapper logWrapper, String topic) {
        return Single.create((SingleOnSubscribe<Boolean>) emitter -> {
            String key = aliyunLogToken.getAccessKeyId();
            String secret = aliyunLogToken.getAccessKeySecret();
            String token = aliyunLogToken.getSecurityToken();

        });
    }

    void sortLogFileByLastModified() {
        Single.create((SingleOnSubscribe<Object>) emitter -> LogFile.sortLogFileByLastModified()).subscribeOn(Schedulers.io()).subscribe();
    }

    Single<String> zipLogFiles() {
        // Emits the string from LogFile.zipLogFiles, which StatisticManager treats as the zip path
        // and checks for emptiness and existence.
        return Single.create((SingleOnSubscribe<String>) emitter -> emitter.onSuccess(LogFile.zipLogFiles())).subscribeOn(Schedulers.io());
    }

    interface Api {
        /**
         * 获取阿里云日志Token
         */
        @GET("aliyun/log/gettoken")
        Single<ServiceResult<AliyunLogToken>> getAliyunToken();
    }

}
