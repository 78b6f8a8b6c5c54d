/*
 * Defines the analytics event catalogue as enum entries, each pairing an eventId string with a
 * private description of the user action it marks. Entries are grouped by flow: login and
 * registration, banner ad clicks, queue exit and upsell dialogs, membership purchase, and the
 * recharge center. Only eventId is visible outside the enum, so it is the one value other code can
 * read from an entry.
 */
package com.quasaro.cloudgame.module.statistics

/**
 * eventId is the identifier string each entry carries, taken exactly as written including case, so
 * editing one changes what every user of that entry reads; desc is private, so only code inside
 * this enum can read it.
 */
enum class AnalysysEvent(
    val eventId: String,
    private val desc: String
) {
    /**
     * Page-entry event for the combined login and registration screen, separate from the
     * per-method login events that follow.
     */
    ENTER_LOGIN_PAGE(
        eventId = "EnterLoginPage",
        desc = "进入到登入注册页面时触发"
    ),

    // 登录
    LOGIN_ONE_KEY_LOGIN(
        eventId = "loginPhoneOneClickClient",
        desc = "本机号码一键登入"
    ),
    /**
     * One-click login tapped on the dedicated one-click page, kept apart from LOGIN_ONE_KEY_LOGIN
     * above by its own eventId.
     */
    LOGIN_ONE_KEY_PAGE_ONE_KEY_LOGIN(
        eventId = "loginPhonePageOneClickButton",
        desc = "点击一键登录页面-本机号码一键登录"
    ),
    LOGIN_PHONE_CODE(
        eventId = "loginPhoneCodeClient",
        desc = "验证码登入"
    ),
    LOGIN_WECHAT(
        eventId = "loginWeXinClient",
        desc = "验证码登入"
    ),
    LOGIN_QQ(
        eventId = "loginQQClient",
        desc = "QQ登入"
    ),
    LOGIN_GOOGLE(
        eventId = "loginGGClient",
        desc = "谷歌登入"
    ),
    LOGIN_GMAIL(
        eventId = "loginGGmailClient",
        desc = "谷歌邮箱登入"
    ),
    /**
     * Agree and disagree are separate entries rather than one event with a flag, and the two
     * document links each get their own click event.
     */
    AGREE_USER_AGREEMENT(
        eventId = "AgreeUserAgreement",
        desc = "同意用户使用协议"
    ),
    DISAGREE_USER_AGREEMENT(
        eventId = "DisagreeUserAgreement",
        desc = "不同意用户使用协议"
    ),
    CLICK_USER_AGREEMENT(
        eventId = "ClickUserAgreement",
        desc = "用户协议"
    ),
    CLICK_PRIVACY_POLICY(
        eventId = "ClickPrivacyPolicy",
        desc = "隐私政策"
    ),
    /**
     * Phone verification-code login steps in form order: enter number, send code, enter code, then
     * tap login.
     */
    INPUT_PHONE_NUMBER(
        eventId = "InputPhoneNumber",
        desc = "输入手机号"
    ),
    SEND_PHONE_CODE(
        eventId = "SendPhoneCode",
        desc = "发送手机验证码"
    ),
    INPUT_PHONE_CODE(
        eventId = "InputPhoneCode",
        desc = "输入手机验证码"
    ),
    PHONE_CODE_LOGIN(
        eventId = "PhoneCodeLogin",
        desc = "点击登录（手机号登录）"
    ),
    /**
     * Gmail email-and-password login steps; forgot-password leads into the GMAIL_RESET_PWD_*
     * entries below.
     */
    INPUT_GMAIL(
        eventId = "InputGmail",
        desc = "输入Gmail邮箱（Gmail登录）"
    ),
    INPUT_PASSWORD(
        eventId = "InputPassword",
        desc = "输入登录密码（Gmail登录）"
    ),
    FORGOT_PASSWORD_GMAIL(
        eventId = "ForgotPasswordGmail",
        desc = "忘记密码（Gmail登入）"
    ),
    GMAIL_LOGIN(
        eventId = "GmailLogin",
        desc = "点击登录（邮箱登录）"
    ),
    /**
     * Email registration flow: open registration, enter address, set password, request and enter
     * the code, then confirm.
     */
    GMAIL_REGISTER(
        eventId = "GmailRegister",
        desc = "点击邮箱注册"
    ),
    INPUT_GMAIL_REGISTER(
        eventId = "InputGmailRegister",
        desc = "输入Gmail邮箱（Gmail注册）"
    ),
    SET_GMAIL_PASSWORD(
        eventId = "SetGmailPassword",
        desc = "设置登录密码"
    ),
    SEND_GMAIL_CODE(
        eventId = "SendGmailCode",
        desc = "发送邮箱验证码"
    ),
    INPUT_GMAIL_CODE(
        eventId = "InputGmailCode",
        desc = "输入邮箱验证码"
    ),
    GMAIL_REGISTER_CONFIRM(
        eventId = "GmailRegisterConfirm",
        desc = "确定邮箱注册"
    ),
    /**
     * The password-reset events share the GmailEmailRestPassword_ stem with a suffix naming the
     * control, so the stem must be kept exactly as written for all five to stay grouped.
     */
    GMAIL_RESET_PWD_LOGIN(
        eventId = "GmailEmailRestPassword_Login",
        desc = "谷歌邮箱-重置邮箱密码-重置密码并登入"
    ),
    GMAIL_RESET_PWD_EMAIL(
        eventId = "GmailEmailRestPassword_email",
        desc = "谷歌邮箱-重置邮箱密码-邮箱"
    ),
    GMAIL_RESET_PWD_PWD(
        eventId = "GmailEmailRestPassword_pass",
        desc = "谷歌邮箱-重置邮箱密码-密码"
    ),
    GMAIL_RESET_PWD_INPUT_CODE(
        eventId = "GmailEmailRestPassword_inputCode",
        desc = "谷歌邮箱-重置邮箱密码-输入验证码"
    ),
    GMAIL_RESET_PWD_GET_CODE(
        eventId = "GmailEmailRestPassword_getCode",
        desc = "谷歌邮箱-重置邮箱密码-获取验证码"
    ),

    // 广告
    BANNER_ROOM_GAME(
        eventId = "ClickADGameRoom",
        desc = "一起玩广告"
    ),
    /**
     * Banner entries use a BANNER_ prefix while their eventIds use ClickAD plus the placement,
     * e.g. BANNER_USER_CENTER carries ClickADPersonalCenter.
     */
    BANNER_USER_CENTER(
        eventId = "ClickADPersonalCenter",
        desc = "个人中心广告"
    ),
    BANNER_RECHARGE_CENTER(
        eventId = "ClickADVoucherCenter",
        desc = "充值中心广告"
    ),
    BANNER_PROP_MALL(
        eventId = "ClickADPropMall",
        desc = "道具商城广告"
    ),
    BANNER_MEMBER_CENTER(
        eventId = "ClickADMemberCenter",
        desc = "会员中心广告"
    ),
    BANNER_MEMBER_WELFARE(
        eventId = "ClickADMemberBenefits",
        desc = "会员福利广告"
    ),
    BANNER_TASK_CENTER(
        eventId = "ClickADTaskCenter",
        desc = "任务中心广告"
    ),
    BANNER_LOGIN_SIGN(
        eventId = "ClickADNewUserSevenDaySignUpAdvert",
        desc = "新人七天签到广告"
    ),
    BANNER_VIP_ZONE(
        eventId = "ClickADVIPZone",
        desc = "VIP专区广告"
    ),
    BANNER_LINE_UP(
        eventId = "ClickADQueuePanel",
        desc = "排队面板广告"
    ),
    BANNER_RECHARGE_PAGE(
        eventId = "ClickADRechargePanel",
        desc = "充值面板广告"
    ),
    BANNER_GAME_DETAIL(
        eventId = "ClickADGameDetailsPage",
        desc = "游戏详情页广告"
    ),
    BANNER_SEARCH_PAGE(
        eventId = "ClickADSearchPageBanner",
        desc = "搜索页横幅广告"
    ),

    //排队
    QUEUE_VIP_CHANNEL_BUY_NOW(
        eventId = "ClickInlineVIPChannelBuyNow",
        desc = "排队中-会员通道-立即开通"
    ),
    /**
     * In queue entries SECOND in the enum name corresponds to Fast in the eventId, covering the
     * fast-entry card, while VIP entries cover membership.
     */
    QUEUE_SECOND_CHANNEL_BUY_NOW(
        eventId = "ClickInlineFastChannelBuyNow",
        desc = "排队中-秒进通道-立即购买"
    ),
    /**
     * Each exit-queue upsell dialog has a show event plus card, exit and buy-now click events
     * whose ids join dialog and control with an underscore.
     */
    QUEUE_EXIT_SHOW_VIP_PANEL(
        eventId = "ExitQueueBuyVIPAlertDialog",
        desc = "退出排队-开通会员弹窗"
    ),
    QUEUE_EXIT_BUY_VIP_VIP_CARDS(
        eventId = "ExitQueueBuyVIP_VIPCards",
        desc = "退出排队-开通会员-会员卡片"
    ),
    QUEUE_EXIT_BUY_VIP_EXIT(
        eventId = "ExitQueueBuyVIP_ExitQueue",
        desc = "退出排队-开通会员-退出排队"
    ),
    QUEUE_EXIT_BUY_VIP_BUY_NOW(
        eventId = "ExitQueueBuyVIP_BuyNow",
        desc = "退出排队-开通会员-立即开通"
    ),
    QUEUE_EXIT_SHOW_SECOND_CARD_PANEL(
        eventId = "ExitQueueFastCardAlertDialog",
        desc = "退出排队-秒进卡弹窗"
    ),
    QUEUE_EXIT_SECOND_CARD_CARD_LIST(
        eventId = "ExitQueueFastCard_FastCards",
        desc = "退出排队-秒进卡-秒进卡片"
    ),
    QUEUE_EXIT_SECOND_CARD_EXIT(
        eventId = "ExitQueueFastCard_ExitQueue",
        desc = "退出排队-秒进卡-退出排队"
    ),
    QUEUE_EXIT_SECOND_CARD_OPEN(
        eventId = "ExitQueueFastCard_BuyNow",
        desc = "退出排队-秒进卡-立即开通"
    ),
    /**
     * Payment-method click shared by the VIP and fast-card purchases made from the queue.
     */
    QUEUE_EXIT_BUY_VIP_OR_SECOND_CARD(
        eventId = "ClickInlineBuyVIPorFastCardPay",
        desc = "点击支付方式"
    ),

    // 会员
    MEMBER_ENTER_PAGE(
        eventId = "EnterVIPPage",
        desc = "开通会员"
    ),
    /**
     * Membership page events: card choice, coupon, payment method, pay or renew button, and the
     * agreement and privilege links.
     */
    MEMBER_CARD(
        eventId = "VIPCard",
        desc = "开通会员-会员充值卡片"
    ),
    MEMBER_COUPON(
        eventId = "ClickVIPCoupon",
        desc = "开通会员-VIP优惠券"
    ),
    MEMBER_PAY_TYPE(
        eventId = "PayVIPType",
        desc = "开通会员-支付方式"
    ),
    MEMBER_PAY_BUTTON(
        eventId = "ClickPayButton",
        desc = "开通会员-支付/续费按钮"
    ),
    MEMBER_SERVICE_AGREEMENT(
        eventId = "ClickVIPServiceAgreement",
        desc = "开通会员-会员服务协议"
    ),
    MEMBER_RENEW_STATEMENT(
        eventId = "ClickVIPRenewalAgreement",
        desc = "开通会员-会员续费协议"
    ),
    MEMBER_PRIVILEGES_STATEMENT(
        eventId = "ClickPrivilegeStatement",
        desc = "开通会员-特权说明"
    ),
    MEMBER_PRIVILEGES_TYPE(
        eventId = "ClickPrivilegeType",
        desc = "开通会员-会员特权"
    ),

    // 充值中心
    RECHARGE_CENTER_ENTER(
        eventId = "EnterRechargeCenterPage",
        desc = "充值中心"
    ),
    /**
     * Recharge center events for tier choice, payment type, the pay button and the service link;
     * page entry is RECHARGE_CENTER_ENTER above.
     */
    RECHARGE_CENTER_GOODS(
        eventId = "ClickRechargeCenterCoinChoice",
        desc = "充值中心-鲸钻档位"
    ),
    RECHARGE_CENTER_PAY_TYPE(
        eventId = "PayCoinType",
        desc = "充值中心-支付方式"
    ),
    RECHARGE_CENTER_PAY(
        eventId = "ClickRechargeCenterPayButton",
        desc = "充值中心-立即充值"
    ),
    RECHARGE_CENTER_SERVICE(
        eventId = "ClickRechargeService",
        desc = "充值中心-鲸钻充值服务"
    ),
}
