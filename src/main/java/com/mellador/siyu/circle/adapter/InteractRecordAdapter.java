/*
 * Binds one interaction record, a like or a reply on a moment or comment. The row has an optional
 * time header, a title, a preview of the moment's media, a removed-content overlay and the
 * sender's online marker. Views that only some branches change are reset first, so reused rows
 * start from a known state. The online state comes from a map carried on the record, keyed by the
 * sender's uid as a string.
 */
package com.mellador.siyu.circle.adapter;

import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.netease.nim.uikit.business.bean.IMUserInfo;
import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.databinding.CircleRecordBinding;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.circle.bean.MeCircleBean;
import com.dratavan.xchat_android_core.circle.bean.RecordBean;
import com.dratavan.xchat_android_library.utils.TimeUtils;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;

import java.util.List;

//互动记录
public class InteractRecordAdapter extends BaseAdapter<RecordBean> {
    public InteractRecordAdapter(int layoutResId, int variableId) {
        super(layoutResId, variableId);
    }

    @Override
    protected void convert(BindingViewHolder helper, RecordBean item) {
        super.convert(helper, item);
        if (item == null) return;

        CircleRecordBinding binding = (CircleRecordBinding) helper.getBinding();

        // Applies pending data-binding updates now, so the manual changes below come after the
        // bound values and are not overwritten by them.
        binding.executePendingBindings();

        // The header text is always set, but it is visible only on rows flagged as the first of a
        // time group.
        binding.nicknameText.setVisibility(item.isShowGroupTime() ? View.VISIBLE : View.GONE);
        binding.nicknameText.setText(TimeUtils.getFriendlyTime(mContext, item.getCreateTime(), true));

        // Resets colours, the overlay and the preview image before the branches, because only some
        // branches change them.
        binding.titleText.setTextColor(Color.parseColor("#99FFFFFF"));
        binding.countText1.setTextColor(Color.parseColor("#FFFFFF"));
        binding.overlayLayout.setVisibility(View.GONE);
        binding.imageView1.setImageDrawable(null);

        // responseType 1 is a like and hides the content line; any other value is a reply. type 1
        // picks the moment wording, and anything else picks the comment wording.
        if (item.getResponseType() == 1) {
            if (item.getType() == 1) {
                binding.titleText.setText(mContext.getString(R.string.thumb_circle));
            } else {
                binding.titleText.setText(mContext.getString(R.string.thumb_comment));
            }
            binding.countText1.setVisibility(View.GONE);
        } else {
            if (item.getType() == 1) {
                binding.titleText.setText(mContext.getString(R.string.re_circle));
            } else {
                binding.titleText.setText(mContext.getString(R.string.re_comment));
            }
            // Status 1 or 2 replaces the reply title with the deleted-moment or deleted-comment
            // text and dims title and content to a fainter translucent white.
            if (item.getStatus() == 1) {
                binding.titleText.setText(mContext.getString(R.string.delete_circle));
                binding.titleText.setTextColor(Color.parseColor("#4DFFFFFF"));
                binding.countText1.setTextColor(Color.parseColor("#4DFFFFFF"));
            } else if (item.getStatus() == 2) {
                binding.titleText.setText(mContext.getString(R.string.delete_comment));
                binding.titleText.setTextColor(Color.parseColor("#4DFFFFFF"));
                binding.countText1.setTextColor(Color.parseColor("#4DFFFFFF"));
            }
            binding.countText1.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(item.getContent())) {
            binding.countText1.setVisibility(View.GONE);
        } else {
            binding.countText1.setText(Html.fromHtml(item.getContent()));
        }

        // imageView4 is hidden here and shown again only by the video branch.
        binding.imageView4.setVisibility(View.GONE);

        MeCircleBean momentEntity = item.getMomentEntity();

        if (momentEntity != null) {
            // A video cover takes precedence and also shows imageView4. Otherwise the first
            // attachment is loaded as a thumbnail, and with neither the preview card is hidden.
            String picUrl = momentEntity.getVideoCover();
            if (picUrl != null && !TextUtils.isEmpty(picUrl)) {
                binding.cardView.setVisibility(View.VISIBLE);
                binding.imageView4.setVisibility(View.VISIBLE);
                ImageLoadUtils.loadImage(binding.imageView1, picUrl);
            } else {
                List<String> attachmentsUrl = momentEntity.getAttachmentsUrl();
                if (attachmentsUrl != null && !attachmentsUrl.isEmpty()) {
                    binding.cardView.setVisibility(View.VISIBLE);
                    picUrl = attachmentsUrl.get(0);
                    if (!TextUtils.isEmpty(picUrl)) {
                        ImageLoadUtils.loadPhotoThumbnail(binding.imageView1.getContext(), picUrl, binding.imageView1);
                    }
                } else {
                    binding.cardView.setVisibility(View.GONE);
                }
            }
        } else {
            binding.cardView.setVisibility(View.GONE);
        }

        //动态删除下线
        if (item.getStatus() > 0) {
            binding.overlayLayout.setVisibility(View.VISIBLE);
        }

        binding.imageView3.setVisibility(View.GONE);
        binding.imageView2.setImageDrawable(null);
        if (item.getOneLineMap() != null) {
            // The map value is re-serialised with fastjson and read back with Gson to turn it into
            // an IMUserInfo. Online type 3 shows the live drawable, static in fluent mode and
            // animated otherwise; type 2 shows imageView3.
            Object obj = item.getOneLineMap().get(String.valueOf(item.getSendUser().getUid()));
            if (obj != null) {
                IMUserInfo userInfo = new Gson().fromJson(JSON.toJSONString(obj), IMUserInfo.class);
                if (userInfo.getOnlineType() == 3) {
                    if (BasicConfig.INSTANCE.isFluentMode()) {
                        binding.imageView2.setImageResource(R.drawable.new_home_ic_live_female_00000);
                    } else {
                        AnimationDrawable anim = (AnimationDrawable) mContext.getResources().
                                getDrawable(R.drawable.anim_new_avatar_live_female);
                        anim.start();
                        anim.setOneShot(false);
                        binding.imageView2.setImageDrawable(anim);
                    }
                } else if (userInfo.getOnlineType() == 2) {
                    binding.imageView3.setVisibility(View.VISIBLE);
                }
            }
        }

    }
}
