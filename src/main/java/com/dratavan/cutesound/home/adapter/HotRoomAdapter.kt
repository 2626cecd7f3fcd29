/*
 * Binds FunRoomInfo entries into hot-room list items: cover and user avatars, heat, the title or a
 * fallback text, a background from the recommend frame URL, and a stack of mic user avatars.
 * Tapping an item with a positive uid opens the room through RoomNavigator and posts a
 * FunRoomHolder event carrying the item's adapter position.
 */
package com.dratavan.cutesound.home.adapter

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.opensource.svgaplayer.SVGAParser
import com.tiaopi.live.R
import com.dratavan.cutesound.UserProfileLauncher
import com.dratavan.cutesound.bindadapter.BaseAdapter
import com.dratavan.cutesound.bindadapter.BindingViewHolder
import com.dratavan.cutesound.common.widget.CircleImageView
import com.dratavan.cutesound.databinding.ItemHotRoomBinding
import com.dratavan.cutesound.event.FunRoomHolder
import com.dratavan.cutesound.navigation.RoomNavigator
import com.dratavan.cutesound.ui.utils.ImageLoadUtils
import com.dratavan.xchat_android_core.home.bean.FunRoomInfo
import org.greenrobot.eventbus.EventBus

class HotRoomAdapter(
    private var context: Context?,
    layoutResId: Int,
    variableId: Int
) :
    BaseAdapter<FunRoomInfo>(
        layoutResId, variableId
    ) {

    init {
        SVGAParser(context)
    }

    override fun convert(helper: BindingViewHolder, funRoomInfo: FunRoomInfo) {
        super.convert(helper, funRoomInfo)
        val mBinding = helper.getBinding<ItemHotRoomBinding>()

        setAvatar(funRoomInfo.avatar, mBinding.avatarImage)
        setAvatar(funRoomInfo.userAvatar, mBinding.sideAvatarImage)
        // nameText shows the heat rather than a name, and countText below shows the title.
        mBinding.nameText.text = funRoomInfo.heat.toString()
        UserProfileLauncher.setupIcon(context, mBinding.iconOne)

        val funRoomTitle = funRoomInfo.title
        if (!TextUtils.isEmpty(funRoomTitle)) {
            mBinding.countText.text = funRoomTitle
        } else {
            mBinding.countText.text = "虚位以待"
        }


        // The mipmap is passed as the fallback background for the recommend frame URL.
        ImageLoadUtils.loadBackground(
            context,
            funRoomInfo.recommendFrameUrl,
            R.mipmap.ic_hotroom_item_bg,
            mBinding.rootLayout
        )
        //推荐位框不为空
        if (!TextUtils.isEmpty(funRoomInfo.recommendFrameUrl)) {
            mBinding.iconTwo.setImageResource(R.drawable.ic_room_icon_right_side_bar_hot)
        } else {
            mBinding.iconTwo.setImageResource(R.drawable.ic_room_icon_right_side_bar)
        }
        bindMicUserAvatars(mBinding, funRoomInfo)

        // The listener is set again on every bind, so it always captures the room currently shown
        // in this holder.
        helper.itemView.setOnClickListener {
            onRoomClick(funRoomInfo,this,helper,it)
        }
    }

    private fun onRoomClick(
        funRoomInfo: FunRoomInfo,
        hotRoomAdapter: HotRoomAdapter,
        helper: BindingViewHolder,
        view: View?
    ) {
        // Items with a uid of 0 or below ignore the tap entirely.
        if (funRoomInfo.uid > 0) {
            RoomNavigator.openRoom(hotRoomAdapter.context, funRoomInfo)
            EventBus.getDefault().post(
                FunRoomHolder(helper.adapterPosition, funRoomInfo)
            )
        }
    }

    private fun bindMicUserAvatars(binding: ItemHotRoomBinding, info: FunRoomInfo) {
        // The stack is cleared first because a reused holder would otherwise keep its earlier
        // avatars.
        binding.stackLayout.removeAllViews()
        val micUserAvatars = info.micUserAvatars
        if (micUserAvatars != null) {
            // Avatars are added in reverse, so [A, B, C] become children C, B, A; a null list
            // leaves the stack empty.
            for (userAvatar in micUserAvatars.reversed()) {
                val circleImageView =
                    mLayoutInflater.inflate(R.layout.layout_single_circleimg, binding.stackLayout, false) as CircleImageView
                circleImageView.borderColor= Color.parseColor("#FFFFFF")
                circleImageView.borderWidth=1
                // context!! throws if the adapter was built with a null context.
                Glide.with(context!!).load(userAvatar).into(circleImageView)
                binding.stackLayout.addView(circleImageView)
            }
        }
    }

}
