package com.jallenia.base.data.net

import com.jallenia.base.data.bean.AppConfigBean
import com.jallenia.base.data.bean.GetLuckBean
import com.jallenia.base.data.bean.IdiomExtraRewardBean
import com.jallenia.base.data.bean.IdiomGuessDetail
import com.jallenia.base.data.bean.IpBean
import com.jallenia.base.data.bean.LoginInfoBean
import com.jallenia.base.data.bean.LotteryData
import com.jallenia.base.data.bean.LotteryDetailBean
import com.jallenia.base.data.bean.LuckBean
import com.jallenia.base.data.bean.PointInfoBean
import com.jallenia.base.data.bean.ReceiveGoldData
import com.jallenia.base.data.bean.ReportBean
import com.jallenia.base.data.bean.SharedWifiBean
import com.jallenia.base.data.bean.StormBean
import com.jallenia.base.data.bean.SubmitAnswer
import com.jallenia.base.data.bean.WithDrawItem
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import unnamed.MessagesData
import java.util.HashMap

/**
 * 应用主接口：查询用 GET 带参数，操作用 POST 以 JSON 提交参数
 */
interface ApiService {

    /**
     * 上报计划
     */
    @GET("report/plan")
    suspend fun getReportPlan(@QueryMap params: HashMap<String, String>): BaseResponse<ReportBean>

    /**
     * 用户操作上报
     */
    @POST("report/behavior")
    suspend fun reportBehavior(@Body params: HashMap<String, String>): BaseResponse<Any>

    /**
     * 上报 IP，换取业务 id
     */
    @POST("report/ip")
    suspend fun reportIp(@Body params: HashMap<String, String>): BaseResponse<IpBean>

    /**
     * 应用配置
     */
    @GET("app/config")
    suspend fun appConfig(@QueryMap params: HashMap<String, String>): BaseResponse<AppConfigBean>

    /**
     * 设备游客登录
     */
    @POST("user/guestLogin")
    suspend fun guestLogin(@Body params: HashMap<String, String>): BaseResponse<LoginInfoBean>

    /**
     * 退出登录
     */
    @POST("user/logout")
    suspend fun logout(@Body params: HashMap<String, String>): BaseResponse<Any>

    /**
     * 消息列表
     */
    @GET("message/list")
    suspend fun messages(@QueryMap params: HashMap<String, String>): BaseResponse<MutableList<MessagesData>>

    /**
     * 意见反馈
     */
    @POST("user/feedback")
    suspend fun feedBack(@Body params: HashMap<String, String>): BaseResponse<Any>

    /**
     * 绑定微信，返回绑定后的用户信息
     */
    @POST("user/bindWechat")
    suspend fun bindWechat(@Body params: HashMap<String, String>): BaseResponse<LoginInfoBean>

    /**
     * 发送手机验证码
     */
    @POST("user/sendMobileCode")
    suspend fun sendMobileCode(@Body params: HashMap<String, String>): BaseResponse<Any>

    /**
     * 手机号 + 验证码登录
     */
    @POST("user/mobileLogin")
    suspend fun doMobileLogin(@Body params: HashMap<String, String>): BaseResponse<LoginInfoBean>

    /**
     * 一键登录（运营商 accessToken）
     */
    @POST("user/oneKeyLogin")
    suspend fun doMobileCodeLogin(@Body params: HashMap<String, String>): BaseResponse<LoginInfoBean>

    /**
     * 积分信息
     */
    @GET("point/info")
    suspend fun pointInfo(@QueryMap params: HashMap<String, String>): BaseResponse<PointInfoBean>

    /**
     * 提现档位
     */
    @GET("withdraw/items")
    suspend fun withdrawItems(@QueryMap params: HashMap<String, String>): BaseResponse<ArrayList<WithDrawItem>>

    /**
     * 提现，返回提现后的积分信息
     */
    @POST("withdraw/apply")
    suspend fun withdraw(@Body params: HashMap<String, String>): BaseResponse<PointInfoBean>

    /**
     * 看视频翻倍领取
     */
    @POST("point/receiveDouble")
    suspend fun receiveDoublePoint(@Body params: HashMap<String, String>): BaseResponse<ReceiveGoldData>

    /**
     * 连接 WiFi 领金币
     */
    @POST("point/receiveConnectWifi")
    suspend fun receiveConnectWifiPoint(@Body params: HashMap<String, String>): BaseResponse<ReceiveGoldData>

    /**
     * 红包雨闯关领取
     */
    @POST("storm/barrier")
    suspend fun barrier(@Body params: HashMap<String, String>): BaseResponse<ReceiveGoldData>

    /**
     * 红包雨闯关进度
     */
    @GET("storm/progress")
    suspend fun barrierProgress(@QueryMap params: HashMap<String, String>): BaseResponse<StormBean>

    /**
     * 成语题目
     */
    @GET("idiom/guessDetail")
    suspend fun idiomGuessDetail(@QueryMap params: HashMap<String, String>): BaseResponse<IdiomGuessDetail>

    /**
     * 提交成语答案
     */
    @POST("idiom/submitAnswer")
    suspend fun submitAnswer(@Body params: HashMap<String, String>): BaseResponse<SubmitAnswer>

    /**
     * 成语额外奖励的领取状态
     */
    @GET("idiom/extraRewardStatus")
    suspend fun idiomExtraRewardStatus(@QueryMap params: HashMap<String, String>): BaseResponse<IdiomExtraRewardBean>

    /**
     * 领取成语额外奖励
     */
    @POST("idiom/receiveExtraReward")
    suspend fun receiveExtraRewardPoint(@Body params: HashMap<String, String>): BaseResponse<ReceiveGoldData>

    /**
     * 转盘信息
     */
    @GET("turntable/info")
    suspend fun turntableInfo(@QueryMap params: HashMap<String, String>): BaseResponse<LuckBean>

    /**
     * 转盘抽奖
     */
    @POST("turntable/draw")
    suspend fun turntableDraw(@Body params: HashMap<String, String>): BaseResponse<GetLuckBean>

    /**
     * 福利大放送：抽奖列表
     */
    @GET("lottery/list")
    suspend fun lotteryList(@QueryMap params: HashMap<String, String>): BaseResponse<LotteryData>

    /**
     * 抽奖详情
     */
    @GET("lottery/detail")
    suspend fun lotteryDetail(@QueryMap params: HashMap<String, String>): BaseResponse<LotteryDetailBean>

    /**
     * 参与抽奖
     */
    @POST("lottery/join")
    suspend fun joinLottery(@Body params: HashMap<String, String>): BaseResponse<ReceiveGoldData>

    /**
     * 分享 WiFi
     */
    @POST("wifi/share")
    suspend fun shareWifi(@Body params: HashMap<String, String>): BaseResponse<Any>

    /**
     * 取消分享 WiFi
     */
    @POST("wifi/unshare")
    suspend fun unshareWifi(@Body params: HashMap<String, String>): BaseResponse<Any>

    /**
     * 附近分享的 WiFi
     */
    @GET("wifi/nearbyShared")
    suspend fun getNearbySharedWifi(@QueryMap params: HashMap<String, String>): BaseResponse<List<SharedWifiBean>>

    /**
     * 举报 WiFi
     */
    @POST("wifi/report")
    suspend fun reportWifi(@Body params: HashMap<String, String>): BaseResponse<Any>
}
