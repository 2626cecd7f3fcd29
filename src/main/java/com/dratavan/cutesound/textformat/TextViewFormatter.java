/*
 * Static helpers that fill TextViews and an ImageView from raw server values. Epoch-millisecond
 * strings become formatted times, a nickname decides whether an @ label shows, and a currency type
 * string picks a coin label and icon. The three time setters share one rule: a value that is zero
 * or fails to parse hides the view with GONE.
 */
package com.dratavan.cutesound.textformat;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tiaopi.live.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TextViewFormatter {

    /**
     * Formats in the device's default time zone. For example, "0" hides the view, and "abc" throws
     * NumberFormatException, which is caught and printed; time stays 0 and the view is hidden.
     * These setters only ever hide, so a valid time leaves a view that was hidden earlier still
     * hidden.
     */
    public static void setFullDateText(TextView textView, String timeStr) {
        long time = 0;
        try {time = Long.parseLong(timeStr);}catch (Exception e) {e.printStackTrace();}
        if (time == 0) {
            textView.setVisibility(View.GONE);
            return;
        }

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String timeText = formatter.format(new Date(Long.valueOf(time)));
        textView.setText(timeText);
    }

    public static void setAtNameVisibility(TextView tvAtName,String nick) {
        // An empty or null nick returns without touching visibility, so the label keeps whatever
        // state it had.
        if (TextUtils.isEmpty(nick))return;
        // INVISIBLE rather than GONE keeps the label's space in the layout when the nick contains
        // the placeholder "@用户名称".
        if (nick.contains("@用户名称")){
            tvAtName.setVisibility(View.INVISIBLE);
        }else {
            tvAtName.setVisibility(View.VISIBLE);
        }
    }


    public static void setTimeText(TextView textView, String timeStr) {
        long time = 0;
        try {time = Long.parseLong(timeStr);}catch (Exception e) {e.printStackTrace();}
        if (time == 0) {
            textView.setVisibility(View.GONE);
            return;
        }
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
        String timeText = formatter.format(new Date(Long.valueOf(time)));
        textView.setText(timeText);
    }

    public static void setDateText(TextView textView, String timeStr) {
        long time = 0;
        try {time = Long.parseLong(timeStr);}catch (Exception e) {e.printStackTrace();}
        if (time == 0) {
            textView.setVisibility(View.GONE);
            return;
        }

        SimpleDateFormat formaterDate = new SimpleDateFormat("yyyy.MM.dd");
        String timeText = formaterDate.format(new Date(Long.valueOf(time)));
        textView.setText(timeText);
    }

    /**
     * Only currencyType "5" gets the 钻石 suffix; null or any other value falls to 金币. For example,
     * (120, "5") gives "120钻石" and (120, null) gives "120金币".
     */
    public static void setCoinText(TextView textView, int goldNum, String currencyType) {
        if ("5".equals(currencyType)) {
            textView.setText(goldNum + "钻石");
        } else {
            textView.setText(goldNum + "金币");
        }
    }

    /**
     * Uses the same "5" test as setCoinText, so the icon and the label always agree for one
     * currencyType.
     */
    public static void setCoinIcon(ImageView imageView, String currencyType) {
        if ("5".equals(currencyType)) {
            imageView.setImageResource(R.drawable.ic_meme_diamon);
        } else {
            imageView.setImageResource(R.drawable.ic_money_wanbi);
        }
    }

}
