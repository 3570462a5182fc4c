/*
 * Shows reward records with icon, title, time and amount, working on a mutable copy of the list it
 * is given.
 */
package com.jallenia.sign_utils.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.sign_utils.R
import com.jallenia.sign_utils.bean.RewardInfo

/**
 * 红包签到的收益记录列表
 */
class RewardAdapter(items: List<RewardInfo>) :
    BaseQuickAdapter<RewardInfo, BaseViewHolder>(R.layout.item_reward, items.toMutableList()) {

    override fun convert(holder: BaseViewHolder, item: RewardInfo) {
        holder.setImageResource(R.id.iv_icon, item.icon)
            .setText(R.id.tv_title, item.title)
            .setText(R.id.tv_time, item.time)
            .setText(R.id.tv_amount, "+" + String.format("%.2f", item.amount) + "元")
    }
}
