/*
 * Static helpers that set a TextView's text from a timestamp or a numeric level. The three
 * layoutRes variants pass the value and the layout id unchanged to the matching CountFormatter
 * method.
 */
package app.circle.text;

import android.widget.TextView;

import chat.render.CountFormatter;
import com.dratavan.xchat_android_core.utils.StarUtils;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;
import com.dratavan.xchat_android_library.utils.TimeUtils;

import java.util.Date;

public class TextBinder {

    public static void setConstellation(TextView view, long timeStamp) {
        view.setText(StarUtils.getConstellation(new Date(timeStamp)));
    }

    public static void setRelativeTime(TextView view, long timeStamp) {
        // The application context comes from BasicConfig, so no context is needed from the caller.
        view.setText(TimeUtils.formatMessageTime(BasicConfig.INSTANCE.getAppContext(), timeStamp));
    }

    public static void setFormattedDate(TextView view, long timeStamp, int layoutRes) {
        view.setText(CountFormatter.formatViewCount(timeStamp, layoutRes));
    }

    public static void setShortDate(TextView view, long timeStamp, int layoutRes) {
        view.setText(CountFormatter.formatLikeCount(timeStamp, layoutRes));
    }

    public static void setDateTime(TextView view, long timeStamp, int layoutRes) {
        view.setText(CountFormatter.formatCount(timeStamp, layoutRes));
    }

    /**
     * Maps levels 3, 2, 1 and 0 to their labels. Any other level leaves the view's current text
     * unchanged, which matters when views are recycled.
     */
    public static void setPrivacyText(TextView tv, int level) {

        if (level == 3) {
            tv.setText("公开");
        } else if (level == 2) {
            tv.setText("仅关注");
        } else if (level == 1) {
            tv.setText("仅好友");
        } else if (level == 0) {
            tv.setText("仅自己");
        }
    }
}
