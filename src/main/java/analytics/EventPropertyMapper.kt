/*
 * Builds the property map sent with a tracked event from one AnalysysEventInfoBean. Each builder
 * fills a fresh mutable map with its event keys and then merges userProperties last, so those
 * events share one user block; crashProperties and userPayProperties skip that merge. Price and
 * duration strings go through ValueParser and are left out when they do not parse, while date
 * strings pass through unchanged.
 */
package analytics

import analytics.config.AnalysysEventInfoBean

object EventPropertyMapper {

    /** crash: $crash_data */
    fun crashProperties(info: AnalysysEventInfoBean): Map<String, Any> {
        val map = mutableMapOf<String, Any>()
        // The backslash escapes the dollar sign, so Kotlin stores the literal key $crash_data
        // instead of reading a string template; crash events get no user properties.
        map["\$crash_data"] = info.crashData
        return map
    }

    /** 公共用户属性 */
    fun userProperties(info: AnalysysEventInfoBean): Map<String, Any> {
        // Returns a new map on every call, so each builder that merges it gets its own copy; every
        // info field assigned here must be non-null because the map's values are typed Any.
        val map = mutableMapOf<String, Any>()
        map["ip"] = info.ip
        map["country"] = info.country
        map["province"] = info.province
        map["city"] = info.city
        // formatDate returns its argument unchanged, so rt equals info.registerTime, and that raw
        // string is what register_time stores.
        val rt = ValueParser.formatDate(info.registerTime)
        if (rt != null) map["register_time"] = info.registerTime
        map["user_name"] = info.userName
        map["user_type"] = info.userType
        map["user_type_arr"] = info.userTypeArr
        map["new_user"] = info.newUser
        map["from"] = info.from
        map["sn"] = info.sn
        map["user_key"] = info.userKey
        map["user_level"] = info.userLevel
        map["register_country"] = info.registerCountry
        map["register_channel"] = info.registerChannel
        map["register_parent_channel"] = info.registerParentChannel
        return map
    }

    fun gameStartProperties(info: AnalysysEventInfoBean): Map<String, Any> {
        val map = mutableMapOf<String, Any>()
        map["game_channel"] = info.gameChannel
        map["game_id"] = info.gameId
        map["game_name"] = info.gameName
        val t = ValueParser.formatDate(info.gameStartTime)
        // game_start_time holds the date string exactly as given, since formatDate does no
        // conversion.
        if (t != null) map["game_start_time"] = t
        // Merged last: no user key matches the game keys above, so nothing is overwritten here,
        // but a later event key named like a user key would be replaced by the user value.
        map.putAll(userProperties(info))
        return map
    }

    fun gameEndProperties(info: AnalysysEventInfoBean): Map<String, Any> {
        val map = mutableMapOf<String, Any>()
        map["game_channel"] = info.gameChannel
        // As with the start event, the end date passes through unchanged; the total time is parsed
        // separately below.
        val t = ValueParser.formatDate(info.gameEndTime)
        if (t != null) map["game_end_time"] = t
        map["game_end_type"] = info.gameEndType
        map["game_id"] = info.gameId
        map["game_name"] = info.gameName
        // parseTime turns the total into a Long, e.g. "3600" becomes 3600L, while "12.5" or an
        // empty string fails toLong and leaves game_total_time out.
        val tt = ValueParser.parseTime(info.gameTotalTime)
        if (tt != null) map["game_total_time"] = tt
        map.putAll(userProperties(info))
        return map
    }

    fun gameTitleProperties(info: AnalysysEventInfoBean): Map<String, Any> {
        val map = mutableMapOf<String, Any>()
        map["game_name"] = info.gameName
        map.putAll(userProperties(info))
        return map
    }

    fun shareProperties(info: AnalysysEventInfoBean): Map<String, Any> {
        val map = mutableMapOf<String, Any>()
        map["share_type"] = info.shareType
        map.putAll(userProperties(info))
        return map
    }

    fun queueExitProperties(info: AnalysysEventInfoBean): Map<String, Any> {
        val map = mutableMapOf<String, Any>()
        map["channel_level"] = info.channelLevel
        map["channel_name"] = info.channelName
        map["channel_people"] = info.channelPeople
        map["game_channel"] = info.gameChannel
        map["game_id"] = info.gameId
        map["game_name"] = info.gameName
        val t = ValueParser.formatDate(info.queueExitTime)
        if (t != null) map["queue_exit_time"] = t
        // queue_duration is copied as given, without the Long parsing used for total and stay
        // times.
        map["queue_duration"] = info.queueDuration
        map["queue_exit_reason"] = info.queueExitReason
        map.putAll(userProperties(info))
        return map
    }

    fun queueStartProperties(info: AnalysysEventInfoBean): Map<String, Any> {
        val map = mutableMapOf<String, Any>()
        // Queue start carries the same channel and game keys as queue exit, but only a start time,
        // with no duration or reason.
        map["channel_level"] = info.channelLevel
        map["channel_name"] = info.channelName
        map["channel_people"] = info.channelPeople
        map["game_channel"] = info.gameChannel
        map["game_id"] = info.gameId
        map["game_name"] = info.gameName
        val t = ValueParser.formatDate(info.queueStartTime)
        if (t != null) map["queue_start_time"] = t
        map.putAll(userProperties(info))
        return map
    }

    fun clickResultProperties(info: AnalysysEventInfoBean): Map<String, Any> {
        val map = mutableMapOf<String, Any>()
        map["title"] = info.title
        map["click_result"] = info.clickResult
        map.putAll(userProperties(info))
        return map
    }

    fun titleProperties(info: AnalysysEventInfoBean): Map<String, Any> {
        val map = mutableMapOf<String, Any>()
        map["title"] = info.title
        map.putAll(userProperties(info))
        return map
    }

    fun pageTitleProperties(info: AnalysysEventInfoBean): Map<String, Any> {
        val map = mutableMapOf<String, Any>()
        map["title"] = info.title
        map.putAll(userProperties(info))
        return map
    }

    fun loginProperties(info: AnalysysEventInfoBean): Map<String, Any> {
        val map = mutableMapOf<String, Any>()
        val t = ValueParser.formatDate(info.loginTime)
        // login_time stores info.loginTime itself, which is the same string formatDate returned.
        if (t != null) map["login_time"] = info.loginTime
        map["login_type"] = info.loginType
        map["first_login"] = info.firstLogin
        map.putAll(userProperties(info))
        return map
    }

    /** game_name + 用户属性 */
    fun gameNameProperties(info: AnalysysEventInfoBean): Map<String, Any> {
        val map = mutableMapOf<String, Any>()
        map["game_name"] = info.gameName
        map.putAll(userProperties(info))
        return map
    }

    /** name + 用户属性 */
    fun nameProperties(info: AnalysysEventInfoBean): Map<String, Any> {
        val map = mutableMapOf<String, Any>()
        map["name"] = info.name
        map.putAll(userProperties(info))
        return map
    }

    /** game_channel + game_name + 用户属性 */
    fun gameChannelProperties(info: AnalysysEventInfoBean): Map<String, Any> {
        val map = mutableMapOf<String, Any>()
        map["game_channel"] = info.gameChannel
        map["game_name"] = info.gameName
        map.putAll(userProperties(info))
        return map
    }

    /** game_channel + game_name + 用户属性 */
    fun gameChannelNameProperties(info: AnalysysEventInfoBean): Map<String, Any> {
        val map = mutableMapOf<String, Any>()
        // Produces exactly the same keys as gameChannelProperties.
        map["game_channel"] = info.gameChannel
        map["game_name"] = info.gameName
        map.putAll(userProperties(info))
        return map
    }

    /** home_Module_titile + 用户属性 */
    fun homeModuleTitleProperties(info: AnalysysEventInfoBean): Map<String, Any> {
        val map = mutableMapOf<String, Any>()
        // The key keeps the spelling home_Module_titile as written; changing it would send a
        // different property name.
        map["home_Module_titile"] = info.homeModuleTitle
        map.putAll(userProperties(info))
        return map
    }

    fun homeModuleProperties(info: AnalysysEventInfoBean): Map<String, Any> {
        val map = mutableMapOf<String, Any>()
        map["home_Module_titile"] = info.homeModuleTitle
        map["game_channel"] = info.gameChannel
        map["game_name"] = info.gameName
        map.putAll(userProperties(info))
        return map
    }

    fun homeBannerProperties(info: AnalysysEventInfoBean): Map<String, Any> {
        val map = mutableMapOf<String, Any>()
        map["home_banner_title"] = info.homeBannerTitle
        map.putAll(userProperties(info))
        return map
    }

    /** game_channel + game_id + game_name + 用户属性 */
    fun gameDetailProperties(info: AnalysysEventInfoBean): Map<String, Any> {
        val map = mutableMapOf<String, Any>()
        map["game_channel"] = info.gameChannel
        map["game_id"] = info.gameId
        map["game_name"] = info.gameName
        map.putAll(userProperties(info))
        return map
    }

    fun paymentProperties(info: AnalysysEventInfoBean): Map<String, Any> {
        val map = mutableMapOf<String, Any>()
        map["name"] = info.name
        // parsePrice maps "19.99" to 19.99f and anything unparsable to null, in which case the map
        // has no prices entry; the value goes under the plural key prices.
        val p = ValueParser.parsePrice(info.price)
        // p is already a Float, so toFloat() keeps the value as is.
        if (p != null) map["prices"] = p.toFloat()
        map["type"] = info.type
        map["payment_method"] = info.paymentMethod
        map.putAll(userProperties(info))
        return map
    }

    fun priceProperties(info: AnalysysEventInfoBean): Map<String, Any> {
        val map = mutableMapOf<String, Any>()
        map["name"] = info.name
        val p = ValueParser.parsePrice(info.price)
        if (p != null) map["prices"] = p.toFloat()
        map["type"] = info.type
        map.putAll(userProperties(info))
        return map
    }

    /** includes pay and play stats, without the common user properties */
    fun userPayProperties(info: AnalysysEventInfoBean): Map<String, Any> {
        // This builder lists the user keys it needs by hand and leaves out ip, country, province,
        // city, register_time, new_user, from and sn; the pay and play counters are copied
        // unparsed.
        val map = mutableMapOf<String, Any>()
        map["user_key"] = info.userKey
        map["user_name"] = info.userName
        map["user_type"] = info.userType
        map["user_type_arr"] = info.userTypeArr
        map["register_country"] = info.registerCountry
        map["user_level"] = info.userLevel
        map["register_channel"] = info.registerChannel
        map["register_parent_channel"] = info.registerParentChannel
        map["pay_count"] = info.payCount
        map["pay_amount"] = info.payAmount
        map["play_game_time"] = info.playGameTime
        map["play_game_count"] = info.playGameCount
        return map
    }

    /** page_view: $url + $title */
    fun pageViewProperties(info: AnalysysEventInfoBean, pageClass: Class<*>?): Map<String, Any> {
        val map = mutableMapOf<String, Any>()
        // $url is set only when a class is passed and holds its fully qualified name, e.g. a class
        // app.ui.HomeActivity gives "app.ui.HomeActivity"; with null the key is absent.
        pageClass?.let { map["\$url"] = it.name }
        // $title comes from the bean's title and is escaped like $url to avoid string templates.
        map["\$title"] = info.title
        map.putAll(userProperties(info))
        return map
    }

    fun orderProperties(info: AnalysysEventInfoBean): Map<String, Any> {
        val map = mutableMapOf<String, Any>()
        map["name"] = info.name
        val p = ValueParser.parsePrice(info.price)
        if (p != null) map["prices"] = p.toFloat()
        map["type"] = info.type
        // Orders use stayTime for stay_total_time; a value such as "45" becomes 45L, and a
        // non-integer string drops the key.
        val tt = ValueParser.parseTime(info.stayTime)
        if (tt != null) map["stay_total_time"] = tt
        map["payment_method"] = info.paymentMethod
        map["order_number"] = info.orderNumber
        map.putAll(userProperties(info))
        return map
    }

    fun purchaseProperties(info: AnalysysEventInfoBean): Map<String, Any> {
        val map = mutableMapOf<String, Any>()
        map["name"] = info.name
        val p = ValueParser.parsePrice(info.price)
        if (p != null) map["prices"] = p.toFloat()
        map["type"] = info.type
        // Purchases carry the same parsed price and stay time as orders, but no payment method or
        // order number.
        val tt = ValueParser.parseTime(info.stayTime)
        if (tt != null) map["stay_total_time"] = tt
        map.putAll(userProperties(info))
        return map
    }

    /** stay_total_time + 用户属性 */
    fun stayTimeProperties(info: AnalysysEventInfoBean): Map<String, Any> {
        val map = mutableMapOf<String, Any>()
        val tt = ValueParser.parseTime(info.stayTime)
        // With no parsable stayTime, the event carries only the user properties.
        if (tt != null) map["stay_total_time"] = tt
        map.putAll(userProperties(info))
        return map
    }

    fun gameErrorProperties(info: AnalysysEventInfoBean): Map<String, Any> {
        val map = mutableMapOf<String, Any>()
        map["game_name"] = info.gameName
        map["game_id"] = info.gameId
        map["game_error_code"] = info.gameErrorCode
        map["game_error_text"] = info.gameErrorText
        map["launch_configuration"] = info.launchConfiguration
        // game_error_time is stored raw, not passed through formatDate like the other time fields.
        map["game_error_time"] = info.gameErrorTime
        map["game_sc_id"] = info.gameScId
        map.putAll(userProperties(info))
        return map
    }

    fun namePriceTypeProperties(info: AnalysysEventInfoBean): Map<String, Any> {
        val map = mutableMapOf<String, Any>()
        // Same keys as priceProperties: name, prices when the price parses, type, then user
        // properties.
        map["name"] = info.name
        val p = ValueParser.parsePrice(info.price)
        if (p != null) map["prices"] = p.toFloat()
        map["type"] = info.type
        map.putAll(userProperties(info))
        return map
    }

    /** game_channel + game_id + game_name + 用户属性 */
    fun gameIdProperties(info: AnalysysEventInfoBean): Map<String, Any> {
        val map = mutableMapOf<String, Any>()
        // Builds the same map as gameDetailProperties and gameInfoProperties.
        map["game_channel"] = info.gameChannel
        map["game_id"] = info.gameId
        map["game_name"] = info.gameName
        map.putAll(userProperties(info))
        return map
    }

    /** game_channel + game_id + game_name + 用户属性 */
    fun gameInfoProperties(info: AnalysysEventInfoBean): Map<String, Any> {
        val map = mutableMapOf<String, Any>()
        map["game_channel"] = info.gameChannel
        map["game_id"] = info.gameId
        map["game_name"] = info.gameName
        map.putAll(userProperties(info))
        return map
    }

}
