/*
 * Binds interaction records, each wrapping a circle moment and the users who gave thumbs-up. Each
 * row shows the record content and a preview of the moment: the video cover first, else the first
 * attachment image, else an empty layout. When thumbs-up users exist, each bind builds a
 * horizontal ThumbPhotoAdapter for them. The type set through setType is pushed into every row
 * binding as its position variable.
 */
package com.mellador.siyu.circle.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.databinding.RecordDetailBinding;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.circle.bean.MeCircleBean;
import com.dratavan.xchat_android_core.circle.bean.RecordBean;

import java.util.List;
import com.dratavan.xchat_android_core.BR;

public class RecordAdapter extends BaseAdapter<RecordBean> {

    /**
     * Stays 0 until setType is called, and is read on every later bind, so changing it affects
     * only rows bound afterwards.
     */
    private int type;

    public RecordAdapter(int layoutResId, int mVariableId) {
        super(layoutResId, mVariableId);
    }

    @Override
    protected void convert(BindingViewHolder helper, RecordBean item) {
        // The base class binds first, so a null item still goes through it before this method
        // returns early.
        super.convert(helper, item);

        if (item == null){
            return;
        }

        // Taps on the avatar and the nickname go to the adapter's child-click listener rather than
        // the row click.
        helper.addOnClickListener(R.id.iv_avatar)
                .addOnClickListener(R.id.tv_user_nick);

        RecordDetailBinding binding = (RecordDetailBinding) helper.getBinding();
        binding.executePendingBindings();

        binding.setPosition(type);
        // The content is parsed as HTML here, but textView6 below receives the same content as
        // plain text.
        binding.textView4.setText(Html.fromHtml(item.getContent()));

        MeCircleBean momentEntity = item.getMomentEntity();
        if (momentEntity != null){
            String videoCover = momentEntity.getVideoCover();
            // A video cover wins over attachments. When the cover is shown, the card replaces the
            // empty layout.
            if (videoCover != null && !TextUtils.isEmpty(videoCover)){
                //封面图片不为空 则显示封面
                binding.cardView.setVisibility(View.VISIBLE);
                binding.rootLayout.setVisibility(View.GONE);

                ImageLoadUtils.loadImage(binding.coverImage, videoCover);
            }else {
                List<String> urls = momentEntity.getAttachmentsUrl();
                if (urls != null && !urls.isEmpty()){
                    //如果 朋友圈地址有图片 则显示第一张图片
                    binding.cardView.setVisibility(View.VISIBLE);
                    binding.rootLayout.setVisibility(View.GONE);

                    String pic = urls.get(0);
                    // An empty first URL still leaves the card visible, with no image request made
                    // for it.
                    if (!TextUtils.isEmpty(pic)){
                        ImageLoadUtils.loadPhotoThumbnail(binding.coverImage.getContext(), pic, binding.coverImage);
                    }
                }else {
                    //都没有图片和视频的话，显示空布局
                    binding.cardView.setVisibility(View.GONE);
                    binding.rootLayout.setVisibility(View.VISIBLE);
                }


            }
        }else {
            binding.cardView.setVisibility(View.GONE);
            binding.rootLayout.setVisibility(View.VISIBLE);
        }


        List<RecordBean.SendUserBean> thumbsUsers = item.getThumbsUsers();
        if (thumbsUsers == null || thumbsUsers.isEmpty()){
            //没有用户 不显示 用户图片列表
            binding.imageRecycler.setVisibility(View.GONE);
        }else {
            //大于0 显示
            binding.imageRecycler.setVisibility(View.VISIBLE);

            // A new child adapter and layout manager are created on every bind. The thumbs list is
            // passed directly as its data.
            BaseQuickAdapter<RecordBean.SendUserBean, BindingViewHolder> adapter = new ThumbPhotoAdapter(R.layout.item_thumb_photo, BR.sendUserInfo);
            adapter.setNewData(thumbsUsers);

            binding.imageRecycler.setLayoutManager(
                    new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            binding.imageRecycler.setAdapter(adapter);

            //设置评论的内容
            binding.textView6.setText(item.getContent());
        }

    }

    public void setType(int type) {
        this.type = type;
    }
}
