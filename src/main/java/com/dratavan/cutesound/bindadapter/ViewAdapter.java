/*
 * Supplies static Data Binding adapters that turn layout attributes into view calls: images loaded
 * through Glide or ImageLoadUtils, backgrounds built as a GradientDrawable, formatted text,
 * enabled state and visibility. No adapter keeps state; the generated binding code calls the
 * matching method each time a bound value changes. Some attribute names, such as limiteType,
 * avatarUrl, gender and is_online, are registered on more than one view type, and Data Binding
 * picks the adapter from the view's class and the set of attributes the layout supplies. Most tag
 * and avatar adapters only forward their values to TagsView or AvatarView, which do the actual
 * formatting.
 */
package com.dratavan.cutesound.bindadapter;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.coorchice.library.SuperTextView;
import com.tiaopi.live.R;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.cutesound.ui.widget.AvatarView;
import com.dratavan.cutesound.ui.widget.TagsView;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.UIUtil;
import com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.dratavan.xchat_android_core.noble.NobleUtil;
import com.dratavan.xchat_android_core.utils.StarUtils;
import com.dratavan.xchat_android_library.utils.NumberUtils;
import com.dratavan.xchat_android_library.utils.TimeUtils;
import com.dratavan.xchat_android_library.widget.IOSSwitchView;

import java.util.Date;

public class ViewAdapter {


    @BindingAdapter(value = {"limiteType"})
    public static void setLimiteType(ImageView imageView, int status) {
        // Status 1 to 4 selects ic_new, ic_discount, ic_limite or ic_exclusive; any other value
        // passes 0 instead of a drawable id.
        imageView.setImageResource(status == 1 ? R.drawable.ic_new :
                status == 2 ? R.drawable.ic_discount :
                        status == 3 ? R.drawable.ic_limite :
                                status == 4 ? R.drawable.ic_exclusive : 0);
    }


    /**
     * 设置时间
     */
    @BindingAdapter(value = {"timeStamp", "format"})
    public static void setTime(TextView textView, long timestamp, @Nullable String format) {
        // Both attributes are required, so this runs only when the layout sets timeStamp and
        // format together; how the pattern is applied is left to TimeUtils.formatDate.
        String dateString = TimeUtils.formatDate(timestamp, format);
        textView.setText(dateString);
    }

    /**
     * With requireAll = false, missing attributes arrive as their defaults: a null url, a null
     * defaultImg and round = false, so a layout that omits round always takes the Glide branch.
     */
    @BindingAdapter(value = {"imgUrl", "defaultImg", "round"}, requireAll = false)
    public static void setImgUrl(final ImageView imageView, String url, final Drawable defaultImg, boolean isRound) {
        if (isRound) {
            // The round path ignores defaultImg and does no resizing, leaving both to
            // ImageLoadUtils.
            ImageLoadUtils.loadBannerRoundBackground(imageView.getContext(), url, imageView);
        } else {
            // A null or empty url loads the local ic_tag_default instead, so the listener below
            // still resizes the view for it.
            Glide.with(imageView.getContext())
                    .load(TextUtils.isEmpty(url) ? R.mipmap.ic_tag_default : url)
                    .placeholder(defaultImg)
                    .error(defaultImg)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false lets Glide go on with its normal failure handling,
                            // which shows defaultImg through error().
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // The view's height is fixed to R.dimen.tag_height and the width
                            // follows the image's aspect ratio; for a 60x20 drawable the ratio is
                            // 20/60 = 0.333, so with a 36px tag_height the width becomes round(36
                            // / 0.333) = 108px.
                            float ratio = 1.0f * (resource.getIntrinsicHeight() + 0.0f) / resource.getIntrinsicWidth();
                            int width = Math.round(imageView.getContext().getResources().getDimensionPixelOffset(R.dimen.tag_height) / ratio);
                            int height = imageView.getContext().getResources().getDimensionPixelOffset(R.dimen.tag_height);
                            // The cast requires the ImageView's layout params to be
                            // RelativeLayout.LayoutParams, so this adapter only suits an ImageView
                            // whose parent is a RelativeLayout; any other parent makes the cast
                            // throw.
                            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
                            params.width = width;
                            params.height = height;
                            imageView.setLayoutParams(params);
                            imageView.setImageDrawable(resource);
                            // Returning true tells Glide the resource has been handled, so Glide
                            // does not set it on the target; that is why the drawable is set by
                            // hand on the line before.
                            return true;
                        }
                    }).into(imageView);
        }
    }


    /**
     * 设置开关闭属性
     */
    @BindingAdapter("isOn")
    public static void setIsOn(IOSSwitchView iosSwitchView, boolean isOn) {
        iosSwitchView.setOn(isOn);
    }

    /**
     * 展示用户头像
     */
    @BindingAdapter("avatarUrl")
    public static void setAvatarUrl(ImageView imageView, String avatarUrl) {
        ImageLoadUtils.loadAvatar(imageView.getContext(), avatarUrl, imageView);
    }

    @BindingAdapter(value = {"avatarUrl", "avatarType"})
    public static void setAvatarUrl(AvatarView avatarView, String avatarUrl, int type) {
        avatarView.setAvatar(avatarUrl, type);
    }

    @BindingAdapter("roundUrl")
    public static void setRoundUrl(ImageView imageView, String avatarUrl) {
        // An empty or null url shows the local default_user_head at once and makes no load
        // request.
        if (TextUtils.isEmpty(avatarUrl)) {
            imageView.setImageResource(R.drawable.default_user_head);
        } else {
            ImageLoadUtils.loadSmallRoundBackground(imageView.getContext(), avatarUrl, imageView);
        }
    }

    @BindingAdapter("circleUrl")
    public static void setCircleUrl(ImageView imageView, String imgUrl) {
        ImageLoadUtils.loadCircleImage(imageView.getContext(), imgUrl, imageView, R.drawable.default_user_head);
    }

    /**
     * All four attributes are required; cornerRadius and border are in dp and are converted to
     * pixels, while bgColor and borderColor are used as color ints.
     */
    @BindingAdapter({"viewBg", "cornerRadius", "border", "borderColor"})
    public static void setViewBackground(View view, int bgColor, int cornerRadius, float border, int borderColor) {
        // A new drawable is built on every call, so views never share one mutable
        // GradientDrawable.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(bgColor);
        drawable.setCornerRadius(UIUtil.dip2px(view.getContext(), cornerRadius));
        // A border of 0 or less draws no stroke; if setting the stroke throws, the error is
        // printed and the background is still applied without a stroke.
        if (border > 0) {
            try {
                drawable.setStroke(UIUtil.dip2px(view.getContext(), border), borderColor);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        view.setBackground(drawable);
    }

    @BindingAdapter("exchangeGold")
    public static void setExchangeGold(TextView textView, double exchangeGold) {
        textView.setText(NumberUtils.formatGold(exchangeGold));
    }

    @BindingAdapter("exchangeGoldNum")
    public static void setExchangeGoldNum(TextView textView, double num) {
        textView.setText(NumberUtils.formatGoldNum(num));
    }

    @BindingAdapter("buttonState")
    public static void setButtonState(TextView textView,
                                      String phone,
                                      String code,
                                      String regionID) {
        // The button is disabled when phone is empty, when code is non-null and shorter than 6
        // characters, or when regionID is non-null and empty; a null code or regionID does not
        // block it, so phone "123" with code "12345" is disabled, but with code null it is
        // enabled.
        if (phone.length() == 0 ||
                ((code != null && code.length() < 6)) ||
                (regionID != null && regionID.length() == 0)) {
            textView.setEnabled(false);
            textView.setBackgroundResource(R.drawable.shape_ccc_20dp);
        } else {
            textView.setEnabled(true);
            textView.setBackgroundResource(R.drawable.shape_pink_ff4362_20dp);
        }
    }

    @BindingAdapter(value = {"gray"})
    public static void setAvatarUrl(View view, boolean gray) {
        // true makes the view visible and false removes it from layout with GONE.
        view.setVisibility(gray ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("gender")
    public static void setGender(TagsView tagsView, int gender) {
        // This and the TagsView adapters after it pass their values through unchanged; all display
        // rules live in TagsView.
        tagsView.setGender(gender);
    }

    @BindingAdapter(value = {"gender", "age"})
    public static void setGenderAndBirth(TagsView tagsView, int gender, long birth) {
        tagsView.setGenderAndBirth(gender, birth);
    }

    @BindingAdapter(value = {"expert"})
    public static void setExpert(TagsView tagsView, String expert) {
        tagsView.setExpert(expert);
    }

    @BindingAdapter(value = {"charm"})
    public static void setCharm(TagsView tagsView, String charm) {
        tagsView.setCharm(charm);
    }

    @BindingAdapter(value = {"charm_large"})
    public static void setCharmLarge(TagsView tagsView, String charm) {
        tagsView.setCharmLarge(charm);
    }

    @BindingAdapter(value = {"wealth"})
    public static void setWealth(TagsView tagsView, String wealth) {
        tagsView.setWealth(wealth);
    }

    @BindingAdapter(value = {"wealth_large"})
    public static void setWealthLarge(TagsView tagsView, String wealth) {
        tagsView.setWealthLarge(wealth);
    }

    @BindingAdapter(value = {"name", "is_auth"})
    public static void setUserName(TagsView tagsView, String nickName, int isAuth) {
        tagsView.setUserName(nickName, isAuth);
    }

    @BindingAdapter(value = {"nameplate"})
    public static void setNamePlate(TagsView tagsView, String nameplate) {
        tagsView.setNamePlate(nameplate);
    }

    @BindingAdapter(value = {"guest_card"})
    public static void setGuestCard(TagsView tagsView, String cardInfo) {
        tagsView.setGuestCard(cardInfo);
    }

    @BindingAdapter(value = {"uid", "show"})
    public static void setUserId(TagsView tagsView, long uid, int textColor) {
        tagsView.setUserId(uid, textColor);
    }

    @BindingAdapter(value = {"headWearUrl"})
    public static void headWearUrl(AvatarView imageView, HeadWearInfo headWearInfo) {
        imageView.setHeadWear(headWearInfo);
    }

    @BindingAdapter(value = {"headWear"})
    public static void headWearUrl(ImageView imageView, HeadWearInfo headWearInfo) {
        // A null info or an empty effect clears the image, so a reused view does not keep a
        // previous head wear.
        if (headWearInfo == null || TextUtils.isEmpty(headWearInfo.getEffect())) {
            imageView.setImageDrawable(null);
        } else {
            // The effect and its timeInterval are handed to NobleUtil together with the
            // R.id.head_tag_id id and the target view.
            NobleUtil.loadHeadWear(R.id.head_tag_id, headWearInfo.getEffect(), headWearInfo.getTimeInterval(), imageView);
        }
    }

    @BindingAdapter(value = {"head_wear_prfile"})
    public static void loadPreviewHeadWear(ImageView view, HeadWearInfo headWearInfo) {
        // The check is on the effect, but the image loaded is getPic(), so an info with a pic but
        // an empty effect still shows nothing.
        if (headWearInfo == null || TextUtils.isEmpty(headWearInfo.getEffect())) {
            view.setImageDrawable(null);
        } else {
            NobleUtil.loadPreviewHeadWear(R.id.head_tag_id, headWearInfo.getPic(), view);
        }
    }

    /**
     * requireAll = false lets a layout bind any subset of these six attributes; the ones left out
     * reach AvatarView as null or 0.
     */
    @BindingAdapter(value = {"headwearUrl", "userId", "is_online", "gender", "age", "name_auth"}, requireAll = false)
    public static void setHeadWearAndLive(AvatarView imageView,
                                          HeadWearInfo headWearInfo,
                                          long userId,
                                          int isOnline,
                                          int gender,
                                          int age,
                                          int isAuth) {
        imageView.setAvatarDecoration(headWearInfo, userId, isOnline, gender, age, isAuth);
    }


    @BindingAdapter({"is_online", "is_live", "gender"})
    public static void setOnRoomOrLine(AvatarView imageView, boolean isOnLine, boolean isRoom, boolean isLive) {
        imageView.setOnline(isOnLine, isRoom, isLive);
    }

    @BindingAdapter({"is_online", "gender"})
    public static void setOnline(AvatarView imageView, long userId, int isOnline) {
        imageView.setOnline(userId, isOnline);
    }

    @BindingAdapter({"GrayUrl"})
    public static void setGrayUrl(ImageView imageView, String url) {
        // An empty or null url returns without touching the view, leaving whatever image it
        // already shows.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        ImageLoadUtils.loadGrayImage(imageView.getContext(), url, imageView);
    }

    @BindingAdapter({"NomalUrl"})
    public static void setNomalUrl(ImageView imageView, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Same early return as the gray loader; only the loading style differs.
        ImageLoadUtils.loadImage(imageView.getContext(), url, imageView);
    }

    @BindingAdapter({"RoundUrl"})
    public static void setKtvRoundCover(ImageView imageView, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // An empty url again leaves the current image in place instead of clearing it.
        ImageLoadUtils.loadKtvRoundBackground(imageView.getContext(), url, imageView);
    }

    @BindingAdapter({"limit_type"})
    public static void setLimitType(TextView textView, int limit_type) {
        // Values 1 to 4 make the label visible with its own background and one-character text; any
        // other value hides it with GONE.
        if (limit_type == 1) {
            textView.setVisibility(View.VISIBLE);
            textView.setBackgroundResource(R.drawable.type_limit_new);
            textView.setText("新");
        } else if (limit_type == 2) {
            textView.setVisibility(View.VISIBLE);
            textView.setBackgroundResource(R.drawable.type_limit_discount);
            textView.setText("折");
        } else if (limit_type == 3) {
            textView.setVisibility(View.VISIBLE);
            textView.setBackgroundResource(R.drawable.type_limit_limit);
            textView.setText("限");
        } else if (limit_type == 4) {
            textView.setVisibility(View.VISIBLE);
            textView.setBackgroundResource(R.drawable.type_limit_exclusive);
            textView.setText("专");
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    @BindingAdapter(value = {"limiteType"})
    public static void setLimiteType(TextView textView, int status) {
        // Only 1, 3 and 4 set a label here; any other value, 2 included, clears the text and
        // background and leaves visibility as it was.
        if (status == 1) {
            textView.setBackgroundResource(R.drawable.shape_circle_2eb68df0);
            textView.setText("新");
        } else if (status == 3) {
            textView.setBackgroundResource(R.drawable.shape_circle_red_f72732);
            textView.setText("限");
        } else if (status == 4) {
            textView.setBackgroundResource(R.drawable.shape_circle_blue);
            textView.setText("专");
        } else {
            textView.setBackground(null);
            textView.setText("");
        }
    }

    @BindingAdapter(value = {"head_bg"})
    public static void setHeadBg(View view, String source) {
        @NonNull
        String typeValue = source == null ? "" : source;
        // The string switch matches exactly "total", "week" or "day"; any other value leaves the
        // background unchanged.
        switch (typeValue) {
            case "total": {
                view.setBackgroundResource(R.drawable.bg_head_three);
                break;
            }
            case "week": {
                view.setBackgroundResource(R.drawable.bg_head_two);
                break;
            }
            case "day": {
                view.setBackgroundResource(R.drawable.bg_head_one);
                break;
            }
        }
    }

    @BindingAdapter(value = {"rank_bg"})//排行榜
    public static void setRankBg(SuperTextView view, String source) {
        @NonNull
        String typeValue = source == null ? "" : source;
        // The same three keys as the head background; each sets a one-character label, and any
        // other value leaves the view unchanged.
        switch (typeValue) {
            case "total": {
                view.setSolid(0xFFB78FF0);
                view.setText("总");
                break;
            }
            case "week": {
                view.setSolid(0xFFF9B5B7);
                view.setText("周");
                break;
            }
            case "day": {
                view.setSolid(0xFF65D6B3);
                view.setText("日");
                break;
            }
        }
    }


    @BindingAdapter(value = {"centerInside"})
    public static void setcenterInside(ImageView view, String url) {
        if (TextUtils.isEmpty(url)) {

        }
    }

    @BindingAdapter({"silverContent"})
    public static void setSilverContent(TextView textView, double value) {
        // Math.abs shows a negative amount the same as a positive one, and a double is
        // concatenated with its decimal part, so -100 is shown as "100.0".
        textView.setText("消耗" + Math.abs(value) + "钻石兑换金币");
    }

    @SuppressLint("SetTextI18n")
    @BindingAdapter({"blackPoints"})
    public static void setBlackContent(TextView textView, double value) {
        // Shows the same text as the silverContent adapter, built the same way from the absolute
        // value.
        textView.setText("消耗" + Math.abs(value) + "钻石兑换金币");
    }

    @BindingAdapter({"silverPoints"})
    public static void setSilverSettle(TextView textView, double value) {
        // Also formats the absolute value, so -50 and 50 both appear as "50.0" at the start of the
        // text.
        textView.setText(Math.abs(value) + "钻石自动结算成钻石");

    }

    @BindingAdapter({"blackPointsSettle"})
    public static void setBlackSettle(TextView textView, double value) {
        // Uses the same absolute-value formatting inside its own wording.
        textView.setText("消耗" + Math.abs(value) + "钻石提现");

    }

    @BindingAdapter({"constellation"})
    public static void setConstellation(TextView textView, long birth) {
        // birth is read as milliseconds since the epoch by new Date(long); when StarUtils returns
        // null the view is hidden, otherwise the text is set and the view shown.
        String constellation = StarUtils.getConstellation(new Date(birth));
        if (constellation == null) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(constellation);
            textView.setVisibility(View.VISIBLE);
        }
    }

    @BindingAdapter({"diamondsBgLevel"})
    public static void setDiamondBgByLevel(ImageView view, int level) {
        // Levels 1 and 2 get their own backgrounds; every other value, including 0 and negatives,
        // falls through to ic_bg_box_result_3.
        if (level == 1) {
            view.setBackgroundResource(R.drawable.ic_bg_box_result_1);
        } else if (level == 2) {
            view.setBackgroundResource(R.drawable.ic_bg_box_result_2);
        } else {
            view.setBackgroundResource(R.drawable.ic_bg_box_result_3);
        }
    }

}
