/*
 * Declares the client side of the backend's HTTP API for Retrofit, which turns the interface into
 * a working client. Every method sends a POST whose body is a RequestBody the caller has already
 * built and encoded, and it returns an RxJava 1 Observable that the Retrofit converter fills with
 * the declared bean type. The Observable is lazy: nothing goes out until it is subscribed, and
 * each new subscription sends the request again. The interface holds no state and imposes no order
 * of calls, apart from what its comments describe, such as the three-step email password reset.
 * Several paths are declared more than once with different response types, so one server reply can
 * be parsed into different beans depending on which method the caller picks. Some paths start with
 * "/" and resolve from the host root, dropping any path segment in the base URL, while the others
 * are appended to the base URL's path.
 */
package com.quasaro.cloudgame.api;

import com.android.common.base.BaseRespose;
import com.quasaro.cato.bean.AccountPlatformBean;
import com.quasaro.cato.bean.ActivityBuoyBean;
import com.quasaro.cato.bean.ActivityConfBean;
import com.quasaro.cato.bean.AdFirstRechargeBean;
import com.quasaro.cato.bean.AdGameBean;
import com.quasaro.cato.bean.AdsListBean;
import com.quasaro.cato.bean.LanlatiaPayMethodBean;
import com.quasaro.cato.bean.AntomConsultBean;
import com.quasaro.cato.bean.AppReviewInfoBean;
import com.quasaro.cato.bean.BeVipInfoBean;
import com.quasaro.cato.bean.BlacklistBean;
import com.quasaro.cato.bean.CancelDestroyBean;
import com.quasaro.cato.bean.CatoConfigBean;
import com.quasaro.cato.bean.CatoEMailLoginBean;
import com.quasaro.cato.bean.CheckGameBean;
import com.quasaro.cato.bean.CreateOrderBean;
import com.quasaro.cato.bean.DiscoverBean;
import com.quasaro.cato.bean.ExchangeCodeBean;
import com.quasaro.cato.bean.FeedbackProblemBean;
import com.quasaro.cato.bean.GameHistoryBean;
import com.quasaro.cato.bean.GoodsOrderBean;
import com.quasaro.cato.bean.InviteCodeBean;
import com.quasaro.cato.bean.OrderDetailBean;
import com.quasaro.cato.bean.OrderReportListBean;
import com.quasaro.cato.bean.PayManageConfigBean;
import com.quasaro.cato.bean.SubscribeBean;
import com.quasaro.cato.bean.SystemNounConfigBean;
import com.quasaro.cato.bean.SystemRedDotBean;
import com.quasaro.cato.bean.TaskAwardBean;
import com.quasaro.cato.bean.TaskConfigBean;
import com.quasaro.cato.bean.TranslateCommentBean;
import com.quasaro.cato.bean.UpdateBean;
import com.quasaro.cato.bean.UploadHeadImageBean;
import com.quasaro.cato.bean.UsersYgPropertiesBean;
import com.quasaro.cato.bean.WeekSignGetAwardBean;
import com.quasaro.cato.bean.WishlistBean;
import com.quasaro.cloudgame.bean.AccountAssistantPlatFormResponse;
import com.quasaro.cloudgame.bean.AccountDestroyGetTimeResponse;
import com.quasaro.cloudgame.bean.AccountFangQiDestroyResponse;
import com.quasaro.cloudgame.bean.ActivityFloatBallRep;
import com.quasaro.cloudgame.bean.AdStatusRep;
import com.quasaro.cloudgame.bean.AddGamePadLayoutResponse;
import com.quasaro.cloudgame.bean.AliPayResponse;
import com.quasaro.cloudgame.bean.AppUpdateResponse;
import com.quasaro.cloudgame.bean.ArcDetailRep;
import com.quasaro.cloudgame.bean.ArcListNewResposne;
import com.quasaro.cloudgame.bean.ArchiveLibraryResponse;
import com.quasaro.cloudgame.bean.AssetRecordListResponse;
import com.quasaro.cloudgame.bean.BindPhoneResponse;
import com.quasaro.cloudgame.bean.BusinessAccessRep;
import com.quasaro.cloudgame.bean.CashPrizeResponse;
import com.quasaro.cloudgame.bean.ChangeDisplayLevelResponse;
import com.quasaro.cloudgame.bean.CheckBeforeInRoomOrCreateRoomResponse;
import com.quasaro.cloudgame.bean.CheckGameResponse;
import com.quasaro.cloudgame.bean.CoinBuyCardResponse;
import com.quasaro.cloudgame.bean.CreateOrderResponse;
import com.quasaro.cloudgame.bean.CreateRoomResponse;
import com.quasaro.cloudgame.bean.EmailLoginResponse;
import com.quasaro.cloudgame.bean.EmailRegisterResponse;
import com.quasaro.cloudgame.bean.GameCommentListResponse;
import com.quasaro.cloudgame.bean.GameCostResponse;
import com.quasaro.cloudgame.bean.GameDetailResponse;
import com.quasaro.cloudgame.bean.GameHangUpResponse;
import com.quasaro.cloudgame.bean.GameLibraryLabelResponse;
import com.quasaro.cloudgame.bean.GameLibraryResponse;
import com.quasaro.cloudgame.bean.GameRecordResponse;
import com.quasaro.cloudgame.bean.GameTokenResponse;
import com.quasaro.cloudgame.bean.GetCouponRep;
import com.quasaro.cloudgame.bean.GiveLikeRep;
import com.quasaro.cloudgame.bean.GoogleLoginResponse;
import com.quasaro.cloudgame.bean.IndexGameThemeListResponse;
import com.quasaro.cloudgame.bean.IndexGameThemeResponse;
import com.quasaro.cloudgame.bean.IndexNoticeDialogResponse;
import com.quasaro.cloudgame.bean.IndexRecommentTopTenResponse;
import com.quasaro.cloudgame.bean.JoinRoomResponse;
import com.quasaro.cloudgame.bean.LikeAndCommentRep;
import com.quasaro.cloudgame.bean.MemberCardByXianJinAliPayResponse;
import com.quasaro.cloudgame.bean.MemberCardByXianJinResponse;
import com.quasaro.cloudgame.bean.MsgCenterFileListResponse;
import com.quasaro.cloudgame.bean.MsgCenterReadResponse;
import com.quasaro.cloudgame.bean.MsgCenterSystemAnnouncementResponse;
import com.quasaro.cloudgame.bean.MsgCenterUnReadNumResponse;
import com.quasaro.cloudgame.bean.MsgListRep;
import com.quasaro.cloudgame.bean.MsgNoticeResposne;
import com.quasaro.cloudgame.bean.MultImgRep;
import com.quasaro.cloudgame.bean.MyBagListNewRep;
import com.quasaro.cloudgame.bean.MyCollectGameCollectResponse;
import com.quasaro.cloudgame.bean.MyCollectGameRecordResponse;
import com.quasaro.cloudgame.bean.MyQueueResponse;
import com.quasaro.cloudgame.bean.OneKeyLoginResponse;
import com.quasaro.cloudgame.bean.PayPalResponse;
import com.quasaro.cloudgame.bean.PayTypeV3Rep;
import com.quasaro.cloudgame.bean.PhoneLoginResponse;
import com.quasaro.cloudgame.bean.PlayGameQueueResponse;
import com.quasaro.cloudgame.bean.PlayGameResponse;
import com.quasaro.cloudgame.bean.PropBuyAliPayResponse;
import com.quasaro.cloudgame.bean.PropBuyPayPalResponse;
import com.quasaro.cloudgame.bean.PropBuyWxPayResponse;
import com.quasaro.cloudgame.bean.PropMallGoodDetailResponse;
import com.quasaro.cloudgame.bean.PropMallListResponse;
import com.quasaro.cloudgame.bean.QqLoginResponse;
import com.quasaro.cloudgame.bean.QueryCardByOrderReponse;
import com.quasaro.cloudgame.bean.RechargeCenterGoodListResponse;
import com.quasaro.cloudgame.bean.ReplyCommentListRep;
import com.quasaro.cloudgame.bean.RoomGameKickOutResponse;
import com.quasaro.cloudgame.bean.SearchMultiEntity;
import com.quasaro.cloudgame.bean.ShareKeyResponse;
import com.quasaro.cloudgame.bean.StartLivePushResponse;
import com.quasaro.cloudgame.bean.TaskCenterSignResponse;
import com.quasaro.cloudgame.bean.TaskCenterSignWeekResponse;
import com.quasaro.cloudgame.bean.TeenModeMultResponse;
import com.quasaro.cloudgame.bean.TogetherRoomMoreResponse;
import com.quasaro.cloudgame.bean.UnBindResponse;
import com.quasaro.cloudgame.bean.UploadArchiveReponse;
import com.quasaro.cloudgame.bean.UserAccountResponse;
import com.quasaro.cloudgame.bean.UserRankListResponse;
import com.quasaro.cloudgame.bean.WechatBindResponse;
import com.quasaro.cloudgame.bean.WechatPayAndAliPayResponse;
import com.quasaro.cloudgame.bean.WxLoginResponse;
import com.quasaro.cloudgame.bean.program.ProgramDetailRespEntity;
import com.quasaro.cloudgame.bean.program.ProgramListRespEntity;
import com.quasaro.cloudgame.bean.together.ChangeRoomSwitchResponse;
import com.quasaro.cloudgame.bean.together.CheckControlPowerReponse;
import com.quasaro.cloudgame.bean.together.FansListResposne;
import com.quasaro.cloudgame.bean.together.FollowListResponse;
import com.quasaro.cloudgame.bean.together.FollowOrCancelPeopleResponse;
import com.quasaro.cloudgame.bean.together.RoomGameHwLockOrTextOperaResponse;
import com.quasaro.cloudgame.bean.together.RoomGameManagerListResponse;
import com.quasaro.cloudgame.bean.together.RoomGameUserInfoDetailResponse;
import com.quasaro.cloudgame.bean.together.RoomGameUserOperaMicResponse;
import com.quasaro.cloudgame.bean.together.RoomInfoPollingResponse;
import com.quasaro.cloudgame.bean.together.RoomInfoResponse;
import com.quasaro.cloudgame.bean.together.RoomLiveEndResponse;
import com.quasaro.cloudgame.bean.together.RoomUserListResponse;
import com.quasaro.cloudgame.module.admin.SuperAdminRespEntity;
import com.quasaro.cloudgame.module.archive.entity.ArchiveBuyRespEntity;
import com.quasaro.cloudgame.module.archive.entity.ArchiveOrderRecordRespEntity;
import com.quasaro.cloudgame.module.archive.entity.ArchivePurchaseRecordRespEntity;
import com.quasaro.cloudgame.module.archive.entity.ArchiveSaleRecordRespEntity;
import com.quasaro.cloudgame.module.archive.entity.ArchiveSaleRespEntity;
import com.quasaro.cloudgame.module.banner.BannerAdsRespEntity;
import com.quasaro.cloudgame.module.cloud.setting.GameProgramSettingRespEntity;
import com.quasaro.cloudgame.module.cloud.setting.GameSettingRespEntity;
import com.quasaro.cloudgame.module.cloud.setting.UserGameSettingRespEntity;
import com.quasaro.cloudgame.module.common.VersionConfigRespEntity;
import com.quasaro.cloudgame.module.community.entity.CollectionThemeRespEntity;
import com.quasaro.cloudgame.module.community.entity.CommunityDynamicRespEntity;
import com.quasaro.cloudgame.module.community.entity.CommunityThemeRespEntity;
import com.quasaro.cloudgame.module.community.entity.GameDetailDynamicRespEntity;
import com.quasaro.cloudgame.module.community.entity.SelectThemeRespEntity;
import com.quasaro.cloudgame.module.detail.GameDetailMoreRespEntity;
import com.quasaro.cloudgame.module.detail.GameThemeRespEntity;
import com.quasaro.cloudgame.module.detail.QueueRecentRespEntity;
import com.quasaro.cloudgame.module.entity.CardExistRespEntity;
import com.quasaro.cloudgame.module.entity.CheckTeenAgeRespEntity;
import com.quasaro.cloudgame.module.entity.UserGameRemainTimeRespEntity;
import com.quasaro.cloudgame.module.floatball.FloatBallStatusResp;
import com.quasaro.cloudgame.module.index.entity.IndexActivityListRespEntity;
import com.quasaro.cloudgame.module.index.entity.IndexMineRespEntity;
import com.quasaro.cloudgame.module.index.entity.IndexNavRespEntity;
import com.quasaro.cloudgame.module.index.entity.IndexRecommendRespEntity;
import com.quasaro.cloudgame.module.index.entity.IndexRoomListRespEntity;
import com.quasaro.cloudgame.module.index.entity.IndexRoomNavRespEntity;
import com.quasaro.cloudgame.module.index.entity.IndexVipRespEntity;
import com.quasaro.cloudgame.module.index.mine.PlayHistoryRespEntity;
import com.quasaro.cloudgame.module.index.mine.RecentlyPlayedRespEntity;
import com.quasaro.cloudgame.module.live.gift.entity.AliPayUserAuthRespEntity;
import com.quasaro.cloudgame.module.live.gift.entity.ExchangeCoinRespEntity;
import com.quasaro.cloudgame.module.live.gift.entity.ExchangeRespEntity;
import com.quasaro.cloudgame.module.live.gift.entity.GiftRecordRespEntity;
import com.quasaro.cloudgame.module.live.gift.entity.GiftSendRespEntity;
import com.quasaro.cloudgame.module.live.gift.entity.LiveGiftListRespEntity;
import com.quasaro.cloudgame.module.live.gift.entity.LiveGiftTypeRespEntity;
import com.quasaro.cloudgame.module.live.gift.entity.LiveProfitRespEntity;
import com.quasaro.cloudgame.module.live.gift.entity.LiveRankRespEntity;
import com.quasaro.cloudgame.module.live.gift.entity.LiveWithdrawApplyRespEntity;
import com.quasaro.cloudgame.module.live.gift.entity.LiveWithdrawBindRespEntity;
import com.quasaro.cloudgame.module.live.gift.entity.LiveWithdrawPageRespEntity;
import com.quasaro.cloudgame.module.live.gift.entity.LiveWithdrawRecordRespEntity;
import com.quasaro.cloudgame.module.live.gift.entity.UserAccountPropertyRespEntity;
import com.quasaro.cloudgame.module.live.gift.withdraw.BeansExchangeInfoRespEntity;
import com.quasaro.cloudgame.module.live.model.RoomAgreeToPlayRespEntity;
import com.quasaro.cloudgame.module.live.model.RoomBattleSupportRespEntity;
import com.quasaro.cloudgame.module.live.model.RoomCreateInfoRespEntity;
import com.quasaro.cloudgame.module.live.model.RoomMikeRespEntity;
import com.quasaro.cloudgame.module.live.model.RoomPkRecordRespEntity;
import com.quasaro.cloudgame.module.live.model.RoomRealTimelyRespEntity;
import com.quasaro.cloudgame.module.live.model.RoomTagRespEntity;
import com.quasaro.cloudgame.module.live.ornament.OrnamentDetailRespEntity;
import com.quasaro.cloudgame.module.live.ornament.OrnamentRespEntity;
import com.quasaro.cloudgame.module.live.ornament.OrnamentTypeRespEntity;
import com.quasaro.cloudgame.module.live.ornament.UserOrnamentRespEntity;
import com.quasaro.cloudgame.module.login.entity.EMailResetPwdRespEntity;
import com.quasaro.cloudgame.module.member.MemberOpenRespEntity;
import com.quasaro.cloudgame.module.payguide.PayGuideMoneyByRespEntity;
import com.quasaro.cloudgame.module.payguide.PayGuideRespEntity;
import com.quasaro.cloudgame.module.search.SearchTopWordRespEntity;
import com.quasaro.cloudgame.module.sign.LoginSignRespEntity;
import com.quasaro.cloudgame.module.sign.LoginSignResultRespEntity;
import com.quasaro.cloudgame.module.task.NewUserSignInRespEntity;
import com.quasaro.cloudgame.module.task.NewUserSignInfoRespEntity;
import com.quasaro.cloudgame.module.task.TaskAwardRespEntity;
import com.quasaro.cloudgame.module.task.TaskListRespEntity;
import com.quasaro.cloudgame.module.user.UserCenterRespEntity;
import com.quasaro.cloudgame.module.user.achievement.AchievementBasicRespEntity;
import com.quasaro.cloudgame.module.user.achievement.AchievementLevelRespEntity;
import com.quasaro.cloudgame.module.user.achievement.AchievementListRespEntity;
import com.quasaro.cloudgame.ui.dialog.ReportTypeRespEntity;
import com.quasaro.cloudgame.ui.fragment.member.MemberWelfareResponse;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 后台接口的 Retrofit 定义
 */
public interface ApiService {

    //一键登录
    @POST("users/oneKeyLogin")
    Observable<OneKeyLoginResponse> getOneKeyLogin(@Body RequestBody params);

    //取消注销账号
    @POST("users/cancelDestroy")
    Observable<CancelDestroyBean> cancelDestroy(@Body RequestBody params);

    //客户端反馈提交
    @POST("api/feedback/submit")
    Observable<BaseRespose> feedbackSubmit(@Body RequestBody params);

    //反馈问题
    @POST("api/feedback/problem")
    Observable<FeedbackProblemBean> feedbackProblem(@Body RequestBody params);

    //checkUserTitle
    @POST("users/userTitle")
    Observable<BaseRespose> userTitle(@Body RequestBody params);

    /**
     * This path has no leading slash, so it is appended to the base URL's path. The archive
     * trade-record methods below start with "/" and resolve from the host root instead, which only
     * matters when the base URL carries a path segment.
     */
    @POST("archive/v2.0/list")
    Observable<ArchiveLibraryResponse> getArchiveLibraryList(@Body RequestBody params);

    //更新用户信息
    @POST("users/update")
    Observable<BaseRespose> update(@Body RequestBody params);

    //存档交易记录
    @POST("/archive/v2.0/archiveTradeRecord")
    Observable<ArchivePurchaseRecordRespEntity> archivePurchaseRecord(@Body RequestBody params);

    //存档交易记录
    @POST("/archive/v2.0/archiveTradeRecord")
    Observable<ArchiveSaleRecordRespEntity> archiveSaleRecord(@Body RequestBody params);

    //CheckChatForbidden
    @POST("/api/content/chatCheck")
    Observable<BaseRespose> contentChatCheck(@Body RequestBody params);

    //lanlatiaPaymentMethods
    @POST("api/pay/manage/lanlatia/paymentMethods")
    Observable<LanlatiaPayMethodBean> lanlatiaPaymentMethods(@Body RequestBody params);

    //uploadLoggerFile
    @POST("/upload/sdk/log")
    Observable<BaseRespose> uploadSdkLog(@Body RequestBody params);

    //活动事件上报
    @POST("/activity/summer/event")
    Observable<BaseRespose> eventReport(@Body RequestBody params);

    //contentCheck
    @POST("/api/content/check")
    Observable<BaseRespose> contentCheck(@Body RequestBody params);

    //playGameReport
    @POST("api/playGame/log")
    Observable<BaseRespose> playGameLog(@Body RequestBody params);

    //邮箱登录
    @POST("users/emailLogin")
    Observable<CatoEMailLoginBean> getCatoEmailLogin(@Body RequestBody params);

    /**
     * The reply is typed only as BaseRespose, so callers can read the outcome fields but get no
     * typed payload, the same as the log and event uploads around it.
     */
    @POST("api/assistlog")
    Observable<BaseRespose> assistLog(@Body RequestBody params);

    //登录邮箱验证码
    @POST("users/sendEmail")
    Observable<BaseRespose> emailSendVerCode(@Body RequestBody params);

    //邮箱登录
    @POST("/users/emailCodeLogin")
    Observable<CatoEMailLoginBean> emailCodeLogin(@Body RequestBody params);

    //邮箱-忘记密码 1
    @POST("/users/forgetPassword")
    Observable<CatoEMailLoginBean> forgetPassword(@Body RequestBody params);

    //邮箱-忘记密码 2（邮箱忘记密码验证验证码后调用）
    @POST("users/emailCodeCheck")
    Observable<BaseRespose> emailCodeCheck(@Body RequestBody params);

    //邮箱-忘记密码 3
    @POST("users/emailReset")
    Observable<BaseRespose> emailReset(@Body RequestBody params);


    //邮箱-邮箱绑定
    @POST("users/emailBind")
    Observable<BaseRespose> emailBind(@Body RequestBody params);

    //邮箱-邮箱重置密码
    @POST("/users/emailReset")
    Observable<EMailResetPwdRespEntity> gmailResetPwd(@Body RequestBody params);

    //邮箱注册
    @POST("users/emailRegister")
    Observable<EmailRegisterResponse> getEmailRegister(@Body RequestBody params);

    //phone code login
    @POST("users/phoneLogin")
    Observable<PhoneLoginResponse> getPhoneLogin(@Body RequestBody params);

    //发送手机验证码
    @POST("users/sendSms")
    Observable<BaseRespose> getPhoneSendVerCode(@Body RequestBody params);

    //user info
    @POST("users/account")
    Observable<UserAccountResponse> getUserAccount(@Body RequestBody params);

    //saveUserConfig
    @POST("users/saveUserConfig")
    Observable<BaseRespose> saveUserConfig(@Body RequestBody params);

    //gmail登录
    @POST("users/googleLogin")
    Observable<GoogleLoginResponse> googleLogin(@Body RequestBody params);

    //facebook登录
    @POST("users/facebookClientLogin")
    Observable<GoogleLoginResponse> facebookLogin(@Body RequestBody params);

    //tiktok登录
    @POST("users/tiktokLogin")
    Observable<GoogleLoginResponse> tiktokLogin(@Body RequestBody params);

    //goodsOrder
    @POST("users/goodsOrder")
    Observable<GoodsOrderBean> goodsOrder(@Body RequestBody params);

    //getShowVerCode
    @POST("users/sendUserSms")
    Observable<BaseRespose> getVerCodeNoPhoneNum(@Body RequestBody params);

    //phoneCheck
    @POST("users/phoneCheck")
    Observable<BaseRespose> getCodeCheck(@Body RequestBody params);

    // queryCardByOrder
    @POST("reward/payInfo")
    Observable<QueryCardByOrderReponse> getQueryCardByOrder(@Body RequestBody params);

    //微信 QQ 支付宝 支付统一 [reward/toReward]
    @POST("reward/toReward")
    Observable<WechatPayAndAliPayResponse> payWechat(@Body RequestBody params);

    /**
     * This uses the same reward/toReward path as payWechat and qqPay, and only the declared type
     * differs. The converter parses the same endpoint's reply into AliPayResponse, and the
     * caller's RequestBody is the only per-call input that tells one channel from another.
     */
    @POST("reward/toReward")
    Observable<AliPayResponse> payAliPay(@Body RequestBody params);

    /**
     * This has the same path and the same WechatPayAndAliPayResponse type as payWechat, so the two
     * methods differ only in name and in the body their callers send.
     */
    @POST("reward/toReward")
    Observable<WechatPayAndAliPayResponse> qqPay(@Body RequestBody params);

    /**
     * This is the fourth declaration of reward/toReward, here parsed as PayPalResponse. A change
     * to that endpoint's reply shape reaches all four payment methods at once.
     */
    @POST("reward/toReward")
    Observable<PayPalResponse> payPayPal(@Body RequestBody params);

    //会员权益开通-现金-余额
    @POST("order/member/buy")
    Observable<BaseRespose> getMemberCardByCash(@Body RequestBody params);

    //会员权益开通-现金-微信
    @POST("order/member/money")
    Observable<MemberCardByXianJinResponse> getMenberCardByCoin_WXPAY(@Body RequestBody params);

    //会员权益开通-现金-支付宝
    @POST("order/member/money")
    Observable<MemberCardByXianJinAliPayResponse> getMenberCardByCoin_ALIPAY(@Body RequestBody params);

    //会员权益开通-现金-PayPal
    @POST("order/member/money")
    Observable<MemberCardByXianJinResponse> getMenberCardByCoin_PAYPAL(@Body RequestBody params);


    //道具权益开通-现金-微信
    @POST("order/moneyBuy")
    Observable<PropBuyWxPayResponse> getPropBuyWxPay(@Body RequestBody params);

    //道具权益开通-现金-支付宝
    @POST("order/moneyBuy")
    Observable<PropBuyAliPayResponse> getPropBuyAliPay(@Body RequestBody params);

    //道具权益开通-现金-PayPal
    @POST("order/moneyBuy")
    Observable<PropBuyPayPalResponse> getPropBuyPayPal(@Body RequestBody params);


    //会员权益开通-金币-余额
    @POST("order/coinsBuy")
    Observable<CoinBuyCardResponse> getCoinBuy(@Body RequestBody params);

    //评论列表
    @POST("/api/game/commentListV2")
    Observable<GameCommentListResponse> getGameCommentList(@Body RequestBody params);

    //收藏游戏列表
    @POST("api/game/collect")
    Observable<MyCollectGameCollectResponse> getMyCollectGameCollect(@Body RequestBody params);

    //游玩记录列表
    @POST("api/game/record")
    Observable<MyCollectGameRecordResponse> getMyCollectGameRecordList(@Body RequestBody params);

    //道具列表
    @POST("api/card/list")
    Observable<PropMallListResponse> getPropMallList(@Body RequestBody params);

    //道具详情
    @POST("api/card/detail")
    Observable<PropMallGoodDetailResponse> getPropMallDetail(@Body RequestBody params);


    //游戏详情
    @POST("pages/gameDetail")
    Observable<GameDetailResponse> getGameDetail(@Body RequestBody params);

    //存档详情
    @POST("archive/v2.0/detail")
    Observable<ArcDetailRep> getArcDetail(@Body RequestBody params);

    //recharge
    @POST("goods/goodsListV2")
    Observable<RechargeCenterGoodListResponse> getRechargeCenterGoodList(@Body RequestBody params);


    /**
     * This is the version-2 recommendation page under pages/v2, the same family as navs below and
     * discover further down, each with its own entity type.
     */
    @POST("pages/v2/detail")
    Observable<IndexRecommendRespEntity> indexRecommendV2(@Body RequestBody params);

    /**
     * Like every method here, this call is lazy: no request is sent until the Observable is
     * subscribed, and each new subscription sends another POST to pages/v2/navs.
     */
    @POST("pages/v2/navs")
    Observable<IndexNavRespEntity> indexPageV2Nav(@Body RequestBody params);

    /**
     * theme/detail returns a list-style response and is a different path from game/theme a few
     * lines below, which returns IndexGameThemeResponse.
     */
    @POST("theme/detail")
    Observable<IndexGameThemeListResponse> getIndexGameThemeList(@Body RequestBody params);

    /**
     * message/home feeds the home notice dialog. The message-center calls (message/archive,
     * notice, read, readall, unread) are separate endpoints declared further down.
     */
    @POST("message/home")
    Observable<IndexNoticeDialogResponse> getIndexNoticeDialogList(@Body RequestBody params);

    /**
     * game/theme lacks the api/ prefix used by many game endpoints, so it resolves to a different
     * URL than anything under api/game.
     */
    @POST("game/theme")
    Observable<IndexGameThemeResponse> getIndexGameTheme(@Body RequestBody params);

    /**
     * api/rank/list carries the api/ prefix, while the user ranking on the next declaration uses
     * game/userRank without one. Both are relative and are appended to the base URL path.
     */
    @POST("api/rank/list")
    Observable<IndexRecommentTopTenResponse> getIndexTopTen(@Body RequestBody params);

    /**
     * Nothing checks the body's fields at compile time. The request content is whatever the caller
     * serialized into the RequestBody.
     */
    @POST("game/userRank")
    Observable<UserRankListResponse> getUserRankList(@Body RequestBody params);

    /**
     * Collecting and uncollecting are two separate endpoints, both answered with BaseRespose.
     * Toggling a game's collected state means calling one or the other.
     */
    @POST("api/game/collecting")
    Observable<BaseRespose> getCollectingGame(@Body RequestBody params);

    /**
     * This is the counterpart of api/game/collecting above. The collected list itself comes from
     * api/game/collect, which is declared twice with different response beans.
     */
    @POST("api/game/uncollect")
    Observable<BaseRespose> getUnCollectingGame(@Body RequestBody params);

    /**
     * message/noticeListV2 is a different path from message/notify and message/notice, so it has
     * its own response type, LikeAndCommentRep.
     */
    @POST("message/noticeListV2")
    Observable<LikeAndCommentRep> getLikeAndCommentList(@Body RequestBody params);

    /**
     * api/shareKey returns a typed ShareKeyResponse rather than the bare base response.
     */
    @POST("api/shareKey")
    Observable<ShareKeyResponse> getShareKey(@Body RequestBody params);

    /**
     * game/search is declared twice, here as dynamics and next as themes. Which bean the reply
     * becomes depends on the method called, and any difference in what the server returns can only
     * come from the body the caller sends.
     */
    @POST("game/search")
    Observable<CommunityDynamicRespEntity> getSearchDynamicList(@Body RequestBody params);

    /**
     * This is the theme twin of getSearchDynamicList. api/game/search, used by getSearchMutilList,
     * is a separate path despite the similar name.
     */
    @POST("game/search")
    Observable<CommunityThemeRespEntity> getSearchThemeList(@Body RequestBody params);

    /**
     * Game search results come from game/gameList, which is separate from api/game/gameList used
     * by getGameLibraryList. Both parse into GameLibraryResponse.
     */
    @POST("game/gameList")
    Observable<GameLibraryResponse> getSearchGameList(@Body RequestBody params);

    /**
     * blog/myCollect lists collected blog themes, and blog/cancelCollect, behind
     * cancelCollectBlog, is the endpoint that removes one.
     */
    @POST("blog/myCollect")
    Observable<CollectionThemeRespEntity> getBlogMyCollect(@Body RequestBody params);

    /**
     * This is the share-game task award, answered only with the base response. The general award
     * endpoint is catoAward and the ad award is getAdTaskAward, each on its own path.
     */
    @POST("api/operating/task/award/shareGame")
    Observable<BaseRespose> getAward(@Body RequestBody params);

    /**
     * activity/cashPrize, without the api/ prefix, parses into CashPrizeResponse. cashPrize
     * further down posts to api/activity/cashPrize and parses ExchangeCodeBean, so the two are
     * distinct endpoints.
     */
    @POST("activity/cashPrize")
    Observable<CashPrizeResponse> getCashPrize(@Body RequestBody params);

    //ornamentChangeStatus
    @POST("live/ornaments/use")
    Observable<BaseRespose> useOrnament(@Body RequestBody params);

    //bagOrnamentType
    @POST("live/ornaments/type")
    Observable<OrnamentTypeRespEntity> ornamentsType(@Body RequestBody params);

    //bagOrnamentsList
    @POST("user/ornaments")
    Observable<UserOrnamentRespEntity> userOrnaments(@Body RequestBody params);

    //giveLike
    @POST("api/game/likeComment")
    Observable<GiveLikeRep> getGiveLike(@Body RequestBody params);

    //replayCommentList
    @POST("api/game/replycommentList")
    Observable<ReplyCommentListRep> getReplyCommentList(@Body RequestBody params);

    //replayComment
    @POST("/api/game/replyComment")
    Observable<BaseRespose> getReplayComment(@Body RequestBody params);

    //消息列表
    @POST("message/messageList")
    Observable<MsgListRep> getMsgList(@Body RequestBody params);

    //消息通知
    @POST("message/notify")
    Observable<MsgNoticeResposne> getMsgNotice(@Body RequestBody params);

    //taskBindInviteCode
    @POST("api/operating/task/bindInviteCode")
    Observable<InviteCodeBean> bindInviteCode(@Body RequestBody params);

    //任务奖励领取
    @POST("api/operating/task/award/get")
    Observable<BaseRespose> catoAward(@Body RequestBody params);

    //任务列表
    @POST("/operating/task/list")
    Observable<TaskListRespEntity> taskList(@Body RequestBody params);

    /**
     * Unlike taskList just above, this path has the api/ prefix and no leading slash, so the two
     * reach different URLs while both parse into TaskListRespEntity.
     */
    @POST("api/operating/task/list")
    Observable<TaskListRespEntity> catoTaskList(@Body RequestBody params);

    //升级订单
    @POST("api/order/createUpgradeOrder")
    Observable<CreateOrderBean> createUpgradeOrder(@Body RequestBody params);

    //月订阅商品列表
    @POST("api/goods/list")
    Observable<SubscribeBean> goodsList(@Body RequestBody params);

    //安卓谷歌支付回调
    @POST("api/payCallBack/google")
    Observable<BaseRespose> payCallBackGoogle(@Body RequestBody params);

    //云游戏网络日志
    @POST("api/playGame/networkLog")
    Observable<BaseRespose> networkLog(@Body RequestBody params);

    //上报tracking.io
    @POST("callback/trackingio")
    Observable<BaseRespose> trackingIO(@Body RequestBody params);

    /**
     * api/activity/activityConf returns ActivityConfBean. The activity buoy and first-recharge
     * info are fetched through their own api/activity paths declared below.
     */
    @POST("api/activity/activityConf")
    Observable<ActivityConfBean> activityConf(@Body RequestBody params);

    //上传用户头像
    @POST("users/uploadHeadImage")
    Observable<UploadHeadImageBean> uploadHeadImage(@Body RequestBody params);

    //广告开关状态
    @POST("api/adsStatus")
    Observable<AdStatusRep> getAdStatus(@Body RequestBody params);

    //领取优惠券
    @POST("activity/getCoupon")
    Observable<GetCouponRep> getCoupon(@Body RequestBody params);

    //取消收藏博客
    @POST("blog/cancelCollect")
    Observable<BaseRespose> cancelCollectBlog(@Body RequestBody params);

    //获取广告任务奖励
    @POST("api/operating/task/award/getAdTaskAward")
    Observable<TaskAwardBean> getAdTaskAward(@Body RequestBody params);

    //游戏前校验
    @POST("api/userGame/checkCost")
    Observable<CheckGameBean> getCatoCheckGame(@Body RequestBody params);

    //活动悬浮球
    @POST("api/activity/getActivityBuoy")
    Observable<ActivityBuoyBean> getActivityBuoy(@Body RequestBody params);

    //获取任务配置
    @POST("api/system/config")
    Observable<TaskConfigBean> getTaskConfig(@Body RequestBody params);

    //博客点赞
    @POST("blog/blogLike")
    Observable<BaseRespose> blogLike(@Body RequestBody params);

    /**
     * Deleting a blog gives only BaseRespose back, so the outcome fields are the caller's only
     * feedback, the same as blogLike and the report call that follows.
     */
    @POST("blog/delBlog")
    Observable<BaseRespose> delBlog(@Body RequestBody params);

    /**
     * Blog reports go to blog/report. User reports use feedback/report and violation reports use
     * /users/violation/report, both declared further down.
     */
    @POST("blog/report")
    Observable<BaseRespose> blogReport(@Body RequestBody params);

    //博客列表
    @POST("blog/blogList")
    Observable<CommunityDynamicRespEntity> getBlogList(@Body RequestBody params);

    //博客主题列表
    @POST("blog/blogThemeList")
    Observable<SelectThemeRespEntity> getBlogThemeList(@Body RequestBody params);

    //游戏搜索
    @POST("api/game/search")
    Observable<SearchMultiEntity> getSearchMutilList(@Body RequestBody params);

    //活动弹窗
    @POST("activity/getActivityPopup")
    Observable<BusinessAccessRep> getActivityPopup(@Body RequestBody params);

    //活动悬浮球
    @POST("activity/getActivityBuoy")
    Observable<ActivityFloatBallRep> getActivityFloatBallList(@Body RequestBody params);

    //首充活动信息
    @POST("api/activity/adFirstRecharge/info")
    Observable<AdFirstRechargeBean> adFirstRechargeInfo(@Body RequestBody params);

    //许愿单列表
    @POST("api/game/collect")
    Observable<WishlistBean> catoMyCollectGameCollect(@Body RequestBody params);

    //邮箱重置密码
    @POST("/users/emailReset")
    Observable<CatoEMailLoginBean> catoGmailResetPwd(@Body RequestBody params);

    //游戏博客详情
    @POST("blog/gameBlogDetail")
    Observable<GameDetailDynamicRespEntity> getGameBlogDetail(@Body RequestBody params);

    //查询会员身份
    @POST("api/activity/beVip/info")
    Observable<BeVipInfoBean> beVipInfo(@Body RequestBody send);

    //单包激活事件
    @POST("callback/activate")
    Observable<BaseRespose> appActivate(@Body RequestBody send);

    //周签到领取奖励
    @POST("api/activity/weekSign/getAward")
    Observable<WeekSignGetAwardBean> weekSignGetAward(@Body RequestBody send);

    //批量关注
    @POST("api/im/batchFollow")
    Observable<BaseRespose> batchFollow(@Body RequestBody send);

    //import handList
    @POST("api/handle/programList")
    Observable<GameProgramSettingRespEntity> getHandleProgramList(@Body RequestBody send);

    //取消关注
    @POST("api/im/batchCancel")
    Observable<BaseRespose> addToCancelFollow(@Body RequestBody send);

    /**
     * The version-2 handle list is typed as ProgramListRespEntity, while the import list from
     * api/handle/programList above uses GameProgramSettingRespEntity.
     */
    @POST("api/handleListV2")
    Observable<ProgramListRespEntity> getHandleListV2(@Body RequestBody send);

    /**
     * Adding a layout returns AddGamePadLayoutResponse. Saving edits goes through api/handleSave
     * and deletion through api/handleDel, declared just below.
     */
    @POST("api/handleAddV2")
    Observable<AddGamePadLayoutResponse> getAddHandleV2(@Body RequestBody send);

    /**
     * handleDetail has no V2 suffix, unlike its list and add siblings, and returns
     * ProgramDetailRespEntity.
     */
    @POST("api/handleDetail")
    Observable<ProgramDetailRespEntity> getHandleDetail(@Body RequestBody send);

    //handleSave
    @POST("api/handleSave")
    Observable<BaseRespose> setHandleSave(@Body RequestBody send);

    //handleDel
    @POST("api/handleDel")
    Observable<BaseRespose> getDelGamePadLayout(@Body RequestBody send);

    //游戏扣费
    @POST("api/userGame/cost")
    Observable<GameCostResponse> getCostGame(@Body RequestBody send);

    /**
     * The message-center group starts here. Each of message/archive, notice, readall, read and
     * unread is its own path with its own response type.
     */
    @POST("message/archive")
    Observable<MsgCenterFileListResponse> getMsgCenterFileList(@Body RequestBody send);

    /**
     * System announcements come from message/notice, which is a separate path from message/notify
     * and message/noticeListV2 above.
     */
    @POST("message/notice")
    Observable<MsgCenterSystemAnnouncementResponse> getMsgCenterSystemAnnouncement(@Body RequestBody send);

    /**
     * readall answers only with BaseRespose. The unread count is a separate request to
     * message/unread.
     */
    @POST("message/readall")
    Observable<BaseRespose> getMsgReadAll(@Body RequestBody send);

    /**
     * The single-message read call returns MsgCenterReadResponse, whereas readall above returns
     * only the base response.
     */
    @POST("message/read")
    Observable<MsgCenterReadResponse> getMsgRead(@Body RequestBody send);

    /**
     * message/unread is the one call in this group whose response type is named for a count.
     */
    @POST("message/unread")
    Observable<MsgCenterUnReadNumResponse> getMsgUnReadNum(@Body RequestBody send);

    /**
     * explore/navs starts the explore family. explore/activity/list and explore/room/list follow,
     * and /explore/room/createInfo further down starts with a slash.
     */
    @POST("explore/navs")
    Observable<IndexRoomNavRespEntity> exploreNav(@Body RequestBody send);

    /**
     * These three users/blacklist paths are separate from the api/im/addToBlack and
     * api/im/removeBlack pair declared further down.
     */
    @POST("users/blacklist/add")
    Observable<BaseRespose> blacklistAdd(@Body RequestBody send);

    /**
     * Removal is a separate endpoint from users/blacklist/add and answers only with the base
     * response.
     */
    @POST("users/blacklist/del")
    Observable<BaseRespose> blacklistDel(@Body RequestBody send);

    /**
     * This is the list call for the users/blacklist group, parsed into BlacklistBean.
     */
    @POST("users/blacklist/list")
    Observable<BlacklistBean> blacklistList(@Body RequestBody send);

    /**
     * explore/activity/list returns IndexActivityListRespEntity.
     */
    @POST("explore/activity/list")
    Observable<IndexActivityListRespEntity> exploreActivityList(@Body RequestBody send);

    /**
     * explore/room/list returns IndexRoomListRespEntity. More rooms are also fetched from
     * room/moreRoomList with a different bean.
     */
    @POST("explore/room/list")
    Observable<IndexRoomListRespEntity> exploreRoomList(@Body RequestBody send);

    //获取用户游戏习惯
    @POST("users/getUserConfig")
    Observable<UserGameSettingRespEntity> getUserConfig(@Body RequestBody send);

    //保存用户游戏习惯
    @POST("/api/jyapi/setGamesConfig")
    Observable<BaseRespose> setGamesConfig(@Body RequestBody send);

    //用户游戏剩余时间
    @POST("api/userGame/remainTimes")
    Observable<UserGameRemainTimeRespEntity> userGameRemainTimes(@Body RequestBody send);

    //update handle
    @POST("api/device/updateDetail")
    Observable<BaseRespose> updateDetail(@Body RequestBody send);

    //update device
    @POST("api/device/updateInfo")
    Observable<BaseRespose<String>> updateInfo(@Body RequestBody send);

    /**
     * The leading slash makes this path resolve from the host root, unlike the relative explore
     * calls above.
     */
    @POST("/explore/room/createInfo")
    Observable<RoomCreateInfoRespEntity> roomCreateInfo(@Body RequestBody send);

    //getRoomTagList
    @POST("/room/mark/list")
    Observable<RoomTagRespEntity> roomMarkList(@Body RequestBody send);

    //房间麦位
    @POST("room/mike/roomMikeList")
    Observable<RoomMikeRespEntity> roomMikeList(@Body RequestBody send);

    //房间麦位禁麦等操作
    @POST("room/mike/changeMikeStatus")
    Observable<RoomGameHwLockOrTextOperaResponse> getRoomGameHwLockOrTextOpera(@Body RequestBody params);

    //房间麦位，自己绑定/解绑麦位
    @POST("room/mike/userChangeMikeStatus")
    Observable<RoomGameUserOperaMicResponse> getRoomGameUserOperaMic(@Body RequestBody params);

    //委任管理员
    @POST("/room/manager/add")
    Observable<BaseRespose> getRoomGameManagerAdd(@Body RequestBody params);

    //取消管理员
    @POST("room/manager/del")
    Observable<BaseRespose> getRoomGameManagerDel(@Body RequestBody params);

    //房间管理员列表
    @POST("room/manager/list")
    Observable<RoomGameManagerListResponse> getRoomGameManagerList(@Body RequestBody params);

    //上麦申请
    @POST("room/mike/applyMike")
    Observable<BaseRespose> getRoomGameLineupMic(@Body RequestBody params);

    //管理员/房主 下麦
    @POST("room/mike/removeUserMike")
    Observable<BaseRespose> getRoomGameRemoveMic(@Body RequestBody params);

    //取消上麦
    @POST("room/mike/delMikeApply")
    Observable<BaseRespose> getRoomGameCancelMic(@Body RequestBody params);

    //房主同意上麦
    @POST("room/mike/agreeMikeApply")
    Observable<BaseRespose> getRoomGameEmbraceMic(@Body RequestBody params);

    //拥有控制权人员退出
    @POST("room/controlPower/returnPower")
    Observable<BaseRespose> getRoomGameReturnControl(@Body RequestBody params);

    //我申请,拥有权限方操作
    @POST("room/controlPower/agreeApply")
    Observable<BaseRespose> getRoomGameHwAgreeControl(@Body RequestBody params);

    //我申请,拥有权限方操作
    @POST("room/controlPower/refuseApply")
    Observable<BaseRespose> getRoomGameHwRefuseControl(@Body RequestBody params);

    //拥有控制权方操作
    @POST("room/controlPower/recoverPower")
    Observable<BaseRespose> getRoomGameHwRecoveryControl(@Body RequestBody params);

    //申请控制权
    @POST("room/controlPower/applyPlayGame")
    Observable<BaseRespose> getRoomGameUserApplyPlayGame(@Body RequestBody params);

    //操作禁麦
    //禁麦（一键禁麦）
    @POST("room/mike/lockAll")
    Observable<BaseRespose> getRoomGameLockMicOrUnLockAll(@Body RequestBody params);

    //禁麦（单个禁麦）
    @POST("room/mike/lockOne")
    Observable<BaseRespose> getRoomGameLockMicOrUnLock(@Body RequestBody params);

    //移交控制权
    @POST("room/controlPower/givePowerToUser")
    Observable<BaseRespose> getRoomGameHwGiveControl(@Body RequestBody params);

    //踢用户离开房间
    @POST("room/kickOutRoom")
    Observable<RoomGameKickOutResponse> getRoomGameKickOutRoom(@Body RequestBody params);

    //关闭、开启麦位
    @POST("room/mike/openMike")
    Observable<BaseRespose> getRoomGameUpMic(@Body RequestBody params);

    //房间用户列表
    @POST("room/roomUser")
    Observable<RoomUserListResponse> getRoomUserList(@Body RequestBody params);

    //关闭房间
    @POST("room/closeRoom")
    Observable<BaseRespose> getRoomGameCloseRoom(@Body RequestBody params);

    //退出房间
    @POST("room/exitRoom")
    Observable<BaseRespose> getRoomGameExitRoom(@Body RequestBody params);

    //房间用户信息
    @POST("room/roomUserInfo")
    Observable<RoomGameUserInfoDetailResponse> getRoomGameUserInfoDetail(@Body RequestBody params);

    //游戏设置列表
    @POST("/api/jyapi/getGamesConfig")
    Observable<GameSettingRespEntity> getGamesConfig(@Body RequestBody params);

    //房间开关设置
    @POST("room/changeRoomSwitch")
    Observable<ChangeRoomSwitchResponse> getChangeRoomSwitch(@Body RequestBody params);

    //房间更新
    @POST("room/updateRoom")
    Observable<BaseRespose> getUpdateRoomDetail(@Body RequestBody params);

    //屏蔽用户
    @POST("api/im/addToBlack")
    Observable<BaseRespose> addToBlack(@Body RequestBody params);

    //移出黑名单
    @POST("api/im/removeBlack")
    Observable<BaseRespose> removeBlack(@Body RequestBody params);

    //用户关注/取消关注
    @POST("api/im/followOrCancel")
    Observable<FollowOrCancelPeopleResponse> getFollowOrCancelPeople(@Body RequestBody params);

    //关注者列表
    @POST("api/im/fansList")
    Observable<FansListResposne> getFansList(@Body RequestBody params);

    //我的关注列表
    @POST("api/im/followList")
    Observable<FollowListResponse> getFollowList(@Body RequestBody params);

    //我的背包
    @POST("api/card/packageV2")
    Observable<MyBagListNewRep> getMyBagListNew(@Body RequestBody params);

    //广告列表
    @POST("pages/ads/list")
    Observable<AdsListBean> adsList(@Body RequestBody params);

    //使用卡卷
    @POST("api/card/enable")
    Observable<BaseRespose> getCardUse(@Body RequestBody params);

    //赠送免费礼物
    @POST("live/gifts/giveFreeGift")
    Observable<BaseRespose> giveFreeGift(@Body RequestBody params);

    //超管配置
    @POST("/api/system/config/supervisor/authority/get")
    Observable<SuperAdminRespEntity> getSuperAdminConfig(@Body RequestBody params);

    //版本更新
    @POST("api/version/retval")
    Observable<UpdateBean> versionRetval(@Body RequestBody params);

    //订单详情
    @POST("api/order/orderDetail")
    Observable<OrderDetailBean> orderDetail(@Body RequestBody params);

    /**
     * order/payTypeV3 returns PayTypeV3Rep. The payment configuration from api/pay/manage/config
     * is a separate endpoint.
     */
    @POST("order/payTypeV3")
    Observable<PayTypeV3Rep> getPyaTypeV3(@Body RequestBody params);

    /**
     * api/game/accountPlatformList and game/gameAccountPlatForm, behind getGameAccountPlatForm,
     * are different paths that parse into different beans.
     */
    @POST("api/game/accountPlatformList")
    Observable<AccountPlatformBean> accountPlatformList(@Body RequestBody params);

    //成就
    @POST("achieves/award")
    Observable<BaseRespose> achievesAward(@Body RequestBody params);

    /**
     * achieves/basic is one of four achieves endpoints. The award call above answers only with
     * BaseRespose, while basic, level and list each have typed entities.
     */
    @POST("achieves/basic")
    Observable<AchievementBasicRespEntity> achievesBasic(@Body RequestBody params);

    /**
     * achieves/level parses into AchievementLevelRespEntity.
     */
    @POST("achieves/level")
    Observable<AchievementLevelRespEntity> achievesLevel(@Body RequestBody params);

    /**
     * achieves/list parses into AchievementListRespEntity.
     */
    @POST("achieves/list")
    Observable<AchievementListRespEntity> achievesList(@Body RequestBody params);

    /**
     * Agreeing to the room rules answers only with BaseRespose.
     */
    @POST("room/agreeRoomRule")
    Observable<BaseRespose> agreeRoomRule(@Body RequestBody params);

    /**
     * Among the room/controlPower calls, only agreeToPlayGame and checkPower return typed
     * responses. Return, agree, refuse, recover, apply and give all return BaseRespose.
     */
    @POST("room/controlPower/agreeToPlayGame")
    Observable<RoomAgreeToPlayRespEntity> agreeToPlayGame(@Body RequestBody params);

    /**
     * users/appAlipayLoginUrl is parsed as AliPayUserAuthRespEntity.
     */
    @POST("users/appAlipayLoginUrl")
    Observable<AliPayUserAuthRespEntity> aliPayGetUserCode(@Body RequestBody params);

    /**
     * This is part of the api/pay/manage group, together with config and lanlatia/paymentMethods.
     * Each of the three has its own response bean.
     */
    @POST("api/pay/manage/antomConsult")
    Observable<AntomConsultBean> antomConsult(@Body RequestBody params);

    /**
     * api/activity/appReview/info returns AppReviewInfoBean.
     */
    @POST("api/activity/appReview/info")
    Observable<AppReviewInfoBean> appReviewInfo(@Body RequestBody params);

    /**
     * Refund requests go to users/applyRefundOrder and answer only with BaseRespose.
     */
    @POST("users/applyRefundOrder")
    Observable<BaseRespose> applyRefundOrder(@Body RequestBody params);

    /**
     * /archive/v2.0/archiveSellRecord differs from archiveTradeRecord, the path that the
     * purchase-record and sale-record methods above share with different beans.
     */
    @POST("/archive/v2.0/archiveSellRecord")
    Observable<ArchiveOrderRecordRespEntity> archiveOrderRecord(@Body RequestBody params);

    /**
     * /archive/v2.0/shareCheck resolves from the host root, while the share call
     * getCDFileConsignment uses the relative archive/v2.0/share.
     */
    @POST("/archive/v2.0/shareCheck")
    Observable<ArchiveSaleRespEntity> archiveSaleCheck(@Body RequestBody params);

    /**
     * Beans exchange info comes from the /live path with a leading slash, while the conversion
     * itself, beansToCoins, is under the relative live/income.
     */
    @POST("/live/beans/exchange/info")
    Observable<BeansExchangeInfoRespEntity> beansExchangeInfo(@Body RequestBody params);

    /**
     * live/income/beansToCoins returns ExchangeCoinRespEntity. The history of exchanges comes from
     * live/income/currencyExchangeList.
     */
    @POST("live/income/beansToCoins")
    Observable<ExchangeCoinRespEntity> beansToCoins(@Body RequestBody params);

    /**
     * api/benefits/receive reuses CashPrizeResponse, the same bean as activity/cashPrize. The
     * benefit list comes from api/benefits/list.
     */
    @POST("api/benefits/receive")
    Observable<CashPrizeResponse> benefitReceive(@Body RequestBody params);

    /**
     * order/lives/moneyBuyOrnaments is declared twice, here parsed into the member-card Alipay
     * bean and next into the prop WeChat bean.
     */
    @POST("order/lives/moneyBuyOrnaments")
    Observable<MemberCardByXianJinAliPayResponse> buyOrnamentAliPay(@Body RequestBody params);

    /**
     * The same ornament purchase path, parsed as PropBuyWxPayResponse. Only the method chosen
     * decides the bean.
     */
    @POST("order/lives/moneyBuyOrnaments")
    Observable<PropBuyWxPayResponse> buyOrnamentWxPay(@Body RequestBody params);

    /**
     * api/activity/cashPrize is a different path from activity/cashPrize used by getCashPrize.
     */
    @POST("api/activity/cashPrize")
    Observable<ExchangeCodeBean> cashPrize(@Body RequestBody params);

    /**
     * api/version/config is declared twice: here it becomes CatoConfigBean, and in versionConfig
     * it becomes VersionConfigRespEntity.
     */
    @POST("api/version/config")
    Observable<CatoConfigBean> catoVersionConfig(@Body RequestBody params);

    /**
     * The leading slash resolves /api/card/exist from the host root, unlike the relative
     * api/card/list, detail and enable paths.
     */
    @POST("/api/card/exist")
    Observable<CardExistRespEntity> checkCardExist(@Body RequestBody params);

    /**
     * api/levitatedSphereStatus returns FloatBallStatusResp.
     */
    @POST("api/levitatedSphereStatus")
    Observable<FloatBallStatusResp> checkFloatBallStatus(@Body RequestBody params);

    /**
     * /users/check/teenage is separate from users/teenMode behind getTeenModeMult.
     */
    @POST("/users/check/teenage")
    Observable<CheckTeenAgeRespEntity> checkTeenAge(@Body RequestBody params);

    /**
     * order/lives/coinsBuy, for gifts, is a different path from order/coinsBuy, which getCoinBuy
     * uses.
     */
    @POST("order/lives/coinsBuy")
    Observable<GiftSendRespEntity> coinsBuyGift(@Body RequestBody params);

    /**
     * createMoneyOrder and createUpgradeOrder both parse CreateOrderBean. getcreateOrder uses
     * order/createOrder and CreateOrderResponse.
     */
    @POST("api/order/createMoneyOrder")
    Observable<CreateOrderBean> createMoneyOrder(@Body RequestBody params);

    /**
     * room/diffOsMsg answers only with BaseRespose.
     */
    @POST("room/diffOsMsg")
    Observable<BaseRespose> diffOsMsg(@Body RequestBody params);

    /**
     * pages/v2/discover shares the pages/v2 prefix with the recommendation and navs calls.
     */
    @POST("pages/v2/discover")
    Observable<DiscoverBean> discover(@Body RequestBody params);

    /**
     * This path starts with a slash and parses into TaskAwardRespEntity, the same bean taskAward
     * uses. Screenshot upload sits under the same /operating/evaluation prefix.
     */
    @POST("/operating/evaluation/award/get")
    Observable<TaskAwardRespEntity> evaluationAwardGet(@Body RequestBody params);

    /**
     * live/income/currencyExchangeList returns ExchangeRespEntity.
     */
    @POST("live/income/currencyExchangeList")
    Observable<ExchangeRespEntity> exchangeRecordList(@Body RequestBody params);

    /**
     * users/gameBrowseHitory returns GameHistoryBean. The path string is sent exactly as written.
     */
    @POST("users/gameBrowseHitory")
    Observable<GameHistoryBean> gameBrowseHistory(@Body RequestBody params);

    /**
     * pages/game/detail/more adds to the main detail fetched from pages/gameDetail.
     */
    @POST("pages/game/detail/more")
    Observable<GameDetailMoreRespEntity> gameDetailMore(@Body RequestBody params);

    /**
     * This is one of many api/jyapi calls, together with getToken, playGame, playQueue, myqueue,
     * cancelQueue, stopGame, startPush, manualSave and reloadArchive.
     */
    @POST("api/jyapi/scHangUp")
    Observable<GameHangUpResponse> gameHangUp(@Body RequestBody params);

    /**
     * /game/list/relation resolves from the host root and parses GameThemeRespEntity.
     */
    @POST("/game/list/relation")
    Observable<GameThemeRespEntity> gameListRelation(@Body RequestBody params);

    //申请注销账号
    @POST("users/applyDestroy")
    Observable<BaseRespose> getAccountDestroy(@Body RequestBody params);

    /**
     * users/cancelDestroy is declared twice: cancelDestroy parses CancelDestroyBean, and this
     * method parses AccountFangQiDestroyResponse.
     */
    @POST("users/cancelDestroy")
    Observable<AccountFangQiDestroyResponse> getAccountFangQiDestroy(@Body RequestBody params);

    /**
     * api/version/retval is declared twice: versionRetval parses UpdateBean, and this method
     * parses AppUpdateResponse.
     */
    @POST("api/version/retval")
    Observable<AppUpdateResponse> getAppUpdate(@Body RequestBody params);

    /**
     * archive/v2.0/saveVerListV2 returns ArcListNewResposne.
     */
    @POST("archive/v2.0/saveVerListV2")
    Observable<ArcListNewResposne> getArcListNew(@Body RequestBody params);

    /**
     * pages/getBannerAds returns BannerAdsRespEntity, separate from pages/ads/list used by
     * adsList.
     */
    @POST("pages/getBannerAds")
    Observable<BannerAdsRespEntity> getBannerAds(@Body RequestBody params);

    /**
     * api/benefits/list pairs with api/benefits/receive, declared above.
     */
    @POST("api/benefits/list")
    Observable<MemberWelfareResponse> getBenefitList(@Body RequestBody params);

    /**
     * order/buyArchive returns ArchiveBuyRespEntity.
     */
    @POST("order/buyArchive")
    Observable<ArchiveBuyRespEntity> getBuyArchive(@Body RequestBody params);

    /**
     * archive/v2.0/share answers only with BaseRespose.
     */
    @POST("archive/v2.0/share")
    Observable<BaseRespose> getCDFileConsignment(@Body RequestBody params);

    /**
     * This path is archive/del without the v2.0 segment, while getCDFileDel posts to
     * archive/v2.0/del.
     */
    @POST("archive/del")
    Observable<BaseRespose> getCDFileConsignmentCancel(@Body RequestBody params);

    /**
     * archive/v2.0/del answers only with BaseRespose.
     */
    @POST("archive/v2.0/del")
    Observable<BaseRespose> getCDFileDel(@Body RequestBody params);

    /**
     * archive/v2.0/remark answers only with BaseRespose.
     */
    @POST("archive/v2.0/remark")
    Observable<BaseRespose> getCDFileEditNoSaleState(@Body RequestBody params);

    /**
     * api/jyapi/cancelQueue answers only with the base response. Queue state comes from myqueue
     * and playQueue.
     */
    @POST("api/jyapi/cancelQueue")
    Observable<BaseRespose> getCancelQueue(@Body RequestBody params);

    /**
     * This is a check endpoint for room joining or creation. Nothing in the interface forces it to
     * run before getCreateRoom or getJoinRoom.
     */
    @POST("room/joinOrCreateRoom/check")
    Observable<CheckBeforeInRoomOrCreateRoomResponse> getCheckBeforeInRoomOrCreateRoom(@Body RequestBody params);

    /**
     * Of the controlPower paths, only this one starts with a slash, so it resolves from the host
     * root.
     */
    @POST("/room/controlPower/checkPower")
    Observable<CheckControlPowerReponse> getCheckControlPower(@Body RequestBody params);

    /**
     * userGame/checkCost has no api/ prefix and parses CheckGameResponse. getCatoCheckGame posts
     * to api/userGame/checkCost and parses CheckGameBean.
     */
    @POST("userGame/checkCost")
    Observable<CheckGameResponse> getCheckGame(@Body RequestBody params);

    /**
     * room/createRoom returns CreateRoomResponse.
     */
    @POST("room/createRoom")
    Observable<CreateRoomResponse> getCreateRoom(@Body RequestBody params);

    /**
     * users/getDestroyTime belongs with applyDestroy and cancelDestroy, each on its own path.
     */
    @POST("users/getDestroyTime")
    Observable<AccountDestroyGetTimeResponse> getDestroyTime(@Body RequestBody params);

    /**
     * api/jyapi/displayGrade returns ChangeDisplayLevelResponse.
     */
    @POST("api/jyapi/displayGrade")
    Observable<ChangeDisplayLevelResponse> getDisplayGradeLevel(@Body RequestBody params);

    /**
     * users/emailLogin is declared twice: getCatoEmailLogin parses CatoEMailLoginBean, and this
     * method parses EmailLoginResponse.
     */
    @POST("users/emailLogin")
    Observable<EmailLoginResponse> getEmailLogin(@Body RequestBody params);

    /**
     * game/gameAccountPlatForm returns AccountAssistantPlatFormResponse.
     */
    @POST("game/gameAccountPlatForm")
    Observable<AccountAssistantPlatFormResponse> getGameAccountPlatForm(@Body RequestBody params);

    /**
     * Posting a comment returns only the base response. The list comes from
     * /api/game/commentListV2.
     */
    @POST("api/game/comment")
    Observable<BaseRespose> getGameComment(@Body RequestBody params);

    /**
     * api/game/labels returns GameLibraryLabelResponse.
     */
    @POST("api/game/labels")
    Observable<GameLibraryLabelResponse> getGameLabelList(@Body RequestBody params);

    /**
     * api/game/gameList parses into the same GameLibraryResponse as game/gameList above.
     */
    @POST("api/game/gameList")
    Observable<GameLibraryResponse> getGameLibraryList(@Body RequestBody params);

    /**
     * reconPlayGame, takePlayGame and playGame all parse into PlayGameResponse.
     */
    @POST("api/jyapi/reconPlayGame")
    Observable<PlayGameResponse> getGameReConnect(@Body RequestBody params);

    /**
     * api/userGame/record differs from api/game/record and /api/game/recordV2, and each has its
     * own bean.
     */
    @POST("api/userGame/record")
    Observable<GameRecordResponse> getGameRecordList(@Body RequestBody params);

    /**
     * This is another api/jyapi path answered with PlayGameResponse.
     */
    @POST("api/jyapi/takePlayGame")
    Observable<PlayGameResponse> getGameTakePlay(@Body RequestBody params);

    /**
     * api/jyapi/getToken returns GameTokenResponse.
     */
    @POST("api/jyapi/getToken")
    Observable<GameTokenResponse> getGameToken(@Body RequestBody params);

    /**
     * room/joinRoom returns JoinRoomResponse.
     */
    @POST("room/joinRoom")
    Observable<JoinRoomResponse> getJoinRoom(@Body RequestBody params);

    /**
     * users/logout answers only with BaseRespose.
     */
    @POST("users/logout")
    Observable<BaseRespose> getLogout(@Body RequestBody params);

    /**
     * This path uses the singular page/ prefix, unlike the pages/ prefix elsewhere. Both page
     * calls parse MultImgRep.
     */
    @POST("page/detail")
    Observable<MultImgRep> getMultImgDetail(@Body RequestBody params);

    /**
     * page/homePop parses the same MultImgRep as page/detail.
     */
    @POST("page/homePop")
    Observable<MultImgRep> getMultImgList(@Body RequestBody params);

    /**
     * api/jyapi/myqueue returns MyQueueResponse.
     */
    @POST("api/jyapi/myqueue")
    Observable<MyQueueResponse> getMyQueue(@Body RequestBody params);

    /**
     * users/phoneBind returns BindPhoneResponse. Unbinding uses /users/phoneUnbound.
     */
    @POST("users/phoneBind")
    Observable<BindPhoneResponse> getPhoneBind(@Body RequestBody params);

    /**
     * api/jyapi/playGame is one of three paths parsed as PlayGameResponse.
     */
    @POST("api/jyapi/playGame")
    Observable<PlayGameResponse> getPlayGameMsg(@Body RequestBody params);

    /**
     * api/jyapi/playQueue returns PlayGameQueueResponse.
     */
    @POST("api/jyapi/playQueue")
    Observable<PlayGameQueueResponse> getPlayGameQueue(@Body RequestBody params);

    /**
     * /api/game/recordV2 resolves from the host root and parses PlayHistoryRespEntity.
     */
    @POST("/api/game/recordV2")
    Observable<PlayHistoryRespEntity> getPlayHistory(@Body RequestBody params);

    /**
     * The QQ bind parses WechatBindResponse, the same bean as users/wxBind.
     */
    @POST("users/qqBind")
    Observable<WechatBindResponse> getQQBind(@Body RequestBody params);

    /**
     * /api/game/recentlyPlayed resolves from the host root.
     */
    @POST("/api/game/recentlyPlayed")
    Observable<RecentlyPlayedRespEntity> getRecentlyPlayed(@Body RequestBody params);

    /**
     * goodsListV3 parses the same RechargeCenterGoodListResponse as goodsListV2.
     */
    @POST("goods/goodsListV3")
    Observable<RechargeCenterGoodListResponse> getRechargeCenterGoodListV3(@Body RequestBody params);

    /**
     * api/jyapi/reloadArchive answers only with BaseRespose.
     */
    @POST("api/jyapi/reloadArchive")
    Observable<BaseRespose> getReloadArchive(@Body RequestBody params);

    /**
     * room/roomInfo parses RoomInfoResponse, while room/refreshRoomInfo below parses the separate
     * RoomInfoPollingResponse.
     */
    @POST("room/roomInfo")
    Observable<RoomInfoResponse> getRoomInfoOnce(@Body RequestBody params);

    /**
     * Each poll is a new subscription and sends a new POST, because the Observable is lazy.
     */
    @POST("room/refreshRoomInfo")
    Observable<RoomInfoPollingResponse> getRoomInfoPolling(@Body RequestBody params);

    /**
     * room/roomData returns RoomLiveEndResponse.
     */
    @POST("room/roomData")
    Observable<RoomLiveEndResponse> getRoomLiveEnd(@Body RequestBody params);

    /**
     * api/jyapi/startPush returns StartLivePushResponse.
     */
    @POST("api/jyapi/startPush")
    Observable<StartLivePushResponse> getStartLivePush(@Body RequestBody params);

    /**
     * api/jyapi/stopGame answers only with BaseRespose.
     */
    @POST("api/jyapi/stopGame")
    Observable<BaseRespose> getStopGame(@Body RequestBody params);

    /**
     * api/sign/signIn and week are two of the sign paths. holidaySignIn, holidayV2, newUserSignIn
     * and newUserSignInfo are the others.
     */
    @POST("api/sign/signIn")
    Observable<TaskCenterSignResponse> getTaskCenterSign(@Body RequestBody params);

    /**
     * api/sign/week returns TaskCenterSignWeekResponse.
     */
    @POST("api/sign/week")
    Observable<TaskCenterSignWeekResponse> getTaskCenterSignWeekList(@Body RequestBody params);

    /**
     * users/teenMode returns TeenModeMultResponse.
     */
    @POST("users/teenMode")
    Observable<TeenModeMultResponse> getTeenModeMult(@Body RequestBody params);

    /**
     * room/moreRoomList returns TogetherRoomMoreResponse.
     */
    @POST("room/moreRoomList")
    Observable<TogetherRoomMoreResponse> getTogetherRoomMore(@Body RequestBody params);

    /**
     * users/wxBind shares WechatBindResponse with qqBind.
     */
    @POST("users/wxBind")
    Observable<WechatBindResponse> getWeChatBind(@Body RequestBody params);

    /**
     * order/createOrder returns CreateOrderResponse.
     */
    @POST("order/createOrder")
    Observable<CreateOrderResponse> getcreateOrder(@Body RequestBody params);

    /**
     * live/gifts/myGiftDetail returns GiftRecordRespEntity.
     */
    @POST("live/gifts/myGiftDetail")
    Observable<GiftRecordRespEntity> giftRecordList(@Body RequestBody params);

    /**
     * api/sign/holidaySignIn parses LoginSignResultRespEntity, while holidayV2 parses
     * LoginSignRespEntity.
     */
    @POST("api/sign/holidaySignIn")
    Observable<LoginSignResultRespEntity> holidaySignIn(@Body RequestBody params);

    /**
     * live/gifts/list and live/gifts/type each have their own entity.
     */
    @POST("live/gifts/list")
    Observable<LiveGiftListRespEntity> liveGiftList(@Body RequestBody params);

    /**
     * live/gifts/type returns LiveGiftTypeRespEntity.
     */
    @POST("live/gifts/type")
    Observable<LiveGiftTypeRespEntity> liveGiftType(@Body RequestBody params);

    /**
     * live/rank returns LiveRankRespEntity.
     */
    @POST("live/rank")
    Observable<LiveRankRespEntity> liveRank(@Body RequestBody params);

    /**
     * live/task/report answers only with BaseRespose.
     */
    @POST("live/task/report")
    Observable<BaseRespose> liveTaskReport(@Body RequestBody params);

    /**
     * /api/sign/newUserSignIn resolves from the host root.
     */
    @POST("/api/sign/newUserSignIn")
    Observable<NewUserSignInRespEntity> newUserSignIn(@Body RequestBody params);

    /**
     * /api/sign/newUserSignInfo resolves from the host root as well.
     */
    @POST("/api/sign/newUserSignInfo")
    Observable<NewUserSignInfoRespEntity> newUserSignInfo(@Body RequestBody params);

    /**
     * orderReport answers only with the base response. orderReportList fetches the entries.
     */
    @POST("api/order/orderReport")
    Observable<BaseRespose> orderReport(@Body RequestBody params);

    /**
     * api/order/orderReportList returns OrderReportListBean.
     */
    @POST("api/order/orderReportList")
    Observable<OrderReportListBean> orderReportList(@Body RequestBody params);

    /**
     * live/ornaments/detail returns OrnamentDetailRespEntity.
     */
    @POST("live/ornaments/detail")
    Observable<OrnamentDetailRespEntity> ornamentDetail(@Body RequestBody params);

    /**
     * live/ornaments/list returns OrnamentRespEntity.
     */
    @POST("live/ornaments/list")
    Observable<OrnamentRespEntity> ornamentList(@Body RequestBody params);

    /**
     * /live/ornaments/task/receive starts with a slash, unlike the other live/ornaments paths.
     */
    @POST("/live/ornaments/task/receive")
    Observable<BaseRespose> ornamentTaskReceive(@Body RequestBody params);

    /**
     * /order/payGuideMoneyBy resolves from the host root.
     */
    @POST("/order/payGuideMoneyBy")
    Observable<PayGuideMoneyByRespEntity> payGuideMoneyBy(@Body RequestBody params);

    /**
     * /payGuide/ruleConf returns PayGuideRespEntity.
     */
    @POST("/payGuide/ruleConf")
    Observable<PayGuideRespEntity> payGuideRuleConf(@Body RequestBody params);

    /**
     * api/pay/manage/config returns PayManageConfigBean.
     */
    @POST("api/pay/manage/config")
    Observable<PayManageConfigBean> payManage(@Body RequestBody params);

    /**
     * Phone, QQ and WeChat unbinding all parse UnBindResponse.
     */
    @POST("/users/phoneUnbound")
    Observable<UnBindResponse> phoneUnBind(@Body RequestBody params);

    /**
     * users/qqLogin returns QqLoginResponse.
     */
    @POST("users/qqLogin")
    Observable<QqLoginResponse> qqLogin(@Body RequestBody params);

    /**
     * /payGuide/queueRecentEnter parses QueueRecentRespEntity.
     */
    @POST("/payGuide/queueRecentEnter")
    Observable<QueueRecentRespEntity> queueRecentEnter(@Body RequestBody params);

    //房间PK
    @POST("/room/battle/agree")
    Observable<BaseRespose> roomBattleAgreeApply(@Body RequestBody params);

    /**
     * The room battle paths all start with "/room/battle". Only record and support return typed
     * entities.
     */
    @POST("/room/battle/apply")
    Observable<BaseRespose> roomBattleApply(@Body RequestBody params);

    /**
     * /room/battle/end answers only with BaseRespose.
     */
    @POST("/room/battle/end")
    Observable<BaseRespose> roomBattleEnd(@Body RequestBody params);

    /**
     * /room/battle/preparation answers only with BaseRespose.
     */
    @POST("/room/battle/preparation")
    Observable<BaseRespose> roomBattlePreparation(@Body RequestBody params);

    /**
     * /room/battle/record returns RoomPkRecordRespEntity.
     */
    @POST("/room/battle/record")
    Observable<RoomPkRecordRespEntity> roomBattleRecord(@Body RequestBody params);

    /**
     * /room/battle/refuse answers only with BaseRespose.
     */
    @POST("/room/battle/refuse")
    Observable<BaseRespose> roomBattleRefuseApply(@Body RequestBody params);

    /**
     * /room/battle/start answers only with BaseRespose.
     */
    @POST("/room/battle/start")
    Observable<BaseRespose> roomBattleStart(@Body RequestBody params);

    /**
     * /room/battle/support returns RoomBattleSupportRespEntity.
     */
    @POST("/room/battle/support")
    Observable<RoomBattleSupportRespEntity> roomBattleSupport(@Body RequestBody params);

    /**
     * api/jyapi/roomHandle answers only with BaseRespose.
     */
    @POST("api/jyapi/roomHandle")
    Observable<BaseRespose> roomHandle(@Body RequestBody params);

    /**
     * /room/realTimelyData returns RoomRealTimelyRespEntity.
     */
    @POST("/room/realTimelyData")
    Observable<RoomRealTimelyRespEntity> roomRealTimelyData(@Body RequestBody params);

    /**
     * room/roomUserCheck answers only with BaseRespose.
     */
    @POST("room/roomUserCheck")
    Observable<BaseRespose> roomUserCheck(@Body RequestBody params);

    /**
     * /api/game/search/top/word returns SearchTopWordRespEntity.
     */
    @POST("/api/game/search/top/word")
    Observable<SearchTopWordRespEntity> searchTopWord(@Body RequestBody params);

    /**
     * This is the same endpoint as setGamesConfig but without the leading slash. The two resolve
     * alike only when the base URL has no path segment.
     */
    @POST("api/jyapi/setGamesConfig")
    Observable<BaseRespose> setGameDefaultArchiveStartUp(@Body RequestBody params);

    /**
     * api/sign/holidayV2 returns LoginSignRespEntity.
     */
    @POST("api/sign/holidayV2")
    Observable<LoginSignRespEntity> signHolidayV2(@Body RequestBody params);

    /**
     * api/system/lang/change answers only with BaseRespose.
     */
    @POST("api/system/lang/change")
    Observable<BaseRespose> systemLangChange(@Body RequestBody params);

    /**
     * api/system/noun/config returns SystemNounConfigBean.
     */
    @POST("api/system/noun/config")
    Observable<SystemNounConfigBean> systemNounConfig(@Body RequestBody params);

    /**
     * api/system/redDot returns SystemRedDotBean.
     */
    @POST("api/system/redDot")
    Observable<SystemRedDotBean> systemRedDot(@Body RequestBody params);

    /**
     * /operating/task/award/get has no api/ prefix, unlike catoAward's
     * api/operating/task/award/get.
     */
    @POST("/operating/task/award/get")
    Observable<TaskAwardRespEntity> taskAward(@Body RequestBody params);

    /**
     * transfer/list returns LiveWithdrawRecordRespEntity.
     */
    @POST("transfer/list")
    Observable<LiveWithdrawRecordRespEntity> transferList(@Body RequestBody params);

    /**
     * api/game/translateComment returns TranslateCommentBean.
     */
    @POST("api/game/translateComment")
    Observable<TranslateCommentBean> translateComment(@Body RequestBody params);

    /**
     * /archive/v2.0/unOrSellArchive resolves from the host root.
     */
    @POST("/archive/v2.0/unOrSellArchive")
    Observable<BaseRespose> unOrSellArchive(@Body RequestBody params);

    /**
     * /users/qqUnbound resolves from the host root.
     */
    @POST("/users/qqUnbound")
    Observable<UnBindResponse> unbindQq(@Body RequestBody params);

    /**
     * /users/wxUnbound resolves from the host root.
     */
    @POST("/users/wxUnbound")
    Observable<UnBindResponse> unbindWx(@Body RequestBody params);

    /**
     * push/updatePushToken answers only with BaseRespose.
     */
    @POST("push/updatePushToken")
    Observable<BaseRespose> updatePushToken(@Body RequestBody params);

    //手动保存存档
    @POST("api/jyapi/manualSave")
    Observable<UploadArchiveReponse> uploadArchive(@Body RequestBody params);

    /**
     * /operating/evaluation/upload/screenshot resolves from the host root and answers only with
     * BaseRespose.
     */
    @POST("/operating/evaluation/upload/screenshot")
    Observable<BaseRespose> uploadScreenshot(@Body RequestBody params);

    /**
     * users/account/property returns UserAccountPropertyRespEntity.
     */
    @POST("users/account/property")
    Observable<UserAccountPropertyRespEntity> userAccountProperty(@Body RequestBody params);

    /**
     * users/account is declared twice: getUserAccount parses UserAccountResponse, and this method
     * parses IndexMineRespEntity.
     */
    @POST("users/account")
    Observable<IndexMineRespEntity> userAccountV2(@Body RequestBody params);

    /**
     * api/userGame/assetRecordV2 returns AssetRecordListResponse.
     */
    @POST("api/userGame/assetRecordV2")
    Observable<AssetRecordListResponse> userAssetRecordV2(@Body RequestBody params);

    /**
     * users/bindApp returns LiveWithdrawBindRespEntity.
     */
    @POST("users/bindApp")
    Observable<LiveWithdrawBindRespEntity> userBindPayType(@Body RequestBody params);

    /**
     * users/userCenter returns UserCenterRespEntity.
     */
    @POST("users/userCenter")
    Observable<UserCenterRespEntity> userCenter(@Body RequestBody params);

    /**
     * live/income/my returns LiveProfitRespEntity.
     */
    @POST("live/income/my")
    Observable<LiveProfitRespEntity> userProfit(@Body RequestBody params);

    /**
     * feedback/report answers only with BaseRespose.
     */
    @POST("feedback/report")
    Observable<BaseRespose> userReport(@Body RequestBody params);

    /**
     * users/yg/properties returns UsersYgPropertiesBean.
     */
    @POST("users/yg/properties")
    Observable<UsersYgPropertiesBean> usersYgProperties(@Body RequestBody params);

    /**
     * This is the second declaration of api/version/config, here parsed into
     * VersionConfigRespEntity.
     */
    @POST("api/version/config")
    Observable<VersionConfigRespEntity> versionConfig(@Body RequestBody params);

    /**
     * /users/violation/report answers only with BaseRespose.
     */
    @POST("/users/violation/report")
    Observable<BaseRespose> violationReport(@Body RequestBody params);

    /**
     * /users/violation/type returns ReportTypeRespEntity.
     */
    @POST("/users/violation/type")
    Observable<ReportTypeRespEntity> violationType(@Body RequestBody params);

    /**
     * /api/vip/card/list returns MemberOpenRespEntity.
     */
    @POST("/api/vip/card/list")
    Observable<MemberOpenRespEntity> vipCardList(@Body RequestBody params);

    /**
     * home/vipZone returns IndexVipRespEntity.
     */
    @POST("home/vipZone")
    Observable<IndexVipRespEntity> vipZone(@Body RequestBody params);

    /**
     * api/activity/weekSign/info parses into AdGameBean. The award call uses weekSign/getAward.
     */
    @POST("api/activity/weekSign/info")
    Observable<AdGameBean> weekSignInfo(@Body RequestBody params);

    //提现
    @POST("transfer/create")
    Observable<LiveWithdrawApplyRespEntity> withdrawCreate(@Body RequestBody params);

    /**
     * transfer/createPage is a different path from transfer/create, and each has its own entity.
     */
    @POST("transfer/createPage")
    Observable<LiveWithdrawPageRespEntity> withdrawPage(@Body RequestBody params);

    /**
     * users/wxLogin returns WxLoginResponse.
     */
    @POST("users/wxLogin")
    Observable<WxLoginResponse> wxLogin(@Body RequestBody params);
}
