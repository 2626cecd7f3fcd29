/*
 * Shows a grid of quick-entry room tiles, three per row, on the home page. When an entity is
 * bound, its list is padded to whole rows, copied into roomList and shown through one shared
 * QuickRoomAdapter. Each tile is sized from the screen width. Tapping a tile picks one of its
 * rooms at random and passes that room's uid to the callback, or shows a toast when the tile has
 * no rooms.
 */
package com.dratavan.cutesound.home.adapter.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drakeet.multitype.ItemViewBinder
import com.tiaopi.live.R
import com.dratavan.cutesound.databinding.RecyclerTextBinding
import com.dratavan.cutesound.home.bean.HomePageQuickRoomEntity
import com.dratavan.cutesound.home.bean.HomePageQuickRoomItemBean
import com.dratavan.cutesound.home.fragment.HomePageFragmentV2
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.UIUtil
import com.dratavan.cutesound.ui.widget.recyclerview.decoration.GridSpacingItemDecoration
import com.dratavan.cutesound.utils.invisible
import com.dratavan.cutesound.utils.visible

class HomePageQuickRoomDelegate(val callback: HomePageFragmentV2.HomeActionListener) : ItemViewBinder<HomePageQuickRoomEntity, HomePageQuickRoomDelegate.QuickRoomViewHolder>() {
    /**
     * One list per delegate, read directly by quickRoomAdapter, so every bind replaces the tiles
     * of the single adapter instance.
     */
    private val roomList = ArrayList<HomePageQuickRoomItemBean>()
    /**
     * Built on first use with the same roomList reference, so clearing and refilling roomList is
     * how new data reaches it.
     */
    private val quickRoomAdapter: QuickRoomAdapter by lazy { QuickRoomAdapter(roomList, callback) }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): QuickRoomViewHolder {
        return QuickRoomViewHolder(DataBindingUtil.inflate(inflater, R.layout.delegate_home_page_quick_room, parent, false))
    }

    override fun onBindViewHolder(holder: QuickRoomViewHolder, item: HomePageQuickRoomEntity) {
        val quickRoomList = item.quickRoomList
        // Rounds up to whole rows of three: 7 rooms gives 7/3+1 = 3 rows and pads to 9, while an
        // empty list gives 0 rows and no padding.
        val requireRowCount = if ((quickRoomList.size % 3) == 0)
            quickRoomList.size / 3
        else
            quickRoomList.size / 3 + 1
        // pad the last row with empty placeholder items
        while (quickRoomList.size < requireRowCount * 3) {
            quickRoomList.add(HomePageQuickRoomItemBean())
        }
        // The padding is added to the entity's own list, and then its contents are copied into the
        // shared roomList.
        roomList.clear()
        roomList.addAll(quickRoomList)
        holder.binding.apply {
            recyclerView.layoutManager = GridLayoutManager(root.context, 3)
            recyclerView.adapter = quickRoomAdapter
            // Recycled holders come back through this bind, and without this check each rebind
            // would add another spacing decoration.
            if (recyclerView.itemDecorationCount == 0) {
                recyclerView.addItemDecoration(GridSpacingItemDecoration(root.context, 3, 11))
            }
        }
    }

    class QuickRoomViewHolder(val binding: RecyclerTextBinding) : RecyclerView.ViewHolder(binding.root)

    class QuickRoomAdapter(private var roomList: ArrayList<HomePageQuickRoomItemBean>,
                           val callback: HomePageFragmentV2.HomeActionListener) : RecyclerView.Adapter<QuickRoomItemHolder>() {

        override fun getItemCount(): Int {
            return roomList.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuickRoomItemHolder {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_home_page_quick_room_item, parent, false)
            return QuickRoomItemHolder(itemView)
        }

        override fun onBindViewHolder(holder: QuickRoomItemHolder, position: Int) {
            val context = holder.itemView.context
            // Splits the screen width, minus 50dp, into three tiles with an 86:108 height ratio.
            // For example, 1080px at density 3 gives (1080-150)/3 = 310 wide and 86*310/108 = 246
            // high after integer division.
            val width = (UIUtil.getScreenWidth(context) - UIUtil.dip2px(context, 50.0)) / 3
            val height = 86 * width / 108
            val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
            layoutParams.width = width
            layoutParams.height = height
            val quickRoom = roomList[position]
            // A tile with an empty name, such as a padding bean, shows the default background and
            // hides the count and arrow; the else branch makes them visible again for recycled
            // views.
            if (quickRoom.name.isEmpty()) {
                holder.titleView.text = "敬请期待"
                holder.bgView.setImageResource(R.drawable.bg_home_page_quick_room_default)
                holder.countView.invisible()
                holder.arrowView.invisible()
            } else {
                holder.countView.visible()
                holder.arrowView.visible()
                holder.titleView.text = quickRoom.name
                holder.countView.text = "${quickRoom.playingOnlineNum}人在玩"
                Glide.with(context).load(quickRoom.backgroundPic)
                        .fallback(R.drawable.bg_home_page_quick_room_default)
                        .error(R.drawable.bg_home_page_quick_room_default)
                        .into(holder.bgView)
            }
            // The listener is set again on every bind, so it always acts on the room data of this
            // position.
            holder.bgView.setOnClickListener {
                if (quickRoom.roomUidsAvatar.isNotEmpty()) {
                    // pick a random room among the available ones
                    val index = if (quickRoom.roomUidsAvatar.size == 1) {
                        0
                    } else {
                        (100 * Math.random()).toInt() % quickRoom.roomUidsAvatar.size
                    }
                    // When there are several rooms, the index is floor(100*random) mod size; for
                    // example, 3 rooms and random 0.42 give 42 % 3 = 0.
                    callback.onEnterRoom(quickRoom.roomUidsAvatar[index].roomUid.toLong())
                } else {
                    Toast.makeText(context, "敬请期待", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    class QuickRoomItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.tv_quick_room_title)!!
        val countView: TextView = itemView.findViewById(R.id.tv_count)!!
        val arrowView: ImageView = itemView.findViewById(R.id.iv_title_arrow)!!
        val bgView: ImageView = itemView.findViewById(R.id.iv_bg)!!
    }
}
