/*
 * Binds PersonActyModel items into PersonInfoBinding, setting the whole model on the binding and
 * then adding an in-room badge. When the user's general info reports a current room, the badge
 * says whether it is a family room or a personal room, and tapping the avatar opens that room.
 * Otherwise the badge is hidden.
 */
package com.dratavan.cutesound.home.adapter;

import android.view.View;

import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.databinding.PersonInfoBinding;
import com.dratavan.xchat_android_core.home.PersonActyModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;

public class PersonActyListAdapter extends BaseAdapter<PersonActyModel> {

    @Override
    protected void convert(BindingViewHolder helper, PersonActyModel item) {
        super.convert(helper, item);
        PersonInfoBinding binding = (PersonInfoBinding) helper.getBinding();
        binding.setPersonModel(item);
        UserInfo userInfo = item.getUserGeneralVo();
        // The else branch hides the badge so a recycled row does not show an earlier user's room
        // state.
        if (userInfo != null && userInfo.getUserInRoom() != null) {
            binding.tvNick.setVisibility(View.VISIBLE);
            binding.avatarView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A room uid of zero makes the tap do nothing.
                    if (0 != userInfo.getUserInRoom().getUid()){
                        AVRoomActivity.startWithSource(mContext, userInfo.getUserInRoom().getUid(), 1);
                    }
                }
            });
            // getIsPermitRoom equal to 1 selects the family-room text and background. Any other
            // value is shown as a personal room.
            if (userInfo.getUserInRoom().getIsPermitRoom() == 1) {
                binding.tvNick.setText("家族房中");
                binding.tvNick.setBackgroundResource(R.drawable.bg_room_tag_permit);
            } else {
                binding.tvNick.setText("个人房中");
                binding.tvNick.setBackgroundResource(R.drawable.bg_room_tag_personal);
            }
        } else {
            binding.tvNick.setVisibility(View.GONE);
            binding.avatarView.setOnClickListener(null);
        }
    }

    protected PersonActyListAdapter() {
        super(0, 0);
    }
}
