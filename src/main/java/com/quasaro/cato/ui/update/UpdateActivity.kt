/*
 * Shows the update prompt for a server update record passed in as a JSON intent extra. initView
 * parses that extra into an UpdateBean, and setUpDate compares versionCodes. The google channel
 * goes through InAppUpdateHelper with this screen's activity-result launcher. Other channels go
 * through UpdateDialog and the skip-version list. The forceUpgrade and pause fields carry state
 * from googleUpdate and onPause to the result callback and onResume, which choose between
 * finishing this screen and finishing every activity.
 */
package com.quasaro.cato.ui.update

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import androidx.activity.result.contract.ActivityResultContracts
import appupdate.InAppUpdateHelper
import com.blankj.utilcode.util.ActivityUtils
import com.quasaro.cato.bean.UpdateBean
import com.quasaro.cato.dialog.tip.CatoDarkTipDialog
import com.quasaro.cato.dialog.update.UpdateDialog
import com.quasaro.cato.utils.CatoChannelsUtils
import com.quasaro.cloudgame.databinding.UpdateActvityBinding
import com.quasaro.cloudgame.tools.SysTools
import com.quasaro.cloudgame.utils.CommonHelper
import com.quasaro.mylibrary.base.activity.BaseMVVMActivity
import com.blankj.utilcode.util.GsonUtils

class UpdateActivity: BaseMVVMActivity<UpdateActvityBinding, UpdateViewModel>() {

    companion object {
        @JvmStatic
        fun launch(context: Context, json: String) {
            val intent = Intent(context, UpdateActivity::class.java)
            // Starting an activity from an Application context needs FLAG_ACTIVITY_NEW_TASK; an
            // Activity context starts it in its own task without the flag.
            if (context is Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra("json", json)
            context.startActivity(intent)
        }
    }

    /**
     * Set in googleUpdate from isForceUpgrade == 1 and read by the result callback and onResume to
     * choose between finish() and ActivityUtils.finishAllActivities().
     */
    private var forceUpgrade = false
    private var pause = false

    /**
     * Registered as a property initializer so it exists before the activity starts, as
     * registerForActivityResult requires; it gets the result of the flow InAppUpdateHelper
     * launches with it, and result codes other than OK and CANCELED are ignored.
     */
    private val updateActivityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            when (result.resultCode) {
                Activity.RESULT_OK ->{
                    InAppUpdateHelper.getInstance().onUpdateConfirmed()
                }

                Activity.RESULT_CANCELED ->{
                    // A cancelled forced update calls ActivityUtils.finishAllActivities() instead of closing the screen. A
                    // cancelled optional one just finishes it.
                    if(forceUpgrade){
                        ActivityUtils.finishAllActivities()
                    }else{
                        finish()
                    }
                }
            }
        }

    private fun googleUpdate(isForceUpgrade:Int){
        forceUpgrade = isForceUpgrade == 1

        // The first callback shows a tip dialog that cannot be closed by touching outside and has
        // no close button; "install" calls completeUpdate and "Later" finishes this screen. The
        // second callback finishes the screen.
        InAppUpdateHelper.getInstance().checkUpdate(ActivityUtils.getTopActivity(),updateActivityResultLauncher, isForceUpgrade, {
            CatoDarkTipDialog(ActivityUtils.getTopActivity(), "Update downloaded", "Install the new version now?", "Later", "install", isOutCLose = false,isShowCloseBtn = false, call = object : CatoDarkTipDialog.SimpleCall{
                override fun cancel() {
                    finish()
                }

                override fun sure() {
                    InAppUpdateHelper.getInstance().completeUpdate()
                }
            })
        },{
            finish()
        })
    }

    private fun setUpDate(data: UpdateBean?) {
        if (data != null) {
            val updateData = data.data
            // Acts only when the server versionCode is strictly greater than the installed one. A
            // null bean shows nothing and leaves the screen open; null data closes the screen.
            if (updateData != null && SysTools.getVersionCode() < updateData.versionCode) {
                if(CatoChannelsUtils.getChannel() == "google"){
                    googleUpdate(updateData.isForceUpgrade)
                }else{
                    // A forced update always shows the dialog, and an optional one only when its
                    // versionCode is not in the skip list. For example, installed 10, server 12,
                    // not forced, with 12 skipped, closes the screen without a dialog.
                    if (updateData.isForceUpgrade == 1 || !CommonHelper.getSkipVersion().contains(updateData.versionCode)) {
                        val dialog = UpdateDialog.newInstance()
                        dialog.setUpdateData(data) {
                            finish()
                        }
                        dialog.show(supportFragmentManager, "UpdateDialog")
                    } else {
                        finish()
                    }
                }

            } else {
                finish()
            }
        }
    }

    @SuppressLint("GestureBackNavigation")
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is always swallowed, so this screen closes only through the update callbacks
        // calling finish() or ActivityUtils.finishAllActivities().
        if (keyCode == KeyEvent.KEYCODE_BACK){
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        // Lets onResume tell a return to this screen, such as after the update flow, apart from
        // the first resume.
        pause = true
    }

    override fun onResume() {
        super.onResume()
        if(CatoChannelsUtils.getChannel()=="google"){
            // pause is set in onPause and never cleared, so on the google channel any return to
            // this screen ends it: ActivityUtils.finishAllActivities() for a forced update, finish() otherwise.
            if(forceUpgrade && pause){
                ActivityUtils.finishAllActivities()
            }else if(pause) {
                finish()
            }
        }

    }

    override fun buildViewModel(): UpdateViewModel {
        return UpdateViewModel()
    }

    override fun UpdateActvityBinding.initView() {
        // A missing extra gives null, and data.toString() then turns it into the text "null"
        // before parsing.
        val data = intent.getStringExtra("json") as String?
        val fromJson = GsonUtils.fromJson(data.toString(), UpdateBean::class.java)
        setUpDate(fromJson)
    }

    override fun initRequestData() {
        //不会主动请求
    }

    override fun initLiveDataObserve() {
        //暂无
    }

}
