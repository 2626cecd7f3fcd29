/*
 * Shows two room lists from HomeRoomVm: the user's favourite rooms in a two-column grid and hot
 * rooms in a vertical list. The favourites reload on every resume and on pull-to-refresh. Each
 * LiveData emission stops the refresh spinner before any successful data replaces the adapter
 * contents. A long press on a favourite asks for confirmation, then removes the room through
 * RoomBaseModel and reloads the favourites so the grid drops it.
 */
package com.dratavan.cutesound.home.fragment

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tiaopi.live.R
import com.dratavan.cutesound.base.BaseVmFragment
import com.dratavan.cutesound.base.DataStatus
import com.dratavan.cutesound.bindadapter.BaseAdapter
import com.dratavan.cutesound.databinding.HomeRoomListBinding
import com.dratavan.cutesound.home.adapter.HotRoomAdapter
import com.dratavan.cutesound.home.adapter.RoomItemAdapter
import com.dratavan.cutesound.home.viewmodel.HomeRoomVm
import com.dratavan.cutesound.utils.RecyclerViewHelper
import com.dratavan.xchat_android_core.home.bean.FunRoomInfo
import com.dratavan.xchat_android_core.room.model.RoomBaseModel
import com.dratavan.xchat_android_library.annotation.ContentLayout
import com.dratavan.xchat_android_library.utils.ToastUtils
import io.reactivex.functions.Consumer
import com.dratavan.xchat_android_core.BR

@ContentLayout(R.layout.fragment_collect)
class CollectRoomFragment : BaseVmFragment<HomeRoomListBinding, HomeRoomVm>(), SwipeRefreshLayout.OnRefreshListener {
    
    /**
     * Typed as BaseAdapter<*> and cast to the concrete adapters wherever data or listeners are
     * set.
     */
    private var collectAdapter: BaseAdapter<*>? = null
    private var hotRoomAdapter: BaseAdapter<*>? = null
    /**
     * Created on the first removal in doRemoveCollect.
     */
    private lateinit var roomBaseModel: RoomBaseModel

    override fun creatModel(): HomeRoomVm = HomeRoomVm(0)

    override fun initiate() {
        initRecyclerViews()
        observeViewModel()
    }

    private fun initRecyclerViews() {
        // 收藏房间列表
        mBinding.topRecycler.layoutManager = GridLayoutManager(context, 2)
        collectAdapter = RoomItemAdapter(context, R.layout.item_room, BR.funRoomInfo)
        (collectAdapter as RoomItemAdapter).setOnItemLongClickListener { adapter, _, position -> 
            dialogManager.showOkCancelDialog("是否取消收藏该房间？", true) { doRemoveCollect(adapter, position) }
            // Returns false, so the long press is not reported as consumed. The removal itself
            // waits for the dialog's confirm action.
            false
        }
        mBinding.topRecycler.adapter = collectAdapter
        mBinding.topRecycler.isNestedScrollingEnabled = true
        mBinding.topRecycler.isFocusableInTouchMode = false
        mBinding.topRecycler.isFocusable = false

        // 热门房间列表
        mBinding.listRecycler.layoutManager = LinearLayoutManager(context)
        hotRoomAdapter = HotRoomAdapter(context, R.layout.item_hot_room, BR.funRoomInfo)
        mBinding.listRecycler.adapter = hotRoomAdapter
        mBinding.listRecycler.isNestedScrollingEnabled = true
        mBinding.listRecycler.isFocusableInTouchMode = false
        mBinding.listRecycler.isFocusable = false

        // 下拉刷新
        mBinding.refreshLayout.setOnRefreshListener(this)
    }

    private fun observeViewModel() {
        // 监听收藏房间数据
        viewModel.personalCollectRoomLiveData.observe(this) { data ->
            mBinding.refreshLayout.isRefreshing = false
            // The spinner is cleared above for every status, so a failed or pending load also ends
            // the refresh gesture.
            when (data.status) {
                DataStatus.SUCCESS -> {
                    mBinding.setViewModel(viewModel)
                    // Data is replaced only when RecyclerViewHelper.canUpdate allows it for this
                    // list; otherwise the emission is dropped and the old rows stay.
                    if (RecyclerViewHelper.canUpdate(mBinding.topRecycler)) {
                        (collectAdapter as RoomItemAdapter).setNewData(data.data as List<FunRoomInfo>)
                    }
                }
                DataStatus.ERROR -> {
                    // A failed favourites load triggers loadFunRooms in the ViewModel instead of
                    // repeating the same request.
                    viewModel.loadFunRooms()
                }
                else -> {}
            }
        }

        // 监听热门房间数据
        viewModel.hotRoomLiveData.observe(this) { data ->
            mBinding.refreshLayout.isRefreshing = false
            when (data.status) {
                DataStatus.SUCCESS -> {
                    mBinding.setViewModel(viewModel)
                    if (RecyclerViewHelper.canUpdate(mBinding.listRecycler)) {
                        (hotRoomAdapter as HotRoomAdapter).setNewData(data.data as List<FunRoomInfo>)
                    }
                }
                else -> {}
            }
        }
    }

    override fun onRefresh() {
        // Only the favourites are reloaded here; the hot-room list changes only when
        // hotRoomLiveData emits.
        viewModel.loadFavoriteRooms()
    }

    override fun onResume() {
        super.onResume()
        // 页面恢复时重新加载收藏房间数据
        viewModel.loadFavoriteRooms()
    }

    /**
     * position comes from the long press, but the item is read at confirm time, so the room
     * removed is whichever one sits at that index when the dialog is confirmed.
     */
    private fun doRemoveCollect(adapter: BaseQuickAdapter<*, *>, position: Int) {
        if (!::roomBaseModel.isInitialized) {
            roomBaseModel = RoomBaseModel()
        }
        val item = adapter.getItem(position) as FunRoomInfo
        // The room's uid is sent as a string; success and failure go to the two handlers below.
        mCompositeDisposable.add(roomBaseModel.removeStarRoom(item.uid.toString()).subscribe(Consumer<String> {
            onRemoveSuccess(it)
        }, Consumer<Throwable> {
            onRemoveError(it)
        }))
    }

    private fun onRemoveSuccess(response: String) {
        ToastUtils.showToast("取消收藏成功")
        // Reloading lets the SUCCESS branch in observeViewModel replace the grid without the
        // removed room.
        viewModel.loadFavoriteRooms()
    }

    private fun onRemoveError(throwable: Throwable) {
        ToastUtils.showToast(throwable.message)
    }
}
