/*
 * Static helpers that style leaderboard rows from simple values. They pick rank badges, avatar
 * frames and row backgrounds from the rank number, format the gap to the previous rank with k or w
 * units, choose a text color from a code, show a time value as mm:ss, and load images through
 * ImageLoadUtils. Every helper except displayImage does nothing when the view is null.
 */
package com.dratavan.cutesound.bindadapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tiaopi.live.R;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

public class MyBindingAdapter {

    /**
     * 处理排行榜名次标识的展示
     *
     * @param view    名次控件
     * @param ranking 用户排名，-1 表示未上榜
     */
    public static void RankingDrawable(TextView view, int ranking) {
        if (view != null) {
            if (ranking == -1) {
                // The background is cleared so a badge set by an earlier bind of a recycled view
                // does not stay in place.
                view.setBackground(null);
                view.setText("未上榜");
            } else if (ranking == 1) {
                view.setText("");
                view.setBackgroundResource(R.drawable.ic_hour_champion);
            } else if (ranking == 2) {
                view.setBackgroundResource(R.drawable.ic_hour_sixangle_2);
                view.setText("" + ranking);
            } else if (ranking == 3) {
                view.setBackgroundResource(R.drawable.ic_hour_sixangle3);
                view.setText("" + ranking);
            } else {
                view.setBackground(null);
                view.setText("" + ranking);
            }
        }
    }

    /**
     * 加载图片，封装了统一入口。图片加载代码在这里统一更改，不必整个工程都改。
     *
     * @param view         加载图片的对象
     * @param url          url
     * @param defaultImage 默认图片
     */
    public static void displayImage(ImageView view, String url, int defaultImage) {
        // A null url returns early, so the view keeps whatever image it already had. An empty
        // string still goes to the loader.
        if (url == null) {
            return;
        }
        ImageLoadUtils.loadKtvRoundBackground(view.getContext().getApplicationContext(), url, view,defaultImage);
    }

    /**
     * 处理排行榜头像框各名次的不同展示
     *
     * @param view    排行榜中头像和其背景控件
     * @param ranking 用户排名
     */
    public static void rankingBack(ImageView view, int ranking) {
        if (view != null) {
            // The checks are separate ifs; a rank outside the top three first clears the top-three
            // image and frame that an earlier bind of a recycled view may have left, and -1 then
            // sets its own frame.
            if (ranking == 1) {
                ImageLoadUtils.loadDefaultImage(BasicConfig.INSTANCE.getAppContext(), view, R.drawable.rank_hour_no1);
                view.setBackgroundResource(R.mipmap.bg_avatar_bottom2);
            }
            if (ranking == 2) {
                ImageLoadUtils.loadDefaultImage(BasicConfig.INSTANCE.getAppContext(), view, R.drawable.rank_hour_no2);
                view.setBackgroundResource(R.mipmap.bg_avatar_bottom3);
            }
            if (ranking == 3) {
                ImageLoadUtils.loadDefaultImage(BasicConfig.INSTANCE.getAppContext(), view, R.drawable.rank_hour_no3);
                view.setBackgroundResource(R.mipmap.bg_avatar_bottom4);
            }
            if (ranking != 1 && ranking != 2 && ranking != 3) {
                Glide.with(view.getContext().getApplicationContext()).clear(view);
                view.setImageDrawable(null);
                view.setBackground(null);
            }
            if (ranking == -1) {
                view.setBackgroundResource(R.mipmap.bg_avatar_bottom);
            }
        }
    }

    /**
     * 处理跟上一名的距离布局中，各名次的不同展示
     *
     * @param view     上一名计数的控件
     * @param distance 与上一名的距离
     * @param ranking  用户排名
     */
    public static void rankingDistance(TextView view, long distance, int ranking) {
        if (view != null) {
            // Rank 1 shows a fixed label and ignores distance.
            if (ranking == 1) {
                view.setText("小时榜No.1");
            } else {
                // Integer division picks the unit: 1000 to 9999 uses k. For 1500, the value 1.5 is
                // formatted as "1.500", dropping the last two characters gives "1.5", and the text
                // ends in "1.5k". Values under 1000, including negatives, fall through to the raw
                // number.
                if (distance / 1000 > 0 && distance / 10000 < 1) {
                    DecimalFormat df = new DecimalFormat("#0.000");
                    String format = df.format((double) distance / 1000);
                    view.setText("距离上一名差" + format.substring(0, format.length() - 2) + "k");
                } else if (distance / 10000 > 0) {
                    DecimalFormat df = new DecimalFormat("#0.0000");
                    String format = df.format((double) distance / 10000);
                    view.setText("距离上一名差" + format.substring(0, format.length() - 3) + "w");
                } else {
                    view.setText("距离上一名差" + distance);
                }
            }
        }
    }

    /**
     * 处理跟上一名的距离布局中，各名次的不同字体颜色
     *
     * @param view     上一名计数的控件
     * @param colorCode  字体颜色
     */
    public static void distanceTextColor(TextView view,int colorCode) {
        if (view != null) {
            // Codes 1 to 3 get their own colors, and every other code, including 0 and negatives,
            // gets the default color.
            if (colorCode==1) {
                view.setTextColor(view.getResources().getColor(R.color.color_FAF202));
            }else if (colorCode==2){
                view.setTextColor(view.getResources().getColor(R.color.color_CB7373));
            }else if (colorCode==3){
                view.setTextColor(view.getResources().getColor(R.color.color_9856D1));
            }else{
                view.setTextColor(view.getResources().getColor(R.color.color_A79CBB));
            }
        }
    }

    /**
     * 以 mm:ss 格式显示时间
     *
     * @param view   时间控件
     * @param seconds 传入的时间值
     */
    public static void rankingtime(TextView view, int seconds) {
        if (view != null) {
            SimpleDateFormat time=new SimpleDateFormat("mm:ss");
            // GMT is used so no local timezone offset shifts the minutes. The int is boxed and
            // passed to Format.format, which DateFormat reads as milliseconds since epoch, so
            // 90000 shows "01:30". Minutes wrap after 59.
            time.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
            String builder=time.format(seconds);
            view.setText(builder);
        }
    }


    /**
     * 处理列表项各名次的背景展示
     *
     * @param view   列表项布局
     * @param ranking 用户名次
     */
    public static void rankingItemBack(LinearLayout view, int ranking) {
        if (view != null) {
            if (ranking == 1) {
                view.setBackgroundResource(R.mipmap.bg_band_bar);
            }else
                if (ranking == 2) {
                view.setBackgroundResource(R.mipmap.bg_hour_transparent2);
            }else
                if (ranking == 3) {
                view.setBackgroundResource(R.mipmap.bg_hour_transpart);
            }else{
                // The background is cleared so a recycled row that was once rank 1 to 3 does not
                // keep that background.
                view.setBackground(null);
            }
        }
    }

}
