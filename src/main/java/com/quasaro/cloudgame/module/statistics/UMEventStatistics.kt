/*
 * Defines string event names grouped by screen (home, login, rank and search, settings), and an
 * object whose three onEvent overloads all pass into one private builder. The builder assembles an
 * ordered parameter map for an event. It adds the current account's fields first when an account
 * exists, then the caller's non-empty extras, then the channel. Callers pick an event constant and
 * can attach parameters as a single pair or as a whole map. Apart from reading the current
 * account, no shared state or call order is involved.
 */
package com.quasaro.cloudgame.module.statistics

import com.quasaro.cloudgame.module.user.UserAccountManager
import com.quasaro.cloudgame.utils.CommonHelper

//首页
const val EVENT_HOME_FIRST_RECHARGE = "Home_FirstRecharge"
const val EVENT_HOME_GAME = "Home_Game"
const val EVENT_HOME_MESSAGE = "Home_Message"
const val EVENT_HOME_SEARCH = "Home_Searchbox"
const val EVENT_HOME_SIGN = "Home_sign"
const val EVENT_HOME_SIGN_BEFORE_SHOW = "Home_sign_before_show"
const val EVENT_HOME_SIGN_CLICK = "Home_signclick"
const val EVENT_HOME_SIGN_CLOSE = "Home_signclose"
const val EVENT_HOME_SIGN_ICON = "Home_signicon"
const val EVENT_HOME_SIGN_PREPARE_SHOW = "Home_sign_prepare_show"
/**
 * The VIP-area names sit in the home group, but their values carry a VIParea_ prefix rather than
 * Home_.
 */
const val EVENT_INDEX_VIP_EQUITY = "VIParea_Equity"
const val EVENT_INDEX_VIP_UPGRADE = "VIParea_Upgrade"

//登录
const val EVENT_LOGIN_AGREE_AUTHORIZE = "Login_AgreeAuthorize"
const val EVENT_LOGIN_BIND_PHONE_CANCEL = "Login_BindingPhone_Cancel"
const val EVENT_LOGIN_BIND_PHONE_CONFIRM = "Login_BindingPhone_Confirm"
const val EVENT_LOGIN_BIND_PHONE_INPUT_CODE = "Login_BindingPhone_InputCode"
const val EVENT_LOGIN_BIND_PHONE_INPUT_NUMBER = "Login_BindingPhone_InputNumber"
const val EVENT_LOGIN_BIND_PHONE_SEND_CODE = "Login_BindingPhone_SendCode"
const val EVENT_LOGIN_GOOGLE = "Login_Google"
const val EVENT_LOGIN_INPUT_EMAIL = "Login_Mail_InputEmail"
const val EVENT_LOGIN_IS_AGREE = "Login_IsAgree"
const val EVENT_LOGIN_MAIL = "Login_Mail"
const val EVENT_LOGIN_MAIL_FORGET_PWD = "Login_Mail_ForgetPassword"
const val EVENT_LOGIN_MAIL_INPUT_PWD = "Login_Mail_InputPassword"
const val EVENT_LOGIN_MAIL_REGISTER = "Login_Mail_Regist"
const val EVENT_LOGIN_MAIL_REGISTER_INPUT_CODE = "Login_MailRegist_InputCode"
const val EVENT_LOGIN_MAIL_REGISTER_INPUT_EMAIL = "Login_MailRegist_InputEmail"
const val EVENT_LOGIN_MAIL_REGISTER_INPUT_PWD = "Login_MailRegist_InputPassword"
const val EVENT_LOGIN_MAIL_REGISTER_REGISTER = "Login_MailRegist_Regist"
const val EVENT_LOGIN_MAIL_REGISTER_SEND_CODE = "Login_MailRegist_SendCode"
const val EVENT_LOGIN_MAIL_RESET_PWD = "Login_Mail_ResetPassword"
const val EVENT_LOGIN_PHONE = "Login_Phone"
const val EVENT_LOGIN_PHONE_INPUT_CODE = "Login_Phone_InputCode"
const val EVENT_LOGIN_PHONE_INPUT_NUMBER = "Login_Phone_InputNumber"
const val EVENT_LOGIN_PHONE_QUICK = "Login_PhoneQuick"
const val EVENT_LOGIN_PHONE_SEND_CODE = "Login_Phone_SendCode"
const val EVENT_LOGIN_QQ = "Login_QQ"
const val EVENT_LOGIN_SIGN_IN = "Login_SignIn"
const val EVENT_LOGIN_WECHAT = "Login_WeChat"

//排行页、搜索
const val EVENT_RANK_GAME = "Rank_Game"
const val EVENT_SEARCH = "Search_Game"

//设置
const val EVENT_SETTING_ABOUT = "Setting_AboutUs"
const val EVENT_SETTING_ACCOUNT = "Setting_Accounts"
const val EVENT_SETTING_ACCOUNT_SAFETY = "Setting_AccountSafety"
/**
 * Values here do not always follow the constant names: sub-screen events use prefixes such as
 * AccountSafety_, Authentication_ and YouthMode_, and EVENT_SETTING_MY_SETTING maps to My_Setting,
 * so search by value rather than by name.
 */
const val EVENT_SETTING_ACCOUNT_SAFETY_DELETE_ACCOUNT = "AccountSafety_DeleteAccount"
const val EVENT_SETTING_ACCOUNT_SAFETY_NEW_PHONE = "AccountSafety_NewPhone"
const val EVENT_SETTING_ACCOUNT_SAFETY_NEW_PHONE_CODE = "AccountSafety_NewPhoneCode"
const val EVENT_SETTING_ACCOUNT_SAFETY_PHONE = "AccountSafety_Phone"
const val EVENT_SETTING_ACCOUNT_SAFETY_PHONE_CODE = "AccountSafety_PhoneCode"
const val EVENT_SETTING_ACCOUNT_SAFETY_QQ = "AccountSafety_QQ"
const val EVENT_SETTING_ACCOUNT_SAFETY_WECHAT = "AccountSafety_WeChat"
const val EVENT_SETTING_ADD_ACCOUNT = "Setting_AddAccount"
const val EVENT_SETTING_ADD_ACCOUNT_ACCOUNT = "Setting_AddAccount_Account"
const val EVENT_SETTING_ADD_ACCOUNT_CANCEL = "Setting_AddAccount_Cancel"
const val EVENT_SETTING_ADD_ACCOUNT_PLATFORM = "Setting_AddAccount_Platform"
const val EVENT_SETTING_ADD_ACCOUNT_PWD = "Setting_AddAccount_Password"
const val EVENT_SETTING_ADD_ACCOUNT_SAVE = "Setting_AddAccount_Save"
const val EVENT_SETTING_AUTHENTICATION = "Setting_Authentication"
const val EVENT_SETTING_AUTHENTICATION_INPUT_NAME = "Authentication_InputName"
const val EVENT_SETTING_AUTHENTICATION_INPUT_NUMBER = "Authentication_InputNumber"
const val EVENT_SETTING_AUTHENTICATION_OPEN = "Authentication_Open"
const val EVENT_SETTING_AUTHENTICATION_SUBMIT = "Authentication_Submit"
const val EVENT_SETTING_CHILD_PRIVACY = "Setting_ChildPrivacy"
const val EVENT_SETTING_COOPERATION = "Setting_Cooperation"
const val EVENT_SETTING_DELETE_ACCOUNT = "Setting_DeleteAccount"
const val EVENT_SETTING_EDIT_ACCOUNT = "Setting_EditAccount"
const val EVENT_SETTING_EXIT = "Setting_Exit"
const val EVENT_SETTING_LANGUAGE = "Setting_Language"
const val EVENT_SETTING_LANGUAGE_CHINESE = "Setting_Language_Chinese"
const val EVENT_SETTING_LANGUAGE_ENGLISH = "Setting_Language_English"
const val EVENT_SETTING_MY_SETTING = "My_Setting"
const val EVENT_SETTING_PRIVACY = "Setting_Privacy"
const val EVENT_SETTING_SUSPENSION = "Setting_Suspension"
const val EVENT_SETTING_USER_AGREEMENT = "Setting_UserAgreement"
const val EVENT_SETTING_YOUTH_MODE = "Setting_YouthMode"
const val EVENT_SETTING_YOUTH_MODE_OPEN = "YouthMode_Open"

object UMEventStatistics {

    @JvmStatic
    fun onEvent(event: String) {
        // No extras are passed, so the builder's default of null applies and only the account
        // fields and channel are set.
        onEventObject(event)
    }

    @JvmStatic
    fun onEvent(event: String, key: String, value: String) {
        // Wraps one key/value pair in a fresh map; if the value is empty, the builder later drops
        // it, and the call carries only the default fields.
        val hashMap = HashMap<String, String>()
        hashMap.put(key, value)
        onEventObject(event, hashMap)
    }

    @JvmStatic
    fun onEvent(event: String, extraParams: HashMap<String, String>) {
        // The caller's map is only read by the builder and is never modified.
        onEventObject(event, extraParams)
    }

    private fun onEventObject(event: String, extraParams: HashMap<String, String>? = null) {
        // LinkedHashMap keeps insertion order, so the parameters stay ordered as account fields,
        // then extras, then channel, even though the variable is typed as HashMap.
        val hashMap: HashMap<String, String> = LinkedHashMap()
        // With no logged-in account, none of the four account keys is added; a null name, key or
        // creation time becomes an empty string instead.
        UserAccountManager.userAccount?.let {
            hashMap.put("nick_name", "${it.nickName ?: ""}")    //用户昵称
            hashMap.put("user_key", "${it.userKey ?: ""}")          //用户编号, 使用 user key
            hashMap.put("register_time", "${it.createdAt ?: ""}")     //用户注册时间
            // Area code 1 gives 国内, 2 gives 国外, and any other value gives 未知; for example, area 3
            // yields 未知.
            hashMap.put("area", "${it.area.let {
                when(it) {
                    1 -> {
                        "国内"
                    }
                    2 -> {
                        "国外"
                    }
                    else -> {
                        "未知"
                    }
                }
            }}")  //用户归属地
        }
        // A null or empty extras map is skipped entirely, leaving only account fields and channel.
        extraParams?.takeIf { it.isNotEmpty() }?.let {
            val entries = it.entries
            entries.forEach {
                // Entries with an empty value are skipped by return@forEach, which moves on to the
                // next entry. A non-empty extra that uses an account key such as user_key replaces
                // the account value, because extras are put afterwards.
                hashMap.put(it.key, it.value.takeIf { it.isNotEmpty() } ?: return@forEach)
            }
        }
        // This is put last, so channel always comes from CommonHelper.getJYGameChannel() even if an
        // extra used that key.
        hashMap.put("channel", CommonHelper.getJYGameChannel())
    }
}
