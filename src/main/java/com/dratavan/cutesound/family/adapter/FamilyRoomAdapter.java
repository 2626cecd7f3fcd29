/*
 * Binds family room rows. After the base binding, it loads the room's tag picture into the cover
 * image with Glide and places a looping animated drawable in the level image.
 */
package com.dratavan.cutesound.family.adapter;

import android.graphics.drawable.AnimationDrawable;

import com.bumptech.glide.Glide;
import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.databinding.FamilyRoomBinding;
import com.dratavan.cutesound.family.bean.FamilyRoomsBean;

public class FamilyRoomAdapter extends BaseAdapter<FamilyRoomsBean> {
    public FamilyRoomAdapter(int layoutResId, int brId) {
        super(layoutResId, brId);
    }

    @Override
    protected void convert(BindingViewHolder holder, FamilyRoomsBean item) {
        super.convert(holder, item);
        FamilyRoomBinding binding = (FamilyRoomBinding)holder.getBinding();
        Glide.with(mContext).load(item.getTagPict()).into(binding.coverImage);

        // The frame animation is fetched from resources on every bind; setOneShot(false) makes it
        // repeat, and start() is needed for it to play at all.
        AnimationDrawable anim = (AnimationDrawable) mContext.getResources().getDrawable(R.drawable.anim_tag_hot_1);
        anim.setOneShot(false);
        anim.start();
        binding.levelImage.setImageDrawable(anim);

    }

}
