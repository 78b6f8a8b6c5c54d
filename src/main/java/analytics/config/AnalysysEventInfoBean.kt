package analytics.config

/**
 * The values of one analytics event: the event's own fields and the common user properties, as
 * EventPropertyMapper turns them into the event's property map. Unset fields stay empty.
 */
data class AnalysysEventInfoBean(
    // 公共用户属性
    var ip: String = "",
    var country: String = "",
    var province: String = "",
    var city: String = "",
    var registerTime: String = "",
    var userName: String = "",
    var userType: String = "",
    var userTypeArr: List<String> = emptyList(),
    var newUser: Boolean = false,
    var from: String = "",
    var sn: String = "",
    var userKey: String = "",
    var userLevel: String = "",
    var registerCountry: String = "",
    var registerChannel: String = "",
    var registerParentChannel: String = "",
    // 付费与游玩统计
    var payCount: Int = 0,
    var payAmount: String = "",
    var playGameTime: Int = 0,
    var playGameCount: Int = 0,
    // 游戏
    var gameChannel: String = "",
    var gameId: String = "",
    var gameName: String = "",
    var gameStartTime: String = "",
    var gameEndTime: String = "",
    var gameEndType: String = "",
    var gameTotalTime: String = "",
    var gameErrorCode: String = "",
    var gameErrorText: String = "",
    var gameErrorTime: String = "",
    var gameScId: String = "",
    var launchConfiguration: String = "",
    // 排队
    var channelLevel: String = "",
    var channelName: String = "",
    var channelPeople: String = "",
    var queueStartTime: String = "",
    var queueExitTime: String = "",
    var queueDuration: String = "",
    var queueExitReason: String = "",
    // 页面与点击
    var title: String = "",
    var clickResult: String = "",
    var shareType: String = "",
    var homeModuleTitle: String = "",
    var homeBannerTitle: String = "",
    // 登录
    var loginTime: String = "",
    var loginType: String = "",
    var firstLogin: Boolean = false,
    // 购买
    var name: String = "",
    var price: String = "",
    var type: String = "",
    var stayTime: String = "",
    var paymentMethod: String = "",
    var orderNumber: String = "",
    // 闪退
    var crashData: String = "",
)
