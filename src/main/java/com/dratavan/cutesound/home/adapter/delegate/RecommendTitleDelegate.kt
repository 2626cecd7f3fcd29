/*
 * Binds a recommendation section title. onBindViewHolder only passes the
 * HomePageRecommendTitleEntity into the data binding, and the layout expressions do the rest.
 */
package com.dratavan.cutesound.home.adapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.tiaopi.live.R
import com.dratavan.cutesound.databinding.HomePageRecommendTitleBinding
import com.dratavan.cutesound.home.bean.HomePageRecommendTitleEntity

class RecommendTitleDelegate :
        ItemViewBinder<HomePageRecommendTitleEntity, RecommendTitleDelegate.RecommendTitleViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecommendTitleViewHolder {
        val binding = DataBindingUtil.inflate<HomePageRecommendTitleBinding>(inflater, R.layout.delegate_home_page_recommend_title, parent, false)
        return RecommendTitleViewHolder(binding)
    }

    /**
     * Setting the binding variable is the whole bind, so a recycled holder shows only the new
     * item's title.
     */
    override fun onBindViewHolder(holder: RecommendTitleViewHolder, item: HomePageRecommendTitleEntity) {
        holder.binding.setRecommendTitle(item)
    }

    class RecommendTitleViewHolder(val binding: HomePageRecommendTitleBinding) : RecyclerView.ViewHolder(binding.root)
}
