/*
 * Strips all whitespace from a string, then cuts it to a display-width budget and appends a
 * read-full-text marker when the text overflows.
 */
package app.text;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** 文本截断工具 */
public class TextTruncator {

    public static String truncate(String text, int maxWidth) {
        // Null or empty input is returned as it is, without any whitespace stripping.
        if (TextUtils.isEmpty(text)) return text;
        // \s*|\t|\r|\n 匹配多类空白： 0 到多个空白字符/制表符/回车/换行
        Matcher m = Pattern.compile("\\s*|\t|\r|\n").matcher(text);
        String cleaned = m.replaceAll("");
        int width = 0;
        int cut = 0;
        // 逐字符计算宽度，ASCII 记 1，其余字符记 2
        for (int i = 0; i < cleaned.length(); i++) {
            char c = cleaned.charAt(i);
            if (c < 128) width += 1; else width += 2;
            // The cut index is recorded once, where the running width first reaches maxWidth or a
            // wide char jumps one past it. For example, maxWidth 4 and "abcdef" set cut to 3 and
            // return "abc" plus the marker.
            if (maxWidth == width || ((c >= 128) && maxWidth + 1 == width)) cut = i;
        }
        // 未超过阈值直接返回；超过则截至 cut 并追加提示
        return (width <= maxWidth) ? cleaned : cleaned.substring(0, cut) + "... 【显示全文】";
    }
}
