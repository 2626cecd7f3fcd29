/*
 * Configures a BannerViewPager once when a holder is created and feeds it the banner list on each
 * bind. A delegate-level copy of that list lets a click at a given position be turned into that
 * banner's skip type and URI for the callback. The banner view's startLoop() and stopLoop() calls are made from
 * the onViewAttachedToWindow and onViewDetachedFromWindow overrides after the superclass calls.
 */
package com.dratavan.cutesound.home.adapter.delegate

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.tiaopi.live.R
import com.dratavan.cutesound.databinding.BannerBinding4
import com.dratavan.cutesound.home.bean.HomePageBannerEntity
import com.dratavan.cutesound.home.fragment.HomePageFragmentV2
import com.dratavan.cutesound.home.weight.BannerImageHolder
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.UIUtil
import com.dratavan.xchat_android_core.home.BannerBean
import com.zhpan.bannerview.BannerViewPager

class HomePageBannerDelegate(private val callback: HomePageFragmentV2.HomeActionListener) : ItemViewBinder<HomePageBannerEntity, HomePageBannerDelegate.BannerViewHolder>() {
    /**
     * Shared by the whole delegate and overwritten on each bind, so clicks resolve against the
     * most recently bound banners.
     */
    private val bannerList = ArrayList<BannerBean>()

    override fun onViewAttachedToWindow(holder: BannerViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.bannerView.startLoop()
    }

    override fun onViewDetachedFromWindow(holder: BannerViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.bannerView.stopLoop()
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BannerViewHolder {
        val binding = DataBindingUtil.inflate<BannerBinding4>(inflater, R.layout.delegate_home_page_banner, parent, false)
        val bannerViewPager: BannerViewPager<BannerBean, BannerImageHolder> = binding.bannerViewPager as BannerViewPager<BannerBean, BannerImageHolder>
        // Sizes here use 4.0 through both the banner library helper and UIUtil.dip2px; the
        // indicator colours are white at half alpha and opaque white.
        bannerViewPager.setIndicatorStyle(4)
        bannerViewPager.setRoundCorner(com.zhpan.bannerview.utils.BannerUtils.dp2px(4.0f))
        bannerViewPager.setIndicatorSlideMode(0)
        bannerViewPager.setIndicatorGravity(0)
        bannerViewPager.setIndicatorGap(UIUtil.dip2px(binding.root.context, 4.0))
        bannerViewPager.setOnPageClickListener { position: Int -> dispatchBannerSkip(position) }
        bannerViewPager.setIndicatorSliderColor(Color.parseColor("#80FFFFFF"), Color.parseColor("#ffffff"))
        bannerViewPager.setIndicatorSliderWidth(com.zhpan.bannerview.utils.BannerUtils.dp2px(4.0f), com.zhpan.bannerview.utils.BannerUtils.dp2px(10.0f))
        bannerViewPager.setHolderCreator { BannerImageHolder() }
        return BannerViewHolder(binding)
    }

    class BannerViewHolder(private val binding: BannerBinding4) : RecyclerView.ViewHolder(binding.root) {
        val bannerView: BannerViewPager<BannerBean, BannerImageHolder> = binding.bannerViewPager as BannerViewPager<BannerBean, BannerImageHolder>
    }

    override fun onBindViewHolder(holder: BannerViewHolder, item: HomePageBannerEntity) {
        // The view receives the list first, and then the delegate's copy is refreshed to match,
        // keeping click positions aligned with what was shown.
        holder.bannerView.create(item.bannerList)
        bannerList.clear()
        bannerList.addAll(item.bannerList)
    }

    private fun dispatchBannerSkip(position: Int) {
        // The position is used directly as an index into bannerList, so it must fall within the
        // last bound list.
        val skipType = bannerList[position].skipType
        val skipUri = bannerList[position].skipUri
        callback.onBannerSkip(skipType, skipUri);
    }
}
