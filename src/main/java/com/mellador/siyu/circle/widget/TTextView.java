/*
 * Highlights keywords written between '#' characters in a text view and makes each one clickable.
 * The constructors that take attributes install a text watcher, so every text change reruns
 * highlightKeywords over the whole text. That method pairs up '#' characters into keywords such as
 * "#topic#" and remembers them in the keywords list across calls. It then spans every occurrence
 * of every remembered keyword with a colour span plus a clickable span. Taps reach those spans
 * through the link movement method and are reported to the registered KeywordClickListener with
 * the keyword text.
 */
package com.mellador.siyu.circle.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

public class TTextView extends AppCompatTextView {
    /**
     * Colour applied by the ForegroundColorSpan on each keyword match; the ClickableSpan draws
     * nothing of its own.
     */
    private int spanColor = DEFAULT_HIGHLIGHT_COLOR;
    /**
     * Keywords found so far, added without duplicates and kept between text changes, so a keyword
     * found once is highlighted wherever it appears later.
     */
    private List<String> keywords = new ArrayList<>();

    /**
     * Receives the matched keyword text when a highlighted span is tapped; while it is null, taps
     * do nothing.
     */
    private KeywordClickListener listener;

    public interface KeywordClickListener {
        void onKeywordClick(String keyword);
    }

    // 设置点击监听器
    public void setClickListner(KeywordClickListener listener) {
        this.listener = listener;
    }

    private void setupListeners() {
        // 启用文本滚动
        setMovementMethod(ScrollingMovementMethod.getInstance());
        // This second call replaces the scrolling method set just above; LinkMovementMethod is
        // what delivers taps to the ClickableSpans added in highlightKeywords.
        setMovementMethod(LinkMovementMethod.getInstance());

        // 监听文本变化
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit and recomputes spans over the full new text.
                highlightKeywords(s.toString());
            }
        });

    }

    private static final int DEFAULT_HIGHLIGHT_COLOR = Color.parseColor("#4488ff");

    /**
     * Works in two phases: first it pairs '#' characters into keywords, then it adds a colour span
     * and a click span over every occurrence of each remembered keyword.
     */
    private void highlightKeywords(String text) {
        Editable editable = getEditableText();
        int len = editable.length();
        int start;
        List<Integer> nums = new ArrayList<>();
        // Collects the index of every '#': each hit sets i to that index, and the loop increment
        // starts the next search one past it. For "a #x# #yz#" this gives 2, 4, 6, 9.
        for (int i = 0; i <= len; i++) {
            start = text.indexOf("#", i);
            if (start == -1) break;
            nums.add(start);
            i = start;
        }
        String key;
        for (int j = 0; j < nums.size(); j++) {
            if ((j + 1) < nums.size()) {
                // Each candidate runs from one '#' through the next one inclusive; with positions
                // 2, 4, 6, 9 the first candidate is substring(2, 5) = "#x#".
                key = text.substring(nums.get(j), nums.get(j + 1) + 1);
                if (TextUtils.isEmpty(key)) {
                } else {
                    // Only candidates of length 3 to 22 are kept. A rejected candidate advances j
                    // by only one, so its closing '#' is tried as the next opening one. "#x#" has
                    // length 3 and is kept, then j skips position 4, so the next candidate is
                    // "#yz#".
                    if (key.length() > 22 || key.length() <= 2) {

                    } else {
                        // 连同循环自增共前进两个位置
                        j += 1;
                        if (!keywords.contains(key)) {
                            keywords.add(key);
                        }
                    }
                }
            } else j = nums.size();
        }

        // Returns early when no keyword has been found in this or any earlier text.
        if (keywords.size() == 0) {
            return;
        }

        int start2 = 0;
        // Reached only with at least one remembered keyword; an empty text clears the list and
        // adds no spans.
        if (TextUtils.isEmpty(text)) {
            keywords.clear();
            return;
        }

        for (int k = 0; k < keywords.size(); k++) {
            String keyword = keywords.get(k);
            // Finds every occurrence of the keyword, resuming after each match; start2 is reset to
            // 0 before the next keyword.
            while (start2 <= len) {
                start2 = text.indexOf(keyword, start2);
                if (start2 == -1) break;
                // 设置关键字样式
                editable.setSpan(
                        new ForegroundColorSpan(spanColor),
                        start2,
                        start2 + keyword.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );
                // The match start is copied into a final local, so the click handler reports the
                // substring at this position of the text as it was when the spans were made.
                final int spanStart = start2;
                // 设置点击事件
                editable.setSpan(
                        new ClickableSpan() {
                            // The empty override keeps ClickableSpan's default underline and link
                            // colour off, so the ForegroundColorSpan colour stays visible.
                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                            }

                            @Override
                            public void onClick(@NonNull View widget) {
                                if (listener != null) {
                                    listener.onKeywordClick(text.substring(spanStart, spanStart + keyword.length()));
                                }
                            }
                        },
                        start2,
                        start2 + keyword.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );
                // Moves past the match so the same occurrence is not found again.
                start2 += keyword.length();
            }
            start2 = 0;
        }
    }

    public TTextView(Context ctx) {
        super(ctx);
    }

    /**
     * XML inflation uses this constructor, which installs the movement method and the text
     * watcher.
     */
    public TTextView(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
        setupListeners();
    }

    public TTextView(Context ctx, AttributeSet attrs, int defStyle) {
        super(ctx, attrs, defStyle);
        setupListeners();
    }
}
