/*
 * Binds a saved draft card: a cover from the draft's first picture or its video cover, the saved
 * time in message-time format, and a delete button. A click on that button goes to the adapter's
 * item-child click listener.
 */
package com.mellador.siyu.circle.adapter;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.databinding.CardItemBinding;
import com.dratavan.xchat_android_core.circle.bean.CircleInfoBean;
import com.dratavan.xchat_android_library.utils.TimeUtils;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;

//草稿箱的Adapter
public class DraftsAdapter extends BaseAdapter<CircleInfoBean> {
    public DraftsAdapter(int layoutResId, int variableId) {
        super(layoutResId, variableId);
    }

    @Override
    protected void convert(BindingViewHolder helper, CircleInfoBean item) {
        super.convert(helper, item);
        if (item == null) return;

        helper.addOnClickListener(R.id.delete);

        CardItemBinding binding = (CardItemBinding) helper.getBinding();

        // Both loads target the same view. When a draft has both, the video cover request runs
        // second and Glide replaces the earlier request, so the video cover is shown. With
        // neither, nothing is loaded.
        if (item.getImages().size() > 0) {
            Glide.with(binding.ivCover.getContext())
                    .load(item.getImages().get(0))
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.default_cover)
                            .error(R.drawable.default_cover))
                    .into(binding.ivCover);
        }

        if (!TextUtils.isEmpty(item.getVideoCoverStr())) {
            Glide.with(binding.ivCover.getContext())
                    .load(item.getVideoCoverStr())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.default_cover)
                            .error(R.drawable.default_cover))
                    .into(binding.ivCover);
        }

        // Formats with the application context rather than the item view's context.
        binding.tvTime.setText(TimeUtils.formatMessageTime(BasicConfig.INSTANCE.getAppContext(), item.getTime()));
    }
}
