/*
 * Finishes a TikTok sign-in after the authorization screen returns to this loading screen.
 * initView reads the authorization result from the intent and asks the view model to exchange the
 * code. The view model's LiveData results then drive the rest through the observers. A successful
 * exchange goes to loginBack, which either fetches the account and completes login, or shows the
 * scheduled deletion time for an account pending deletion and lets the user cancel it; the cancel
 * result re-enters loginBack. Statuses 12000 and 12001 offer to restart TikTok authorization, and
 * other outcomes close the screen.
 */
package com.quasaro.cato.ui.login.loginback

import com.quasaro.cato.dialog.tip.CatoDarkTipDialog
import com.quasaro.cato.language.LanguageDateUtil
import com.quasaro.cato.manager.CatoEventBusManager
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.manager.CatoLoginManager
import com.quasaro.cato.utils.UTCTimeUtils
import com.quasaro.cloudgame.databinding.LoadingActivityBinding
import com.quasaro.cloudgame.module.login.entity.LoginEntity
import com.quasaro.cloudgame.utils.CommonHelper
import com.quasaro.mylibrary.base.activity.BaseMVVMActivity
import app.tiktok.sdk.TiktokConfig
import toast.ToastUtils2

class TiktokLoginBackActivity : BaseMVVMActivity<LoadingActivityBinding, TiktokLoginBackViewModel>() {

    /**
     * Set by loginBack from each login or cancel-deletion result and read when the account lookup
     * succeeds, so it must be assigned before that response arrives.
     */
    private var loginEntity: LoginEntity? = null
    /**
     * Token for the account lookup and for CatoLoginManager; loginBack sets it only when the login
     * status is not 41.
     */
    private var userToken = ""
    /**
     * Token of a status-41 login; the delete-account dialog sends it to cancel the deletion.
     */
    var token=""
    private var authCode: String = ""
    /**
     * The lazy value is the TiktokConfig object itself, so calls through tiktokManager and direct
     * writes such as TiktokConfig.authState act on the same state.
     */
    private val tiktokManager by lazy { TiktokConfig }

    /**
     * These English defaults are overwritten with language-map entries by setLanguageData at the
     * end of initView.
     */
    private var cancelBtn = "Cancel"
    private var agreeBtn = "Agree"
    private var deleteAccount = "Delete account"
    private var delete = "Delete"
    private var buttonNameCancel = "Cancel"
    /**
     * Each %s in this text is replaced with the formatted deletion time. It stays empty until
     * setLanguageData loads it.
     */
    private var cancellationTip = ""
    private var sure = "Sure"

    override fun initLiveDataObserve() {
   // Result of the TikTok code exchange. The null branch at the end covers both a network error
   // and an empty body, which the repository passes on as null.
   mViewModel.googleLoginResponse.observe(this){
       it?.let {it1->
           when(it1.status){
              200->{
                  // Success hands the LoginEntity to loginBack, which picks the next request to
                  // send.
                  loginBack(it1.data)
              }

               // 12000 and 12001 are handled alike: the server's message is shown, and on confirm
               // authorization restarts with authState set to 1, which initView passes as the
               // third argument of tiktokLogin on the next result.
               12000->{
                   dismissLoadingTipDialog()
               //确认后重新发起TikTok授权
                   CommonHelper.showTipDialog(this, it1.msg!!, sure,buttonNameCancel,{
                       // Must be set before startLogin so that the next authorization round
                       // carries it.
                       TiktokConfig.authState = "1"
                       /**
                        * 开启tiktok登录
                        */
                       tiktokManager.startLogin(
                           this
                       ) { status ->
                           status?.let{
                               // A false status adds a toast. The screen finishes after either a
                               // true or a false status, while a null status does neither.
                               if(!status)
                                   ToastUtils2.show("TikTok is not installed")
                               finish()
                           }
                       }

                   },{
                      // Declining the dialog abandons the login by closing this screen.
                      finish()
                   })
               }

               12001->{
                   dismissLoadingTipDialog()
                   //确认后重新发起TikTok授权
                   CommonHelper.showTipDialog(this, it1.msg!!, sure,buttonNameCancel, {
                       TiktokConfig.authState = "1"
                       /**
                        * 开启tiktok登录
                        */
                       tiktokManager.startLogin(
                           this
                       ) { status ->
                           status?.let{
                               if(!status)
                                   ToastUtils2.show("TikTok is not installed")
                               finish()
                           }
                       }
                   },{
                       finish()
                   })

               }
               else->{
                   // Any other status shows the server message and closes the screen.
                   dismissLoadingTipDialog()
                   ToastUtils2.show(it1.msg)
                   finish()
               }

           }
       }?:let {
           // The repository already toasts on network errors, so this branch only closes the
           // screen without its own message.
           dismissLoadingTipDialog()
          finish()
       }


   }



               // Account lookup started by loginBack. Only a 200 with data completes login; any
               // other result just removes the loading dialog.
               mViewModel.nowUserAccountResponse.observe(this){
                         dismissLoadingTipDialog()
                   it?.let{it1->
                       if(it1.status == 200){
                           it1.data?.let{accountData->
                               //上报登录方式后完成登录
                               val nowTime = UTCTimeUtils.nowTime()
                               // True only when the stored entity exists and its register field is
                               // exactly 1. With no entity, the list becomes [time, "Tiktok",
                               // "false"].
                               val register = (loginEntity?.register == 1)
                               CatoEventBusManager.loginSuccessUpAnalyse("登录方式选择", ArrayList<String>().apply {
                                   add(nowTime)
                                   add("Tiktok")
                                   add(register.toString())
                               })
                               // loginEntity is non-null here because loginBack calls
                               // getUserAccount only inside data?.let, after storing data.
                               CatoLoginManager.loginSuccess(accountData,userToken,loginEntity!!)
                               finish()
                           }
                       }
                   }


               }
                           // Deletion time for a status-41 login. The dialog opened here lets the
                           // user cancel the pending deletion.
                           mViewModel.nowAccountDestroyGetTimeResponse.observe(this){

                                  dismissLoadingTipDialog()
                                       it?.let{it1->
                                    when(it1.status){
                                        200->{
                                            val applyDestroyAt = it1.data.apply_destroy_at
                                            // String.replace swaps every %s, so a tip "Deleted on
                                            // %s" reads "Deleted on " followed by the time
                                            // formatted with this pattern.
                                            val destroyTime = LanguageDateUtil.UTCTimeToLanguage(applyDestroyAt, "yyyy-MM-dd HH:mm:ss")
                                            val tips = cancellationTip.replace("%s",destroyTime)
                                            CatoDarkTipDialog(this,deleteAccount,tips,buttonNameCancel,
                                                delete,false,false,object :CatoDarkTipDialog.SimpleCall{
                                                    // Confirm sends the stored status-41 token; the
                                                    // cancellation result arrives at
                                                    // nowCancelDestroyBean.
                                                    override fun sure() {
                                                        showLoadingTipDialog()
                                                        mViewModel.getAccountFangQiDestroy(token)
                                                    }

                                                    // Cancel does nothing here, leaving this screen
                                                    // open.
                                                    override fun cancel() {
                                                    }
                                                })

                                        }
                                        else->{
                                            ToastUtils2.show(it1.msg)
                                        }
                                    }
                                           }
                           }

                           mViewModel.nowCancelDestroyBean.observe(this){
                                  dismissLoadingTipDialog()
                                       it?.let{it1->
                                           when(it1.status){
                                               200->{
                                                   // A successful cancellation returns a LoginEntity
                                                   // that goes through loginBack again, so a status
                                                   // other than 41 continues to the account lookup.
                                                   loginBack(it1.data)
                                               }
                                               else->{
                                                   ToastUtils2.show(it1.msg)
                                               }
                                       }
                           }
                           }



    }

    override fun buildViewModel(): TiktokLoginBackViewModel {
        return TiktokLoginBackViewModel()
    }

    override fun initRequestData() {

    }

    /**
     * tvMessage shows the "loading" language entry while the authorization result from the
     * launching intent is handled.
     */
    override fun LoadingActivityBinding.initView() {
        //获取登录中国际化
        val languageHashMap = CatoLanguageDataManager.getLanguageHashMap("loading")


        tvMessage.text = languageHashMap

        // 处理授权结果
        tiktokManager.handleAuthResult(intent) { code, error ->
            if (code != null) {
                // 授权成功
                authCode = code
                // The exchange result arrives at googleLoginResponse in initLiveDataObserve.
                mViewModel.tiktokLogin(code,TiktokConfig.codeVerifier,TiktokConfig.authState)

            } else {
                // 授权失败
                error?.let {
                    try {
                        // Underscores become spaces, so an error such as user_cancel shows as user
                        // cancel. Any exception from the toast is ignored, so finish still runs.
                        ToastUtils2.show(it.replace("_"," "))
                    }catch (e:Exception){
                    }
                }
                finish()
            }
        }


        /**
         * 设置国际化
         */
        setLanguageData()

    }






    /**
     * Status 41 stores the token in token and requests the deletion time. Other statuses store it
     * in userToken and fetch the account. A null entity or a missing asUserToken starts no
     * request.
     */
    private fun loginBack(data: LoginEntity?) {
        this.loginEntity = data

        data?.let {
            if(it.status==41){
                it.asUserToken?.let{it1->
                    this.token=it1
                    //获取当前销毁的时间
                    mViewModel.getDestroyTime(it1)
                }
            }else{
                it.asUserToken?.let{it1->
                    this.userToken=it1
                    //请求当前用户信息
                    mViewModel.getUserAccount(it1)
                }
            }

        }


    }



    /**
     * Replaces the English defaults with language-map entries, which the dialogs read later when
     * they are built.
     */
    private fun setLanguageData(){

        cancelBtn = CatoLanguageDataManager.getLanguageHashMap("ButtonName_Cancel")
        agreeBtn = CatoLanguageDataManager.getLanguageHashMap("agree")

        deleteAccount = CatoLanguageDataManager.getLanguageHashMap("delete_account")
        delete = CatoLanguageDataManager.getLanguageHashMap("delete")
        buttonNameCancel = CatoLanguageDataManager.getLanguageHashMap("ButtonName_Cancel")
        cancellationTip = CatoLanguageDataManager.getLanguageHashMap("cancellation_tip")
        sure = CatoLanguageDataManager.getLanguageHashMap("sure")
    }




}
