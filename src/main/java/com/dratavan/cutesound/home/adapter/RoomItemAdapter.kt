/*
 * Binds FunRoomInfo entries into room items: PK badge, classify frame background, heat, cover,
 * title and tag picture. An entry whose uid and roomId are both 0 is drawn as a placeholder with
 * only titleText visible, and tapping it shows a toast instead of opening a room. Each position is
 * given its own view type, and holders are marked not recyclable.
 */
package com.dratavan.cutesound.home.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.View.GONE
import com.tiaopi.live.R
import com.dratavan.cutesound.UserProfileLauncher
import com.dratavan.cutesound.bindadapter.BaseAdapter
import com.dratavan.cutesound.bindadapter.BindingViewHolder
import com.dratavan.cutesound.databinding.ItemRoomBinding
import com.dratavan.cutesound.event.FunRoomHolder
import com.dratavan.cutesound.navigation.RoomNavigator
import com.dratavan.cutesound.ui.utils.ImageLoadUtils
import com.dratavan.xchat_android_core.home.bean.FunRoomInfo
import com.dratavan.xchat_android_library.utils.ToastUtils
import org.greenrobot.eventbus.EventBus

class RoomItemAdapter(
    private var context: Context?,
    layoutId: Int,
    variableId: Int
) :
    BaseAdapter<FunRoomInfo>(layoutId, variableId) {

    override fun convert(helper: BindingViewHolder, funRoomInfo: FunRoomInfo) {
        super.convert(helper, funRoomInfo)
        // The holder is marked not recyclable, so RecyclerView does not reuse it for another
        // entry.
        helper.setIsRecyclable(false)
        val itemBinding = helper.getBinding<ItemRoomBinding>()
        itemBinding.iconFour
            .setVisibility(if (funRoomInfo.pkSign > 0) View.VISIBLE else GONE)
        // pkSign picks the badge: 1 shows team, 2 shows position, and 3 or more shows room. For
        // example, pkSign 2 fails pkSign > 2, passes pkSign > 1, and shows the position icon.
        val pkSign = funRoomInfo.pkSign
        if (pkSign > 0) {
            itemBinding.iconFour
                .setImageResource(
                    when {
                        pkSign > 2 -> R.drawable.ic_home_pk_room
                        pkSign > 1 -> R.drawable.ic_home_pk_position
                        else -> R.drawable.ic_home_pk_team
                    }
                )
        }
        val classifyFrameUrl = funRoomInfo.classifyFrameUrl
        // An empty classify frame URL skips loading and leaves rightFrame as inflated.
        if (!TextUtils.isEmpty(classifyFrameUrl)) {
            ImageLoadUtils.loadBackground(
                context,
                classifyFrameUrl,
                R.mipmap.ic_hotroom_item_bg,
                itemBinding.rightFrame
            )
        }
        itemBinding.subtitleText.text = funRoomInfo.heat.toString()
        UserProfileLauncher.setupIcon(context, itemBinding.iconThree)

        setAvatar(funRoomInfo.avatar, itemBinding.coverImage)

        val funRoomTitle = funRoomInfo.title
        if (!TextUtils.isEmpty(funRoomTitle)) {
            itemBinding.countText.text = funRoomTitle
        } else {
            itemBinding.countText.text = "虚位以待"
        }
        if (!TextUtils.isEmpty(funRoomInfo.tagPict)) {
            ImageLoadUtils.tmpRoomTagLoader(context, funRoomInfo.tagPict, itemBinding.iconOne)
            itemBinding.iconOne.visibility = View.VISIBLE
        }else {
            itemBinding.iconOne.visibility = GONE
        }

        helper.itemView.setOnClickListener { onRoomClick(funRoomInfo,this,helper,it) }

        // This runs last, so its GONE settings override the visibility set above for iconOne and
        // iconFour.
        if (funRoomInfo.uid == 0 && funRoomInfo.roomId == 0) {
            showPlaceholder(itemBinding)
        }

    }

    private fun onRoomClick(funRoomInfo: FunRoomInfo, roomItemAdapter: RoomItemAdapter, helper: BindingViewHolder, view: View?) {
        // A uid of 0 or below, which includes placeholder entries, only shows a toast.
        if (funRoomInfo.uid > 0) {
            RoomNavigator.openRoom(
                roomItemAdapter.context,
                funRoomInfo
            )
            EventBus.getDefault().post(
                FunRoomHolder(
                    helper.adapterPosition,
                    funRoomInfo
                )
            )
        } else {
            ToastUtils.showToast("敬请期待")
        }
    }

    /**
     * Hides every content view and shows titleText alone; the title text itself is not set
     * anywhere in this adapter.
     */
    private fun showPlaceholder(itemBinding: ItemRoomBinding) {
        itemBinding.iconOne.visibility = GONE
        itemBinding.iconThree.visibility = GONE
        itemBinding.iconFour.visibility = GONE
        itemBinding.iconTwo.visibility = GONE
        itemBinding.coverImage.visibility = GONE
        itemBinding.badgeImage.visibility = GONE
        itemBinding.subtitleText.visibility = GONE
        itemBinding.countText.visibility = GONE
        itemBinding.titleText.visibility = View.VISIBLE
    }

    /**
     * Returns the position as the view type, so each row has a view type of its own.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
