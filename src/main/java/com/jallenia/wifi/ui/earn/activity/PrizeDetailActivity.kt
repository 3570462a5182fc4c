/*
 * Prize detail screen. loadData reads the id and position extras and asks the view model for
 * details. Each lotteryDetail emission redraws the page, and its joined value (0, 1 or 2) chooses
 * the button text and what a tap does. Joining goes through loadRewardAd and then mViewModel.join.
 * A join result reloads the detail and then opens the receive dialog, whose confirm button can
 * start another round.
 */
package com.jallenia.wifi.ui.earn.activity

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.data.bean.ReceiveGoldData
import com.csxc.sharewifi.R
import unnamed.Analytics
import unnamed.DateFormatUtil
import unnamed.DialogHelper
import unnamed.LotteryDetailViewModel as PrizeDetailViewModel
import unnamed.RewardCalculator
import unnamed.ToastUtil
import unnamed.ActivityPrizeDetailBinding
import unnamed.CouponAdapter
import java.util.Date

class PrizeDetailActivity : AdBaseActivity<PrizeDetailViewModel, ActivityPrizeDetailBinding>() {

    private lateinit var mCouponAdapter: CouponAdapter
    /**
     * An empty string when the "id" extra is missing; loadDetail is still called with it.
     */
    private var prizeId: String = ""
    private var position: String = ""
    override fun initDataObserver() {
        // The dialog opens only in the reload callback, so it follows the refreshed detail.
        mViewModel.joinResultLiveData.observe(this) { data ->
            mViewModel.loadDetail(getPrizeId()) {
                showReceiveDialog(data)
            }
        }

        mViewModel.lotteryDetail.observe(this){
            mDataBinding.apply {
                Glide.with(this@PrizeDetailActivity).load(it.lotteryImage).into(ivCover)
                tvPhase.text = "第${it.phaseNumber}期"
                tvTitle.text = it.lotteryTitle
                tvPrice.text = "￥${it.lotteryPrice}"
                tvTimeDesc.text = it.lotteryTimeDesc
                // The participant figure comes from RewardCalculator, not from a count field of
                // the detail.
                tvJoinCount.text = "参与人数：" + RewardCalculator.calculateBasicReward(
                    it.winnerNumber,
                    it.lotteryTime
                ) + " | 奖品数量：" + it.winnerNumber
                tvWinnerCount.text =
                    RewardCalculator.calculateBonusReward(it.winnerNumber, it.lotteryTime)
                        .toString() + "张"

                tvVideoGet.text = "视频获得(${it.videoCounts})"
                if (it.videoCounts == 0) {
                    layoutVideo.visibility = View.GONE
                    layoutVideoTip.visibility = View.GONE
                } else {
                    layoutVideo.visibility = View.VISIBLE
                    layoutVideoTip.visibility = View.VISIBLE
                }
                mCouponAdapter.setList(it.ticketList)

                // Any joined value other than 0, 1 or 2 leaves the button text and alpha as they
                // were.
                when (it.joined) {
                    0 -> {
                        val time = Date(it.lotteryTime)
                        val month = DateFormatUtil.formatMonth(time)
                        val day = DateFormatUtil.formatDay(time)
                        btnJoin.alpha = 0.5f
                        btnJoin.text = "活动准备中，于${month}月${day}日 00:00开始"
                        layoutTimer.visibility = View.GONE
                        // This overrides the computed participant count set above, showing 0.
                        tvJoinCount.text = "参与人数：0 | 奖品数量：" + it.winnerNumber
                    }

                    1 -> {
                        btnJoin.alpha = 1.0f
                        btnJoin.text = "看视频，参与活动"
                        // The reward flow starts without a tap on every emission where joined is 1
                        // and lotteryTime lies in the future.
                        if (it.lotteryTime > System.currentTimeMillis()) {
                           loadRewardAd {
                                mViewModel.join(getPrizeId())
                            }
                        }
                    }

                    2 -> {
                        btnJoin.alpha = 1.0f
                        btnJoin.text = "做任务，提高中奖率"
                    }
                }

                // Runs after the state branch, so a lotteryTime in the past hides the button in
                // every state.
                if(it.lotteryTime < System.currentTimeMillis()){
                    btnJoin.visibility = View.GONE
                }else{
                    btnJoin.visibility = View.VISIBLE
                }

            }
        }

    }

    override fun initView() {
        initCouponList()
        initClickListeners()
    }

    override fun loadData() {
        // Must run before loadDetail, which uses prizeId.
        prizeId = intent.getStringExtra("id") ?: ""
        position = intent.getStringExtra("position") ?: ""
        mViewModel.loadDetail(prizeId)
    }

    private fun initCouponList() {
        mCouponAdapter = CouponAdapter(R.layout.item_prize_coupon, null)
        mDataBinding.couponList.apply {
            // Three coupons per row. mCouponAdapter is created here and must exist before the
            // first detail emission calls setList.
            layoutManager = GridLayoutManager(this@PrizeDetailActivity, 3)
            adapter = mCouponAdapter
        }
    }

    private fun initClickListeners() {
        mDataBinding.backButton.setOnClickListener {
            finish()
        }

        mDataBinding.btnJoin.setOnClickListener {
            // A tap before any detail arrives yields null, which matches no branch, so the tap
            // does nothing.
            when(mViewModel.lotteryDetail.value?.joined) {
                0 -> {}
                1-> {
                    loadRewardAd {
                        mViewModel.join(getPrizeId())
                    }
                }
                2 -> {
                    showWatchVideoDialog()
                }
            }
        }
    }

    private fun showWatchVideoDialog() {
        DialogHelper.showBottomTaskDialog(
            activity = this,
            initialProgress = mViewModel.watchCount,
            maxProgress = mViewModel.maxWatchCount,
            onSignIn = {},
            onStartTask = { dialog ->
                if(mViewModel.watchCount < mViewModel.maxWatchCount){
                    loadRewardAd {
                        dialog.dismiss()
                        mViewModel.join(getPrizeId())
                    }
                }else{
                    dialog.dismiss()
                    ToastUtil.show("观看数已经到达上限")
                }

            }
        )
    }

    private fun getPrizeId(): String {
        return prizeId
    }

    private fun showReceiveDialog(data: ReceiveGoldData) {
        // The confirm button is hidden only when watchCount equals maxWatchCount; for example, 3
        // of 3 hides it and 2 of 3 shows it.
        val showAd = mViewModel.watchCount != mViewModel.maxWatchCount
        DialogHelper.showWelfareSuccessDialog(
            context = this,
            showButton = showAd,
            content = data,
            onClose = { },
            onConfirm = { dialog ->
                loadRewardAd {
                    dialog.dismiss()
                    mViewModel.join(getPrizeId())
                }
            }
        )
    }

    fun getPosition(): String {
        return position
    }

    /**
     *  开始看广告
     */
    private fun loadRewardAd(adReward: (() -> Unit)) {
        loadRewardAd(
            reward = {
                if ("0" == getPosition()) {
                    Analytics.onEvent(this, "mobile_charge_receive")
                } else if ("1" == getPosition()) {
                    Analytics.onEvent(this, "mobile_receive")
                }
                adReward.invoke()
            })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_prize_detail
    }

}
