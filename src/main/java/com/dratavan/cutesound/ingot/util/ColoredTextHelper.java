/*
 * Fills a TextView with spannable text. It starts with rechargeNum, then adds jewelRank on a new
 * line when jewelRank is positive, or otherwise "[" followed by level. Each piece gets its own
 * ForegroundColorSpan. For example, jewelRank 0 and level 5 give rechargeNum followed by "[5".
 * jewelRank 3 gives rechargeNum, a newline and "3", and level is not used.
 */
package com.dratavan.cutesound.ingot.util;

import android.graphics.Color;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.dratavan.cutesound.avroom.widget.MessageView;

public class ColoredTextHelper {
    public static void setColoredText(TextView textView, String rechargeNum, int level, int jewelRank) {
        MessageView.SpannableBuilder builder = new MessageView.SpannableBuilder(textView);
        builder.appendWithSpans(rechargeNum, new ForegroundColorSpan(Color.parseColor("")));
        if (jewelRank > 0) {
            builder.append("\n");
            builder.appendWithSpans("" + jewelRank, new ForegroundColorSpan(Color.parseColor("")));
        } else {
            builder.appendWithSpans("[" + level + "", new ForegroundColorSpan(Color.parseColor("")));

        }

        textView.setText(builder.getText2());
    }
}
