/*
 * Renders the home page "popularity" row of up to three rooms, each with an avatar, a number and a
 * title. When the screen is narrower than 375 dp, onBindViewHolder first shrinks the row, each
 * room slot, its cover and its icon by one ratio. It then passes each slot to bindRoom, which
 * either fills it or resets it to an empty placeholder. Room clicks go to the HomeActionListener
 * passed to the constructor.
 */
package com.dratavan.cutesound.home.adapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.tiaopi.live.R
import com.dratavan.cutesound.databinding.PopularityRoomBinding
import com.dratavan.cutesound.home.bean.HomePagePopularRoomItemBean
import com.dratavan.cutesound.home.bean.HomePagePopularityItemViewEntity
import com.dratavan.cutesound.home.fragment.HomePageFragmentV2
import com.dratavan.cutesound.ui.utils.ImageLoadUtils
import com.dratavan.cutesound.utils.ImageUtils
import com.dratavan.cutesound.utils.dp
import com.dratavan.cutesound.utils.hide
import com.dratavan.cutesound.utils.show
import com.dratavan.xchat_android_library.utils.LogUtils

/**
 * Item binder for HomePagePopularityItemViewEntity; every room tap is sent to
 * callback.onEnterRoom.
 */
class PopularityRoomDelegate(val callback: HomePageFragmentV2.HomeActionListener)
    : ItemViewBinder<HomePagePopularityItemViewEntity, PopularityRoomDelegate.PopularityRoomViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): PopularityRoomViewHolder {
        val binding = DataBindingUtil.inflate<PopularityRoomBinding>(inflater, R.layout.delegate_home_page_popularity_room, parent, false)
        return PopularityRoomViewHolder(binding)
    }

    /**
     * Sizes the views first, then binds data; both steps run on every bind, so recycled holders
     * are refreshed.
     */
    override fun onBindViewHolder(holder: PopularityRoomViewHolder, item: HomePagePopularityItemViewEntity) {

        val binding = holder.binding
        val width = ImageUtils.getScreenWidth(holder.itemView.context)
        LogUtils.info("devtag", "called width == $width")
        LogUtils.info("devtag", "375.dp == " + 375.dp)
        // 屏幕比设计稿窄时按比例缩小各个房间
        if (width < (375.dp) && width > 0) {

            val layoutParams: RecyclerView.LayoutParams = (holder.itemView.layoutParams
                    as RecyclerView.LayoutParams)
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            // The row height keeps the design's 144:375 height to width ratio, e.g. width 333 dp
            // gives about 127 dp.
            layoutParams.height = (width * 144 / 375f).toInt()

            // Three equal slots share what is left after 42 dp of fixed spacing; width 333 dp
            // gives (333 - 42) / 3 = 97 dp each.
            val roomWidth = (width - 42.dp) / 3

            val coverWidth = 111.dp
            val coverHeight = 101.dp
            val coverIconWidth = 91.dp

            // scale is the design slot width over the real one, e.g. 111 / 97 ≈ 1.144.
            val scale = coverWidth.toFloat() / roomWidth
            // The icon shrinks by the same ratio: 91 / 1.144 ≈ 79 dp, truncated to an Int.
            val realIconWidth = (coverIconWidth / scale).toInt()
            // The cover keeps its 111:101 aspect ratio at the new width: 101 × 97 / 111 ≈ 88 dp.
            val realCoverHeight = ((coverHeight * roomWidth).toFloat() / coverWidth.toFloat()).toInt()
            setRoomWidth(binding.clRoom1, roomWidth)
            setRoomWidth(binding.clRoom2, roomWidth)
            setRoomWidth(binding.clRoom3, roomWidth)

            setViewSize(binding.ivRoomIcon1, realIconWidth, realIconWidth)
            setViewSize(binding.ivRoomIcon2, realIconWidth, realIconWidth)
            setViewSize(binding.ivRoomIcon3, realIconWidth, realIconWidth)

            setViewSize(binding.ivCircleCover1, roomWidth, realCoverHeight)
            setViewSize(binding.ivCircleCover2, roomWidth, realCoverHeight)
            setViewSize(binding.ivCircleCover3, roomWidth, realCoverHeight)

        }

        // Only the first three rooms are shown and later entries are ignored; missing positions
        // get null and so show as empty slots.
        val bean1 = if (item.roomList.size > 0) item.roomList[0] else null
        bindRoom(bean1, binding.clRoom1, binding.ivRoomIcon1, binding.tvRoomId1, binding.tvRoomName1)
        val bean2 = if (item.roomList.size > 1) item.roomList[1] else null
        bindRoom(bean2, binding.clRoom2, binding.ivRoomIcon2, binding.tvRoomId2, binding.tvRoomName2)
        val bean3 = if (item.roomList.size > 2) item.roomList[2] else null
        bindRoom(bean3, binding.clRoom3, binding.ivRoomIcon3, binding.tvRoomId3, binding.tvRoomName3)
    }

    /**
     * Fills one slot from room, or clears it when room is null. Both branches set every view, so a
     * recycled holder never keeps a previous room's data.
     */
    private fun bindRoom(room: HomePagePopularRoomItemBean?, layout: ConstraintLayout, imageView: ImageView, textId: TextView, name: TextView) {
        if (room != null) {
            // Loads the avatar with rounded corners, using the empty room drawable as the
            // placeholder.
            ImageLoadUtils.loadImageRoundConner(imageView.context, room.avatar, imageView.context.getDrawable(R.drawable.bg_home_page_popularity_empty_room), imageView, 5)
            textId.text = room.erbanNo.toString()
            name.text = room.title
            textId.show()
            name.show()
            // The listener captures this room, so each tap enters room.roomUid.
            layout.setOnClickListener { callback.onEnterRoom(room.roomUid) }
        } else {
            imageView.setImageResource(R.drawable.bg_home_page_popularity_empty_room)
            textId.hide()
            name.hide()
            // Removing the listener makes an empty slot do nothing, instead of opening the room
            // that was bound there before.
            layout.setOnClickListener(null)
        }
    }


    /**
     * 动态设置房间的宽度
     */
    private fun setRoomWidth(layout: ConstraintLayout, roomWidth: Int) {
        // The cast requires the slot to sit directly in a ConstraintLayout; any other parent
        // throws ClassCastException.
        var layoutParams: ConstraintLayout.LayoutParams = layout.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.width = roomWidth
        // MATCH_PARENT height makes each slot fill the row height set in onBindViewHolder.
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
    }

    /**
     * Sets an exact width and height in pixels; the same ConstraintLayout parent precondition
     * applies.
     */
    private fun setViewSize(view: ImageView, roomWidth: Int, roomHeight: Int) {
        var layoutParams: ConstraintLayout.LayoutParams = view.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.width = roomWidth
        layoutParams.height = roomHeight
    }

    /**
     * Holds the data binding so onBindViewHolder can reach each view without lookups.
     */
    class PopularityRoomViewHolder(val binding: PopularityRoomBinding) : RecyclerView.ViewHolder(binding.root)
}
