/*
 * Binds one recommended user card. It fills the data-binding user variable and shows the
 * description and name plate only when present. It wires follow, enter-room and message actions to
 * the callback. It then lays the user's label names out in a five-column grid through
 * RecommendLabelAdapter.
 */
package com.dratavan.cutesound.home.adapter.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.tiaopi.live.R
import com.dratavan.cutesound.databinding.UserCenterBinding
import com.dratavan.cutesound.home.bean.HomePageRecommendUserItemEntity
import com.dratavan.cutesound.home.fragment.HomePageFragmentV2
import com.dratavan.cutesound.ui.widget.recyclerview.decoration.GridSpacingItemDecoration
import com.dratavan.cutesound.utils.invisible
import com.dratavan.cutesound.utils.visible

class HomePageRecommendUserDelegate(val callback: HomePageFragmentV2.HomeActionListener) : ItemViewBinder<HomePageRecommendUserItemEntity, HomePageRecommendUserDelegate.RecommendUserViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecommendUserViewHolder {
        return RecommendUserViewHolder(DataBindingUtil.inflate(inflater, R.layout.delegate_home_page_recommend_user, parent, false))
    }

    override fun onBindViewHolder(holder: RecommendUserViewHolder, item: HomePageRecommendUserItemEntity) {
        // bind
        holder.binding.apply {
            setUser(item.userInfo)
            // desc
            followText.visibility = if (item.userInfo.userDesc != null && !item.userInfo.userDesc.isNullOrBlank() && item.userInfo.userDesc != "这个家伙很懒，什么也没留下~") {
                View.VISIBLE
            } else {
                View.GONE
            }
            // name plate
            bodyLayout.visibility = if (item.userInfo.userNamePlate == null) {
                View.GONE
            } else {
                View.VISIBLE
            }
            // click
            headerLayout.setOnClickListener {
                callback.onFollowUser(item.userInfo.uid)
            }
            // If the user is currently in a room, tapping the avatar enters that room by its uid;
            // otherwise it opens messaging with the user.
            avatarImage.setOnClickListener {
                if (item.userInfo.userInRoom != null) {
                    callback.onEnterRoom(item.userInfo.userInRoom.uid)
                } else {
                    callback.onMessageUser(item.userInfo.uid)
                }
            }
        }
        // label
        val labels = ArrayList<String>()
        item.userInfo.likesUserLabels.forEach {
            labels.add(it.name)
        }
        // With more than 10 labels, only the first 9 are kept: 12 labels show 9, and exactly 10
        // show all 10. The subList is copied because the adapter takes an ArrayList.
        var showList = labels
        if (showList.isEmpty()) {
            // Invisible rather than gone, so the label area keeps its space when there are no
            // labels.
            holder.binding.giftList.invisible()
        } else {
            if (showList.size > 10) {
                showList = ArrayList(showList.subList(0, 9))
            }
            holder.binding.giftList.visible()
            holder.binding.giftList.layoutManager = GridLayoutManager(holder.binding.root.context, 5)
            holder.binding.giftList.adapter = RecommendLabelAdapter(showList)
            // The spacing decoration is added only once, so rebinding a recycled card does not
            // stack spacing.
            if (holder.binding.giftList.itemDecorationCount <= 0) {
                val decoration = GridSpacingItemDecoration(holder.binding.giftList.context, 5, 8)
                holder.binding.giftList.addItemDecoration(decoration)
            }
        }
    }

    class RecommendUserViewHolder(val binding: UserCenterBinding) : RecyclerView.ViewHolder(binding.root)
}
