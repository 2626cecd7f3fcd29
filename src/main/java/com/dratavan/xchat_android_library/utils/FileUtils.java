/*
 * String helpers that split a path into name and extension, plus a write helper that adds two
 * newlines after the content and only prints I/O failures.
 */
package com.dratavan.xchat_android_library.utils;

import java.io.File;
import java.io.IOException;

/**
 * <p> 文本文件相关工具 </p>
 */
public final class FileUtils {
    /**
     * 获取文件的扩展名
     * <p>
     * 如果路径为空或者无扩展名则返回null
     */
    public static String getFileExtension(String filePath) {
        String ext = null;

        if (filePath != null && filePath.length() > 0) {
            // Returns the text after the last dot with its case kept, or null if there is no dot
            // or the dot is the final character. For example, "a/b.ZIP" gives "ZIP" and "a/b."
            // gives null.
            int i = filePath.lastIndexOf('.');

            if (i > -1 && i < (filePath.length() - 1)) {
                ext = filePath.substring(i + 1);
            }
        }
        return ext;
    }

    /**
     * 获取文件的文件名，但不含扩展名
     * <p>
     * 如果路径为空或不含分隔符则原样返回
     */
    public static String getFileNameWithoutExtension(String filePath) {
        String name = filePath;
        if (filePath != null && filePath.length() > 0) {
            int i = filePath.lastIndexOf(File.separator);

            if (i > -1 && i < filePath.length()) {
                // Strips everything up to the last separator and then everything from the last
                // dot, so "/sdcard/logs.tar.gz" gives "logs.tar". A path with no separator comes
                // back unchanged, extension included.
                name = filePath.substring(i + 1);
                // 减去扩展名
                int e = name.lastIndexOf('.');
                if (e > -1 && e < name.length()) {
                    name = name.substring(0, e);
                }
            }
        }
        return name;
    }

    /**
     * 写一行字符串到文本文件中
     *
     * @param f       指定的文本文件
     * @param content 需要写入的字符串
     */
    public static void writeStringToFile(File f, String content) {
        try (okio.BufferedSink sink = okio.Okio.buffer(okio.Okio.appendingSink(f))) {
            sink.writeUtf8(content + "\n\n")
                    .flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
