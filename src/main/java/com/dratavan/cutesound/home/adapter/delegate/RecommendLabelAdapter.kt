/*
 * Shows each label string in a simple list item by writing it into the tv_name text view.
 */
package com.dratavan.cutesound.home.adapter.delegate

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tiaopi.live.R

class RecommendLabelAdapter(labels: ArrayList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_user_label_no_padding, labels) {

    override fun convert(helper: BaseViewHolder?, item: String?) {
        // When helper is null, nothing is set.
        helper?.setText(R.id.tv_name, item)
    }
}
