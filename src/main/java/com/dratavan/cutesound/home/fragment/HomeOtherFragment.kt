/*
 * Shows one home tab's voice rooms in a two-column grid with pull-to-refresh. newInstance stores a
 * HomeTopTag in the arguments, and initiate reads it back, sets up the list and asks
 * HomeRoomVm.loadTagRooms for that tag. Results arrive through roomListLiveData into
 * onRoomDataChanged. A swipe calls onRefresh, which repeats the same request, so the tag must be
 * set before either of them runs.
 */
package com.dratavan.cutesound.home.fragment

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.tiaopi.live.R
import com.dratavan.cutesound.base.BaseStateData
import com.dratavan.cutesound.base.BaseVmFragment
import com.dratavan.cutesound.base.DataStatus
import com.dratavan.cutesound.bindadapter.BaseAdapter
import com.dratavan.cutesound.databinding.SwipeListPlainBinding
import com.dratavan.cutesound.home.adapter.RoomItemAdapter
import com.dratavan.cutesound.home.viewmodel.HomeRoomVm
import com.dratavan.xchat_android_core.home.HomeTopTag
import com.dratavan.xchat_android_core.home.bean.FunRoomInfo
import com.dratavan.xchat_android_library.annotation.ContentLayout
import com.dratavan.xchat_android_library.utils.ToastUtils
import com.dratavan.xchat_android_core.BR

@ContentLayout(R.layout.fragment_homeother)
class HomeOtherFragment : BaseVmFragment<SwipeListPlainBinding, HomeRoomVm>(), SwipeRefreshLayout.OnRefreshListener {
    /**
     * Created in initiate as a RoomItemAdapter; onRoomDataChanged casts it back to that type, so
     * it must not be replaced by a different adapter type.
     */
    private var adapter: BaseAdapter<*>? = null

    //首页标签
    private var homeTopTag: HomeTopTag? = null

    //首页 语音房列表
    private fun onRoomDataChanged(state: BaseStateData<List<FunRoomInfo>>) {
        // Runs for every status, so any emission, including an error, stops the refresh spinner.
        mBinding.refreshLayout.isRefreshing = false
        when (state.status) {
            DataStatus.SUCCESS -> {
                //设置数据
                (adapter as RoomItemAdapter).setNewData(state.data)
            }
            DataStatus.ERROR -> {
                ToastUtils.showToast(state.error.toString())
            }
            else -> {

            }
        }
    }

    /**
     * Parses the tag's string id to Int and returns -1 when there is no tag or the id is null or
     * not numeric; for example "7" gives 7 and "x" gives -1.
     */
    fun getTagId(): Int {
        if (homeTopTag != null) {
            return (homeTopTag?.id)?.toIntOrNull() ?: -1
        }
        return -1
    }

    override fun initiate() {
        arguments?.apply {
            homeTopTag = getParcelable("info")
        }
        //房间列表
        mBinding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        //34: 列表项的数据绑定变量id
        adapter = RoomItemAdapter(context, R.layout.item_room, BR.funRoomInfo).also {
            mBinding.recyclerView.adapter = it
            mBinding.recyclerView.isNestedScrollingEnabled = true
            mBinding.recyclerView.isFocusableInTouchMode = false
            mBinding.recyclerView.isFocusable = false
        }
        mBinding.refreshLayout.setOnRefreshListener(this)
        viewModel.apply {
            // The !! throws if the arguments held no tag, so the fragment must be made through
            // newInstance.
            loadTagRooms(homeTopTag?.isTag!!, homeTopTag?.id)
            roomListLiveData.observeState(this@HomeOtherFragment) { onRoomDataChanged(it) }
        }
    }

    override fun onRefresh() {
        viewModel.loadTagRooms(homeTopTag?.isTag!!, homeTopTag?.id)
    }

    override fun creatModel(): HomeRoomVm = HomeRoomVm(1)
    companion object Factory {
        fun newInstance(info: HomeTopTag): HomeOtherFragment {
            val fragment = HomeOtherFragment()
            val bundle = Bundle()
            bundle.putParcelable("info", info)
            fragment.arguments = bundle
            return fragment
        }
    }
}
