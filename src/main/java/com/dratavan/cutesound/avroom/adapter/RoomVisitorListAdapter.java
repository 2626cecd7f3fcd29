/*
 * Binds room visitor rows, showing a friendly visit time and gender, wealth and charm tags, and
 * making the avatar image a child click target. The base class does the data binding first. The
 * constructor stores a Context that is later used to format the visit time.
 */
package com.dratavan.cutesound.avroom.adapter;

import android.content.Context;

import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.ui.widget.TagsView;
import com.dratavan.xchat_android_core.im.custom.bean.RoomVisitBean;
import com.dratavan.xchat_android_core.level.UserLevelVo;
import com.dratavan.xchat_android_library.utils.TimeUtils;

/**
 * 访客列表适配器
 */

public class RoomVisitorListAdapter extends BaseAdapter<RoomVisitBean> {
    private Context context;

    public RoomVisitorListAdapter(Context context, int layoutId, int viewId) {
        super(layoutId, viewId);
        this.context = context;
    }

    @Override
    protected void convert(BindingViewHolder viewHolder, RoomVisitBean item) {
        super.convert(viewHolder, item);
        // The visit timestamp is turned into a relative, human-friendly date using the stored
        // context.
        viewHolder.setText(R.id.tv_time, TimeUtils.getFriendlyDate(context, item.getVisitedTime(), true));
        viewHolder.addOnClickListener(R.id.imageView);
        // Gender is always set, but wealth and charm are only set when the item carries level
        // data.
        TagsView tagsView = (TagsView) viewHolder.getView(R.id.tags_view);
        tagsView.setGender(item.getGender());
        UserLevelVo userLevelVo = item.getUserLevelVo();
        if (userLevelVo != null) {
            // Both calls are chained on the TagsView, so the large wealth and charm values are
            // applied together.
            tagsView.setWealth(userLevelVo.getWeathLarge())
                    .setCharm(userLevelVo.getCharmLarge());
        }

    }
}
