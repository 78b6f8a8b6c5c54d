/*
 * A startup hook that initializes the TfMonitorManager singleton with the application and always
 * reports success, ignoring the privacy flag and callback.
 */
package com.quasaro.cloudgame.module.sdkinit

import android.app.Application
import com.quasaro.cloudgame.module.tf.TfMonitorManager
import sdk.init.AbstractSdkInit
import sdk.init.InitCallback

class TfMonitorSdkInit : AbstractSdkInit() {
    override fun handleInit(application: Application, privacyPolicy: Boolean?, callback: InitCallback?): Boolean {
        TfMonitorManager.getInstance().init(application)
        return true
    }
}
