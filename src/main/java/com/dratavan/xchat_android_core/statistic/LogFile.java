/*
 * Manages the app's daily log files in BasicConfig's log directory. writeLog hands messages to
 * FileUtils for the file named after the current date and creates that file when it is missing.
 * Pruning keeps the newest files by modification time. zipLogFiles prunes first, then packs the
 * whole log directory into a dated zip in the app cache and returns ZipUtils' result.
 */
package com.dratavan.xchat_android_core.statistic;

import androidx.annotation.Keep;

import com.dratavan.xchat_android_library.utils.ZipUtils;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;
import com.dratavan.xchat_android_library.utils.file.FileUtil;
import com.dratavan.xchat_android_library.utils.FileUtils;
import com.dratavan.xchat_android_library.utils.TimeUtils;

import app.log.printer.LogPrinter;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Comparator;

/**
 * 创建日志文件
 */
@Keep
final class LogFile {
    private static final String PREFIXION = "erban-";
    private static final String SUFFIX = ".log";
    private static final String ZIP_PREFIXION = "erban-android-log";
    private static final String SUFFIX_ZIP = ".zip";
    private static final int MAX_LOG_FILE = 7;

    /**
     * A failed createNewFile is only logged; the File is still returned and the write is left to
     * FileUtils.
     */
    private static File getLogFile() throws IOException {
        File logFile = new File(BasicConfig.INSTANCE.getAppLogDir(), getLogStrFile());
        if (!logFile.exists()) {
            boolean newFile = logFile.createNewFile();
            LogPrinter.debug("创建日志文件:" + logFile.getAbsolutePath() + (newFile ? "成功" : "失败"));
        }
        return logFile;
    }

    /**
     * One file per value of TimeUtils.getCurrentDate, so all writes on the same date share a file.
     */
    private static String getLogStrFile() {
        return PREFIXION + TimeUtils.getCurrentDate() + SUFFIX;
    }

    private static String getLogZipStrFile() {
        return ZIP_PREFIXION + TimeUtils.getCurrentDate() + SUFFIX_ZIP;
    }

    static File[] sortLogFileByLastModified() {
        File appLogDir = BasicConfig.INSTANCE.getAppLogDir();
        // Returns null when the log directory is missing, which deleteLogFiles treats as nothing
        // to delete.
        if (appLogDir == null || !appLogDir.isDirectory() || !appLogDir.exists()) return null;
        File[] files = appLogDir.listFiles();
        // Sorted newest first, so indices 0 to 6 are the seven most recent files.
        Arrays.sort(files, new LogFileComparator());
        return files;
    }

    static void writeLog(String msg) throws IOException {
        FileUtils.writeStringToFile(getLogFile(), msg);
    }

    /**
     * Deletes the first existing log file beyond the seven newest ones
     *
     * false not delete log file
     */
    static boolean deleteLogFiles() {
        File[] files = sortLogFileByLastModified();
        // Example: with 10 files, index 7 (the eighth newest) is deleted and the method returns;
        // indices 8 and 9 stay until later calls.
        if (files == null || files.length <= MAX_LOG_FILE) return false;
        for (int i = 0; i < files.length; i++) {
            if(i <= 6) continue;
            File file = files[i];
            if (file.exists()) {
                boolean delete = file.delete();
                if (delete)
                    LogPrinter.debug("删除多余7个日志记录文件成功：" + file.getAbsolutePath());
                return delete;
            }
        }
        return false;
    }

    static String zipLogFiles() {
        // Pruning runs before zipping, so at most one stale file is removed from the directory per
        // call before it is archived.
        deleteLogFiles();
        // 创建日志上传压缩文件
        File zipFile = FileUtil.getCacheFile(BasicConfig.INSTANCE.getAppContext(), LogFile.getLogZipStrFile());
        return ZipUtils.zipFile(BasicConfig.INSTANCE.getAppLogDir().getAbsolutePath(), zipFile.getAbsolutePath());
    }


    /**
     * Orders by lastModified descending. It compares explicitly instead of subtracting, since the
     * difference of two long timestamps would not fit the int return value.
     */
    private static class LogFileComparator implements Comparator<File> {

        @Override
        public int compare(File file, File otherFile) {
            if (file.lastModified() > otherFile.lastModified()) {
                return -1;
            } else if (file.lastModified() < otherFile.lastModified()) {
                return 1;
            } else {
                return 0;
            }
        }
    }
}
