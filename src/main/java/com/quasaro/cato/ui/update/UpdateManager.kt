/*
 * Runs the same version check as UpdateActivity without a screen of its own, using a launcher
 * registered by the caller and whatever activity is on top. On the google channel it starts
 * InAppUpdateHelper's check; elsewhere it shows UpdateDialog unless the optional version is in the
 * skip list. Its callbacks close nothing, and exceptions from starting the check or showing the
 * dialog are caught and dropped.
 */
package com.quasaro.cato.ui.update

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.fragment.app.FragmentActivity
import appupdate.InAppUpdateHelper
import com.blankj.utilcode.util.ActivityUtils
import com.quasaro.cato.bean.UpdateBean
import com.quasaro.cato.dialog.tip.CatoDarkTipDialog
import com.quasaro.cato.dialog.update.UpdateDialog
import com.quasaro.cato.utils.CatoChannelsUtils
import com.quasaro.cloudgame.tools.SysTools
import com.quasaro.cloudgame.utils.CommonHelper

object UpdateManager {

    /**
     * The downloaded-update dialog's install button calls completeUpdate, while Later and the
     * second checkUpdate callback do nothing.
     */
    private fun googleUpdate(
        isForceUpgrade: Int,
        updateActivityResultLauncher: ActivityResultLauncher<IntentSenderRequest>
    ){
        InAppUpdateHelper.getInstance().checkUpdate(ActivityUtils.getTopActivity(),updateActivityResultLauncher, isForceUpgrade, {
            CatoDarkTipDialog(ActivityUtils.getTopActivity(), "Update downloaded", "Install the new version now?", "Later", "install", isOutCLose = false,isShowCloseBtn = false, call = object : CatoDarkTipDialog.SimpleCall{
                override fun cancel() {
                    //暂不处理
                }

                override fun sure() {
                    InAppUpdateHelper.getInstance().completeUpdate()
                }
            })
        },{
            //暂不处理
        })
    }



    fun analysisData(data: UpdateBean,updateActivityResultLauncher: ActivityResultLauncher<IntentSenderRequest>){
        val updateData = data.data
        // For example, installed versionCode 10 with server 11 goes on, while server 10 or lower
        // does nothing.
        if (updateData != null && SysTools.getVersionCode() < updateData.versionCode) {
            if(CatoChannelsUtils.getChannel() == "google"){
                try {
                    googleUpdate(updateData.isForceUpgrade,updateActivityResultLauncher)
                }catch (e:Exception){

                }
            }else{
                if (updateData.isForceUpgrade == 1 || !CommonHelper.getSkipVersion().contains(updateData.versionCode)) {
                    val dialog = UpdateDialog.newInstance()
                    dialog.setUpdateData(data) {
                        //暂不处理
                    }
                    try {
                        // The cast throws when the top activity is not a FragmentActivity, and the
                        // catch below then drops the dialog without showing it.
                        dialog.show(((ActivityUtils.getTopActivity()) as FragmentActivity).supportFragmentManager, "UpdateDialog")
                    }catch (e:Exception){}
                }
            }
        }
    }

}
