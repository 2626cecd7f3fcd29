/*
 * Renders public chat hall messages as rows of several item types. Time-tip rows show only a
 * formatted time. Other rows show the sender's nick, content built by message type, the avatar and
 * up to two level badges. Plain messages get emoji spans from MoonUtil. Gift messages get a
 * spannable with the target nick, the gift image or a fallback word, and a colored count.
 */
package com.dratavan.cutesound.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.tiaopi.live.R;
import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.cutesound.common.widget.ClickableDrawableSpan;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.cutesound.ui.widget.marqueeview.Utils;
import com.dratavan.xchat_android_core.public_chat_hall.bean.HomeHallMsgInfo;

public class HomeHallAdapter extends BaseMultiItemQuickAdapter<HomeHallMsgInfo, BaseViewHolder> {
    private Context context;

    /**
     * Starts with no data; the base adapter receives null as its list.
     */
    protected HomeHallAdapter() {
        super(null);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeHallMsgInfo item) {
        // Every row is forced to full width and wrap-content height because getItemView inflates
        // without a parent, which drops the root's layout params from the XML.
        helper.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // item type 3 is a time tip
        if (3 == item.getItemType()) {
            helper.setText(R.id.tv_tip_text, item.getFormatTime());
            return;
        }

        helper.setText(R.id.tv_user_name, item.getNick());

        TextView tvContent = helper.getView(R.id.tv_content);
        // Empty content shows a not-supported tip. Type 1 becomes text with emoji images aligned
        // to the line bottom. Type 2 is built below.
        if (TextUtils.isEmpty(item.getContent())) {
            tvContent.setText(tvContent.getResources().getText(R.string.not_support_message_tip));
        } else if (item.getMessageType() == 1) {
            MoonUtil.identifyFaceExpression(context, tvContent, item.getContent().toString(), ImageSpan.ALIGN_BOTTOM);

        } else if (item.getMessageType() == 2) {
            //送礼消息
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("赠送 ");
            spannableStringBuilder.append(item.getTargetNick()).append("\n");

            // The image span covers only the placeholder "-" between start and the builder's end;
            // it is created with the gift url and a 35dp by 35dp size. With no image url, the
            // plain word is used instead.
            int start = spannableStringBuilder.length();
            if (!TextUtils.isEmpty(item.getGiftImage())) {
                spannableStringBuilder.append("-");
                ClickableDrawableSpan clickableDrawableSpan = new ClickableDrawableSpan(new ColorDrawable(Color.TRANSPARENT), tvContent, item.getGiftImage(),
                        Utils.dip2px(mContext, 35), Utils.dip2px(mContext, 35));
                spannableStringBuilder.setSpan(clickableDrawableSpan, start,
                        spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                spannableStringBuilder.append("礼物");
            }

            // The "x" and the count are colored as one range. For target "Bob", no gift image and
            // a count of 3, the text is "赠送 Bob\n礼物x3", with "x3" colored.
            int start2 = spannableStringBuilder.length();
            spannableStringBuilder.append("x").append(String.valueOf(item.getGiftCount()));
            spannableStringBuilder.setSpan(
                    new ForegroundColorSpan(0xffff3d56),
                    start2, spannableStringBuilder.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvContent.setText(spannableStringBuilder);
        }

        CircleImageView avatarImageView = helper.getView(R.id.civ_avatar);
        // An avatar url loads with the default head as placeholder and no animation; an empty url
        // sets the default directly, so a recycled row drops the old picture.
        if (!TextUtils.isEmpty(item.getSenderAvatar())) {
            Glide.with(context).load(item.getSenderAvatar())
                    .placeholder(R.drawable.default_user_head)
                    .dontAnimate().into(avatarImageView);
        } else {
            avatarImageView.setImageResource(R.drawable.default_user_head);
        }
        //等级
        AppCompatImageView img_level = helper.getView(R.id.iv_user_level);
        // Each badge is hidden first and shown only when its url is present, so recycled rows
        // never keep another sender's badges.
        img_level.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(item.getUserLevelUrl())) {
            img_level.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImage(mContext, item.getUserLevelUrl(), img_level);
        }
        AppCompatImageView img_charm_level = helper.getView(R.id.iv_charm_level);
        img_charm_level.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(item.getUserCharmLevelUrl())) {
            img_charm_level.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImage(mContext, item.getUserCharmLevelUrl(), img_charm_level);
        }

    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        context = parent.getContext();
        return LayoutInflater.from(context)
                .inflate(layoutResId, null);
    }
}
