/*
 * Binds one recommendation block for a tag: up to three room cards, up to three recommended users
 * with voice clips, and "change" and "more" buttons. onBindViewHolder sets the shared binding
 * variables and includes this delegate as a variable. It then fills each of three fixed slots by
 * position from roomList and userList. Taps go back through the methods at the end of the class to
 * the HomeActionListener.
 */
package com.dratavan.cutesound.home.adapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.tiaopi.live.R
import com.dratavan.cutesound.databinding.HomePageRecommendBindingBase
import com.dratavan.cutesound.home.bean.HomePageRecommendRoomEntity
import com.dratavan.cutesound.home.fragment.HomePageFragmentV2
import com.dratavan.cutesound.utils.dp
import com.dratavan.cutesound.utils.hide
import com.dratavan.cutesound.utils.show
import com.dratavan.xchat_android_core.room.bean.RoomInfo
import com.dratavan.xchat_android_core.user.bean.UserInfo

class RecommendRoomDelegate(val callback: HomePageFragmentV2.HomeActionListener) :
        ItemViewBinder<HomePageRecommendRoomEntity, RecommendRoomDelegate.RecommendRoomViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecommendRoomViewHolder {
        val binding = DataBindingUtil.inflate<HomePageRecommendBindingBase>(inflater, R.layout.delegate_home_page_recommend_room, parent, false)
        return RecommendRoomViewHolder(binding)
    }

    /**
     * Sets the binding variables first, so each included room view can use delegate, roomInfo and
     * position once they are assigned.
     */
    override fun onBindViewHolder(holder: RecommendRoomViewHolder, item: HomePageRecommendRoomEntity) {
        val binding = holder.binding
        binding.setUserList(item.userList)
        binding.setHomeTopTag(item.tag)
        binding.setDelegateListener(this)

        val roomViewList = arrayListOf(binding.includeRoom1, binding.includeRoom2, binding.includeRoom3)
        val userViewList = arrayListOf(binding.clUser1, binding.clUser2, binding.clUser3)
        val audioBtnViews = arrayListOf(binding.rlAudio1, binding.rlAudio2, binding.rlAudio3)
        val audioIconViews = arrayListOf(binding.ivAudio1, binding.ivAudio2, binding.ivAudio3)
        val audioDurViews = arrayListOf(binding.tvAudioDuration1, binding.tvAudioDuration2, binding.tvAudioDuration3)
        // Slots 0 to 2 are matched by index across the parallel view lists; list entries past
        // index 2 are never shown.
        for (position in 0..2) {
            if (item.roomList.size > position) {
                roomViewList[position].root.show()
                roomViewList[position].setRoomInfo(item.roomList[position])
                roomViewList[position].setPosition(position)
                roomViewList[position].setDelegate(this)

                // 根据是否有推荐边框动态调整高度
                val layoutParams = roomViewList[position].levelIcon.layoutParams as ConstraintLayout.LayoutParams
                // A non-blank recommendFrameUrl makes levelIcon 95 dp tall instead of 85 dp. Null
                // and blank strings both give 85 dp.
                if (!item.roomList[position].recommendFrameUrl.isNullOrBlank()) {
                    layoutParams.height = 95.dp
                } else {
                    layoutParams.height = 85.dp
                }

            } else {
                roomViewList[position].root.hide()
            }

            if (item.userList.size > position) {
                userViewList[position].show()
                // The listener passes this slot's icon and duration views with the user's voice
                // data, so the callback can update that slot's playback display.
                audioBtnViews[position].setOnClickListener {
                    callback.onPlayAudio(audioIconViews[position], audioDurViews[position], item.userList[position].userVoice, item.userList[position].voiceDura)
                }
            } else {
                userViewList[position].hide()
            }
        }

        // Hides the whole user section when there are no users, not just the three slots.
        if (item.userList.isEmpty()) {
            binding.clRecommendUser.hide()  // 没有用户
        } else {
            binding.clRecommendUser.show()
        }

        binding.tvChange.setOnClickListener {
            // 获取当前page
            val page = item.currentPageNo
            // Parses the tag id as an Int, falling back to 0 when the tag or id is missing or not
            // numeric, e.g. "12" gives 12 and "abc" gives 0.
            callback.onItemRangeUpdate(page, item.tag?.id?.toIntOrNull() ?: 0)
        }

        binding.tvTagLabel.setOnClickListener {
            // 获取tag对应的id
            val tagId = item.tag?.id?.toIntOrNull() ?: -1
            callback.onRoomSelected(tagId)
        }


    }

    class RecommendRoomViewHolder(val binding: HomePageRecommendBindingBase) : RecyclerView.ViewHolder(binding.root)

    /**
     * Maps tag types 1 to 3 to their drawables. Any other type returns 0, which is not a valid
     * resource id.
     */
    fun getTagIconRes(type: Int): Int {
        when (type) {
            1 -> return R.drawable.ic_home_page_recommemd_room_tag_pk_team
            2 -> return R.drawable.ic_home_page_recommemd_room_tag_pk_rank
            3 -> return R.drawable.ic_home_page_recommemd_room_tag_pk_over_room
            else -> return 0
        }
    }

    fun onRoomClick(roomInfo: RoomInfo, position: Int) {
        callback.onEnterRoom(roomInfo.uid)
    }

    /**
     * A user who is in no room is followed; otherwise the tap enters the room the user is in,
     * using that room's uid.
     */
    fun onUserClick(userInfo: UserInfo) {
        if (userInfo.userInRoom == null) {
            callback.onFollowUser(userInfo.uid)
        } else {
            callback.onEnterRoom(userInfo.userInRoom.uid)  // 进入房间
        }
    }
}
