/*
 * Process-wide entry point for statistics and logging that owns one StatisticModel and one
 * LogModel, created together in the private constructor. Log housekeeping calls are forwarded to
 * LogModel. uploadLog2QiNiu chains zipping the log directory, checking the result, uploading it
 * through FileModel and deleting the local file. Callers reach it only through Instance().
 */
package com.dratavan.xchat_android_core.statistic;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.dratavan.xchat_android_core.file.FileModel;
import com.dratavan.xchat_android_core.statistic.protocol.StatisticsProtocol;

import app.log.printer.LogPrinter;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.io.File;
import java.util.Map;

/**
 * 统计管理
 */
@Keep
public class StatisticManager {

    /**
     * volatile so that a thread passing the unsynchronized null check sees a fully constructed
     * instance, as double-checked locking requires.
     */
    private static volatile StatisticManager mInstance;
    private final StatisticModel mStatisticModel;
    private final LogModel mLogModel;
    private static final String TAG = "erban_log";

    public static StatisticManager Instance() {
        if (mInstance == null) {
            // The second null check inside the lock stops two threads that both saw null from
            // building two managers.
            synchronized (StatisticManager.class) {
                if (mInstance == null)
                    mInstance = new StatisticManager();
            }
        }
        return mInstance;
    }

    private StatisticManager() {
        mStatisticModel = new StatisticModel();
        mLogModel = new LogModel();
    }

    public Single<Boolean> deleteLogFiles() {
        return mLogModel.deleteLogFiles();
    }

    /**
     * 发送阿里云日志
     */
    public void logToLocalFileAndSendAliyun(LogWrapper logWrapper) {
        // Only forwards to sendAliyunLog on this same instance.
        sendAliyunLog(logWrapper);
    }

    public void logToLocalFile(String msg) {
    }

    public void sendAliyunLog(LogWrapper logWrapper) {
    }

    /**
     * 排序日志文件
     */
    public void sortLogFileByLastModified() {
        mLogModel.sortLogFileByLastModified();
    }

    /**
     * 上传日志到七牛
     */
    @SuppressLint("CheckResult")
    public void uploadLog2QiNiu() {
        // The filter stops an empty result or a path whose file does not exist from ever reaching
        // FileModel.uploadFile.
        mLogModel.zipLogFiles()
                .filter((Predicate<String>) path -> !TextUtils.isEmpty(path) && new File(path).exists())
                .toSingle()
                .flatMap((Function) ((Function<String, SingleSource>) path -> FileModel.get().uploadFile(path)))
                .subscribe((Consumer<String>) path -> {
                    // The value here is whatever uploadFile emits. The file at that path is
                    // deleted only if it still exists, and errors anywhere in the chain are only
                    // printed.
                    LogPrinter.verbose("上传七牛日志成功回调：" + path);
                    File file = new File(path);
                    if (file.exists()) {
                        if (file.delete()) {
                            LogPrinter.info("删除上传日志本地文件成功!");
                        }
                    }
                }, (Consumer<Throwable>) Throwable::printStackTrace);
    }

    @SuppressLint("CheckResult")
    public void sendStatisticToService(Map<String, String> params) {
    }

    public void onPageStart(Context context, String pageName) {
    }

    public void onPageEnd(Context context, String pageName) {
    }

    public void onEventStart(Context context, StatisticsProtocol.Event event, String eventId) {
    }

    public void onEventEnd(Context context, StatisticsProtocol.Event event, String eventId, Map<String, String> params) {
    }

    public void onEvent(Context context, StatisticsProtocol.Event event, String eventId, Map<String, String> params) {
    }

    public void onResume(Activity activity) {
    }

    public void onPause(Activity activity) {
    }

    public void onEvent(String eventId, String label) {
    }

    public void onEvent(String eventId, String label, Map<String, String> params) {
    }
}
