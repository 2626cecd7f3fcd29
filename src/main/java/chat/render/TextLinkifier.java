/*
 * Wraps the text in a SpannableStringBuilder and marks URL-like and phone-number-like runs with
 * ColorClickableSpan instances. A URL span opens the link with ACTION_VIEW, and a phone span opens
 * the dialer with the number filled in. Null or empty text returns an empty builder. If matching
 * throws, the exception is printed and the builder is returned with whatever spans were already
 * set.
 */
package chat.render;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Browser;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import com.mellador.siyu.circle.widget.ColorClickableSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextLinkifier {

    public static SpannableStringBuilder linkify(String text) {
        SpannableStringBuilder stringBuilder;
        if (!TextUtils.isEmpty(text)) {
            stringBuilder = new SpannableStringBuilder(text);
            try {
                String urlRegex = "(http|https|ftp|svn)://([a-zA-Z0-9]+[/?.?])+[a-zA-Z0-9]*\\??([a-zA-Z0-9]*=[a-zA-Z0-9]*&?)*";
                // Matches 11 digits starting with 1 whose second digit is 3, 4, 5, 7 or 8, as in
                // "13812345678"; with no boundaries, it can also match inside a longer run of
                // digits.
                String phoneRegex = "[1][34578][0-9]{9}";

                Pattern pattern = Pattern.compile(urlRegex);
                Matcher matcher = pattern.matcher(text);
                while (matcher.find()) {
                    final String url = matcher.group();
                    if (!TextUtils.isEmpty(url)) {
                        ColorClickableSpan span = new ColorClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                Uri uri = Uri.parse(url);
                                Context context = widget.getContext();
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                intent.putExtra(Browser.EXTRA_APPLICATION_ID, context.getPackageName());
                                try {
                                    context.startActivity(intent);
                                } catch (ActivityNotFoundException e) {
                                    e.printStackTrace();
                                }
                            }
                        };
                        // Spans are exclusive on both ends, so text typed next to a link does not
                        // join it.
                        stringBuilder.setSpan(span, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                Pattern phonePattern = Pattern.compile(phoneRegex);
                Matcher phoneMatcher = phonePattern.matcher(text);
                while (phoneMatcher.find()) {
                    final String phone = phoneMatcher.group();
                    if (!TextUtils.isEmpty(phone)) {
                        ColorClickableSpan span = new ColorClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                Context context = widget.getContext();
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                                // NEW_TASK lets the dialer start even when the widget's context is
                                // not an activity.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                try {
                                    context.startActivity(intent);
                                } catch (ActivityNotFoundException e) {
                                    e.printStackTrace();
                                }
                            }
                        };
                        stringBuilder.setSpan(span, phoneMatcher.start(), phoneMatcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            stringBuilder = new SpannableStringBuilder();
        }

        return stringBuilder;
    }

}
