/*
 * Shows a two-page pager of lottery items with a pair of tabs and a scrolling notice of made-up
 * winner messages. The base class hooks wire it up: initView styles the status bar, sets the title
 * and attaches click handlers, and loadData builds the notice HTML and then asks the view model
 * for data. Each LiveData result is split into two pages and bound to the pager together with the
 * notice text. Tab clicks and page swipes both call updateTabStyle, so tab styling follows the
 * current page either way. The adapter is released and dropped in onDestroy.
 */
package com.jallenia.wifi.ui.earn.activity

import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.data.bean.LotteryData

import java.util.Random

import unnamed.ActionDispatcher
import unnamed.ActivityWelfareBinding
import unnamed.Analytics
import unnamed.ArrayUtils
import unnamed.LotteryPagerAdapter
import unnamed.StatusBarHelper
import unnamed.WelfareViewModel

class WelfareActivity : AdBaseActivity<WelfareViewModel, ActivityWelfareBinding>() {

    //适配器
    private var pagerAdapter: LotteryPagerAdapter? = LotteryPagerAdapter()
    /**
     * Notice markup. It stays empty until buildTipsText fills it, and it is read each time lottery
     * data is bound.
     */
    private var tipsHtml: String = ""

    //=================================== 初始化 ===========================================

    override fun initDataObserver() {

        // Every emission rebinds the whole pager, not just the changed items.
        mViewModel.lotteryData().observe(this) { handleLotteryData(it) }

    }

    override fun initView() {

        // 统计进入页面
        Analytics.onEvent(this, "enter_mobile_lottery")

        // 沉浸式状态栏
        StatusBarHelper.with(this)
            .titleBar(findViewById(com.jallenia.ad.R.id.title_bar))
            .statusBarDarkFont(true)
            .init()

        // 设置标题
        val tvTitle = findViewById<TextView>(com.jallenia.ad.R.id.tv_title)
        tvTitle.text = "福利大放送"

        // 绑定点击事件
        bindClickListeners()

    }

    override fun loadData() {

        // 文案初始化
        buildTipsText()

        // 获取数据
        mViewModel.fetchLotteryData()

    }

    override fun onDestroy() {

        super.onDestroy()

        pagerAdapter?.release()
        // Clearing the field turns the later pagerAdapter?. calls into no-ops, so a result that
        // arrives after destroy binds nothing to the pager.
        pagerAdapter = null

    }

    override fun onResume() {
        super.onResume()
    }

    //=================================== 业务处理 ===========================================

    /**
     * 制造获奖文案
     */
    private fun buildWinMessage() :String {

        var text = ""

        val random: Random = Random()
        // nextInt(8) yields 0 to 7. The odd values 1, 3, 5 and 7 pick the phone-prize message, so
        // each message comes up about half the time. For example, 4 gives the phone-credit
        // message.
        var number = random.nextInt(8)
        if(ArrayUtils.contains(arrayOf<Int>(1,3,5,7), number)) {
            text = "恭喜用户${ActionDispatcher.randomUserName()}获得<font color='#FFEA14'>华为P40</font>一台"
        } else {
            text = "恭喜${ActionDispatcher.randomUserName()}获得<font color='#FFEA14'>100元</font>话费"
        }
        return text

    }

    /**
     * 绑定文案
     */
    private fun buildTipsText() {

        // The do-while runs for i = 0 through 20, giving 21 messages. A spacer is appended only
        // when i is not 20, so the 20 spacers fall between messages and none trails the last one.
        val buffer = StringBuffer()
        var i = 0
        do {
            buffer.append(buildWinMessage())
            if(i!=20) {
                buffer.append("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;")
            }
            i++
        } while (i<=20)

        tipsHtml = buffer.toString()
    }

    /**
     * 更新选中状态样式
     */
    private fun updateTabStyle(selectedTab: Int) {
        // Position 0 highlights the left tab and position 1 the right one. Any other value leaves
        // both tabs unchanged.
        when(selectedTab) {
            0 -> {
                val uncompletedButton = findViewById<TextView>(com.csxc.sharewifi.R.id.tv_lottery_left_btn)
                uncompletedButton.setBackgroundResource(com.csxc.sharewifi.R.drawable.bg_welfare_left_btn)
                uncompletedButton.setTextColor(resources.getColor(com.jallenia.ad.R.color.white))

                val completedButton = findViewById<TextView>(com.csxc.sharewifi.R.id.tv_lottery_right_btn)
                // A resource id of 0 removes the background, so only the selected tab keeps its
                // drawable.
                completedButton.setBackgroundResource(0)
                completedButton.setTextColor(resources.getColor(com.jallenia.base.R.color.color_7B1F1F))
            }
            1 -> {
                val uncompletedButton = findViewById<TextView>(com.csxc.sharewifi.R.id.tv_lottery_left_btn)
                uncompletedButton.setBackgroundResource(0)
                uncompletedButton.setTextColor(resources.getColor(com.jallenia.base.R.color.color_7B1F1F))

                val completedButton = findViewById<TextView>(com.csxc.sharewifi.R.id.tv_lottery_right_btn)
                completedButton.setBackgroundResource(com.csxc.sharewifi.R.drawable.bg_welfare_right_btn)
                completedButton.setTextColor(resources.getColor(com.jallenia.ad.R.color.white))
            }
        }
    }

    //=================================== 业务点击 ===========================================

    /**
     * 左按钮点击事件
     */
    fun onLeftTabClick(view: View) {
        val selectedPosition = 0
        updateTabStyle(selectedPosition)
        // If the page actually changes, the pager's page listener from bindLotteryData applies the
        // same style again for this position.
        mDataBinding.viewPager.setCurrentItem(selectedPosition)

    }

    /**
     * 右按钮点击事件
     */
    fun onRightTabClick(view: View) {
        val selectedPosition = 1
        updateTabStyle(selectedPosition)
        mDataBinding.viewPager.setCurrentItem(selectedPosition)
    }

    /**
     * 返回点击事件
     */
    fun onBackClick(view: View) {
        finish()
    }

    /**
     * 绑定点击事件
     */
    private fun bindClickListeners() {
        // The back icon is looked up by id, while the two tabs come from the data binding.
        findViewById<ImageView>(com.csxc.sharewifi.R.id.iv_back).setOnClickListener { onBackClick(it) }
        mDataBinding.leftTab.setOnClickListener { onLeftTabClick(it) }
        mDataBinding.rightTab.setOnClickListener { onRightTabClick(it) }
    }

    //===================================== 回调 =======================================


    /**
     * 福利大放送信息
     */
    private fun handleLotteryData(lotteryData: LotteryData) {
        bindLotteryData(lotteryData)
    }

    /**
     * 绑定福利大放送信息
     */
    private fun bindLotteryData(lotteryData: LotteryData) {
        // Index 0 holds ongoing then not-started items, and index 1 holds ended items. These
        // indices match the tab positions 0 and 1 used by updateTabStyle.
        val allLotteries: ArrayList<ArrayList<LotteryData.LotteryItem>> =
            ArrayList<ArrayList<LotteryData.LotteryItem>>()

        // 按类型分类
        val ongoingAndNotStartLotteries: ArrayList<LotteryData.LotteryItem> =
            ArrayList<LotteryData.LotteryItem>()

        // 标记进行中的抽奖为类型1
        for (item in lotteryData.ongoingLotteryVoList) {
            // The type is written onto the received items themselves, before they are grouped, so
            // the adapter can tell the states apart within a page.
            item.type = 1
        }

        // 标记未开始的抽奖为类型0
        for (item in lotteryData.notStartLotteryVoList) {
            item.type = 0
        }

        // 标记已结束的抽奖为类型2
        for (item in lotteryData.endLotteryVoList) {
            item.type = 2
        }

        // 进行中的抽奖（type=1）
        ongoingAndNotStartLotteries.addAll(lotteryData.ongoingLotteryVoList)

        // 未开始的抽奖（type=0）
        ongoingAndNotStartLotteries.addAll(lotteryData.notStartLotteryVoList)

        allLotteries.add(ongoingAndNotStartLotteries) // 第一组：进行中+未开始
        // The ended list is added as the same list object the data holds, not a copy.
        allLotteries.add(lotteryData.endLotteryVoList) // 第二组：已结束

        // The data is pushed and notified before the adapter is set on the pager.
        pagerAdapter?.setData(allLotteries)
        pagerAdapter?.notifyDataSetChanged()

        mDataBinding.viewPager.adapter = pagerAdapter

        // A new listener is added on each bind, so that swiping, not just tapping, updates the tab
        // styling.
        mDataBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
            }

            override fun onPageSelected(position: Int) {
                updateTabStyle(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        //设置抽奖滚动公告
        mDataBinding.tvNotice.text = Html.fromHtml(tipsHtml)
    }

    /**
     * The layout must contain the tab, pager and notice views that mDataBinding and findViewById
     * use.
     */
    override fun getLayoutId(): Int {
        return com.csxc.sharewifi.R.layout.activity_welfare
    }
}
