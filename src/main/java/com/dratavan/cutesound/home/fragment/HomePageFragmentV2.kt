/*
 * Hosts the home feed: a vertical RecyclerView whose MultiTypeAdapter renders
 * HomePageViewModel.dataList directly, with one delegate per entity class. Data loads once after
 * setup and again on pull-to-refresh. The ViewModel then passes RefreshNotifyEntity values through
 * refreshState, and onRefreshNotify turns each one into the matching adapter notify call. Row
 * delegates report user actions through the shared itemListener, which opens rooms, chats and
 * profiles, forwards page switches and refreshes to the optional PageSwitchListener, and toggles
 * audio clip playback. Lifecycle hooks set a flag on a leading HomePageWallAndRankEntity row: 0
 * while resumed and 1 once stopped.
 */
package com.dratavan.cutesound.home.fragment

import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.drakeet.multitype.MultiTypeAdapter
import com.netease.nimlib.sdk.media.player.OnPlayListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.tiaopi.live.R
import com.dratavan.cutesound.UserProfileLauncher
import com.dratavan.cutesound.avroom.activity.AVRoomActivity
import com.dratavan.cutesound.base.BaseVmFragment
import com.dratavan.cutesound.databinding.RefreshListBinding4
import com.dratavan.cutesound.home.activity.ActivityCenterActivity
import com.dratavan.cutesound.home.adapter.delegate.HomePageBannerDelegate
import com.dratavan.cutesound.home.adapter.delegate.HomePageQuickRoomDelegate
import com.dratavan.cutesound.home.adapter.delegate.HomePageRecommendUserDelegate
import com.dratavan.cutesound.home.adapter.delegate.PopularityRoomDelegate
import com.dratavan.cutesound.home.adapter.delegate.RecommendRoomDelegate
import com.dratavan.cutesound.home.adapter.delegate.RecommendTitleDelegate
import com.dratavan.cutesound.home.bean.HomePageBannerEntity
import com.dratavan.cutesound.home.bean.HomePagePopularityItemViewEntity
import com.dratavan.cutesound.home.bean.HomePageQuickRoomEntity
import com.dratavan.cutesound.home.bean.HomePageRecommendRoomEntity
import com.dratavan.cutesound.home.bean.HomePageRecommendTitleEntity
import com.dratavan.cutesound.home.bean.HomePageRecommendUserItemEntity
import com.dratavan.cutesound.home.bean.HomePageWallAndRankEntity
import com.dratavan.cutesound.home.bean.RefreshNotifyEntity
import com.dratavan.cutesound.home.bean.RefreshType
import com.dratavan.cutesound.home.viewmodel.HomePageViewModel
import com.dratavan.cutesound.room.view.RoomFragment
import com.dratavan.cutesound.ui.im.avtivity.NimP2PMessageActivity
import com.dratavan.xchat_android_core.audio.AudioPlayAndRecordManager
import com.dratavan.xchat_android_library.annotation.ContentLayout
import com.dratavan.xchat_android_library.utils.LogUtils

/**
 * 首页
 */
@ContentLayout(R.layout.fragment_home_page_v2)
class HomePageFragmentV2 : BaseVmFragment<RefreshListBinding4, HomePageViewModel>() {

    /**
     * Attaches the PageSwitchListener before the fragment is returned. A fragment built with the
     * plain constructor keeps callback null, so its refresh and page-switch events go nowhere.
     */
    companion object Factory {
        fun newInstance(callback: RoomFragment.PageSwitchListener, param2: String): HomePageFragmentV2 {
            val fragment = HomePageFragmentV2()
            fragment.setCallback(callback)
            return fragment
        }
    }

    init {
        ArrayList<Any>()
    }

    private var callback: RoomFragment.PageSwitchListener? = null
    /**
     * Lazy so that viewModel exists before first use. The adapter holds the ViewModel's own
     * dataList, so list changes and the notify calls in onRefreshNotify must happen together to
     * keep positions in step.
     */
    private val adapter by lazy { MultiTypeAdapter(viewModel.dataList) }
    private val handler = Handler()
    private val audioManager by lazy { AudioPlayAndRecordManager.getInstance() }
    /**
     * URL of the clip last started from onPlayAudio; the next request is compared against it to
     * tell a repeat tap from a new clip.
     */
    private var currentAudioUrl = ""

    /**
     * Adapter registration must come before observeViewModel, since notifications from
     * refreshState reach the adapter and the first load is posted from there.
     */
    override fun initiate() {
        initView()
        initAdapter()
        observeViewModel()
    }

    private fun initView() {

    }

    override fun onClick(v: View?) {
        super.onClick(v)
        v?.id
    }

    override fun onResume() {
        super.onResume()
        // Index 0 is checked before it is read, so an empty list does not throw. The flag is then
        // set to 0, and a REFRESH_ONE at position 0 makes onRefreshNotify call
        // notifyItemChanged(0) so the row rebinds with the new value.
        if (viewModel.dataList.size > 0 && viewModel.dataList[0] is HomePageWallAndRankEntity) {
            (viewModel.dataList[0] as HomePageWallAndRankEntity).type = 0
            viewModel.refreshState.postValue(RefreshNotifyEntity(RefreshType.REFRESH_ONE, 0))
        }
    }

    override fun onStop() {
        // Sets the flag back to 1 without a notify call; the row picks it up on its next bind.
        if (viewModel.dataList.size > 0 && viewModel.dataList[0] is HomePageWallAndRankEntity) {
            (viewModel.dataList[0] as HomePageWallAndRankEntity).type = 1
        }
        handler.removeCallbacks { doNothing() }
        super.onStop()
    }

    /**
     * Smooth-scrolls to the first item; the host page can call it.
     */
    fun scrollToTop() {
        mBinding.recyclerView.smoothScrollToPosition(0)
    }

    override fun creatModel(): HomePageViewModel = HomePageViewModel()

    private fun initAdapter() {
        // Each entity class placed in dataList is drawn by the delegate registered for it here.
        // Every delegate except RecommendTitleDelegate reports actions to itemListener.
        adapter.register(HomePagePopularityItemViewEntity::class.java, PopularityRoomDelegate(itemListener))
        adapter.register(HomePageBannerEntity::class.java, HomePageBannerDelegate(itemListener))
        adapter.register(HomePageRecommendRoomEntity::class.java, RecommendRoomDelegate(itemListener))
        adapter.register(HomePageQuickRoomEntity::class.java, HomePageQuickRoomDelegate(itemListener))
        adapter.register(HomePageRecommendTitleEntity::class.java, RecommendTitleDelegate())
        adapter.register(HomePageRecommendUserItemEntity::class.java, HomePageRecommendUserDelegate(itemListener))
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mBinding.recyclerView.adapter = adapter
        mBinding.recyclerView.itemAnimator?.setAddDuration(0L)
        mBinding.recyclerView.itemAnimator?.setChangeDuration(0L)
        mBinding.recyclerView.itemAnimator?.setMoveDuration(0L)
        mBinding.recyclerView.itemAnimator?.setRemoveDuration(0L)
        (mBinding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mBinding.refreshLayout.setEnableLoadMore(false)
        // The lambda receives the refresh layout and passes it on to bindCallback.
        mBinding.refreshLayout.setOnRefreshListener(OnRefreshListener { bindCallback(it) })
    }

    private fun observeViewModel() {
        viewModel.refreshState.observe(this) { data -> onRefreshNotify(data) }
        // Posted to the RecyclerView so the first load starts only after initiate has finished
        // wiring the adapter and the observer.
        mBinding.recyclerView.post { refreshData() }
    }

    private fun setCallback(callback: RoomFragment.PageSwitchListener) {
        this.callback = callback
    }

    /**
     * Pull-to-refresh reloads this page's data and then tells the host, if there is one, through
     * onReset.
     */
    private fun bindCallback(refreshLayout: RefreshLayout) {
        refreshData()
        callback?.onReset()
    }

    private fun refreshData() {
        viewModel.loadHomePageData()
    }


    /**
     * Maps a notification to an adapter call. For example, type REFRESH_RANGE with pos 3 and count
     * 2 calls notifyItemRangeChanged(3, 2), which redraws rows 3 and 4. NONE and any other type
     * skip the adapter, but the two refresh-layout calls below still run for every notification.
     */
    private fun onRefreshNotify(data: RefreshNotifyEntity) {
        when (data.type) {
            RefreshType.REFRESH_ALL -> adapter.notifyDataSetChanged()
            RefreshType.REFRESH_ONE -> adapter.notifyItemChanged(data.pos)
            RefreshType.REFRESH_RANGE -> adapter.notifyItemRangeChanged(data.pos, data.count)
            RefreshType.INSERT_ONE -> adapter.notifyItemInserted(data.pos)
            RefreshType.INSERT_RANGE -> adapter.notifyItemRangeInserted(data.pos, data.count)
            else -> {
            }
        }
        mBinding.refreshLayout.finishRefresh()
        mBinding.refreshLayout.finishLoadMore()
    }

    private fun doNothing() {
    }


    /*
    ================事件监听================
     */
    private val itemListener = object : HomeActionListener {

        override fun onBannerSkip(skipType: String, url: String) {
            ActivityCenterActivity.start(mContext)
        }

        override fun onEnterRoom(roomUid: Long) {
            LogUtils.info("jdoe", "jump room roomUid == $roomUid")
            AVRoomActivity.startWithSources(mContext, roomUid, 0, 20)
        }

        override fun onMessageUser(uid: Long) {
            NimP2PMessageActivity.start(mContext, uid.toString())
        }

        override fun onFollowUser(uid: Long) {
            UserProfileLauncher.start(mContext, uid)
        }

        // -1 means no selection, so nothing is forwarded.
        override fun onRoomSelected(position: Int) {
            if (position != -1) {
                callback?.onTagMatched(position)
            }
        }

        // Works as a toggle. Tapping the clip that is playing stops it, sets isSameAudio to true
        // and restarts nothing. Tapping a different clip while one plays stops the old one and
        // starts the new URL. Tapping while nothing plays starts the clip.
        override fun onPlayAudio(audioBtn: ImageView, tvDur: TextView, url: String, duration: Int) {
            var isSameAudio = false
            if (audioManager.isPlaying) {
                audioManager.stopPlay()
                isSameAudio = currentAudioUrl == url
                if (!isSameAudio) currentAudioUrl = url
            }
            if (!isSameAudio) {
                currentAudioUrl = url
                // Shows the pause icon at once. The listener below restores the play icon and the
                // original duration text when playback completes, fails or is interrupted.
                audioBtn.setImageResource(R.drawable.ic_home_page_user_audio_pause)
                audioManager.getAudioPlayer("", object : OnPlayListener {
                    override fun onPrepared() {

                    }

                    override fun onCompletion() {
                        audioBtn.setImageResource(R.drawable.ic_home_page_user_audio_play)
                        tvDur.text = "$duration"
                    }

                    override fun onError(error: String?) {
                        audioBtn.setImageResource(R.drawable.ic_home_page_user_audio_play)
                        tvDur.text = "$duration"
                    }

                    override fun onInterrupt() {
                        audioBtn.setImageResource(R.drawable.ic_home_page_user_audio_play)
                        tvDur.text = "$duration"
                    }

                    override fun onPlaying(curPosition: Long) {
                        LogUtils.info("jdoe", "playing audio $curPosition")
                        // Integer division, so a position of 4500 shows as 4.
                        tvDur.text = "${curPosition / 1000}"
                    }

                }).setDataSource(url)
                audioManager.play()
            }
        }

        override fun onItemRangeUpdate(positionStart: Int, itemCount: Int) {
            // Passes the range to the ViewModel, which owns the data for it.
            viewModel.refreshRecommendRoomUsers(positionStart, itemCount)
        }
    }


    /**
     * Callbacks the row delegates use to report taps back to this fragment; itemListener is the
     * only implementation here.
     */
    interface HomeActionListener {
        fun onBannerSkip(skipType: String, url: String)
        fun onEnterRoom(roomUid: Long)
        fun onMessageUser(uid: Long)
        fun onFollowUser(uid: Long)
        fun onRoomSelected(position: Int)
        fun onPlayAudio(audioBtn: ImageView, tvDur: TextView, url: String, duration: Int)
        fun onItemRangeUpdate(positionStart: Int, itemCount: Int)
    }

}
