package com.quasaro.cloudgame.base

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.quasaro.cato.language.LanguageRepository
import com.quasaro.cato.language.data.AppDatabase
import com.quasaro.cato.manager.CatoEventBusManager
import com.quasaro.cato.ui.launch.CatoBackendActivity
import com.quasaro.cloudgame.App
import com.quasaro.cloudgame.utils.CommonHelper

/**
 * The manifest's Application. On top of App's start it keeps the running instance, the language
 * repository on the Room language cache, and the background restart: when the app comes back to
 * the foreground after staying in the background longer than the server's restart interval
 * (CommonHelper.getRestartTime, in seconds), the restart flag is set and CatoBackendActivity runs
 * the restart chain.
 */
class CatoApplication : App() {

    /**
     * Activities started and not yet stopped; 0 means the app is in the background. Leaving 0
     * posts "app_in", reaching 0 posts "app_out".
     */
    private var startedActivities = 0

    /**
     * When the app last went to the background, 0 before the first time.
     */
    private var backgroundAt = 0L

    override fun attachBaseContext(base: Context) {
        instance = this
        super.attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

            override fun onActivityStarted(activity: Activity) {
                startedActivities++
                if (startedActivities == 1) CatoEventBusManager.appIn()
                if (startedActivities == 1 && backgroundAt > 0) {
                    val restartTime = CommonHelper.getRestartTime()
                    val inBackground = System.currentTimeMillis() - backgroundAt
                    // A running cloud game is never restarted, as MainActivity's "restart_app" rule.
                    if (restartTime > 0 && inBackground >= restartTime * 1000L
                        && !activity.localClassName.contains("CloudGameActivity")
                    ) {
                        CommonHelper.updateRestart(1)
                        CatoBackendActivity.start(this@CatoApplication)
                    }
                }
            }

            override fun onActivityResumed(activity: Activity) {}

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {
                startedActivities--
                if (startedActivities == 0) {
                    CatoEventBusManager.appOut()
                    backgroundAt = System.currentTimeMillis()
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    companion object {
        private lateinit var instance: CatoApplication

        /**
         * Need to restart the net after the server certificate changed (MainRepository).
         */
        var isNeedRestartNet = false

        val application: CatoApplication
            @JvmName("application") get() = instance

        @JvmStatic
        fun getApplication(): Application = instance

        /**
         * The server language pack, cached in Room (app_database).
         */
        val languageRepository: LanguageRepository by lazy {
            LanguageRepository(AppDatabase.getInstance(instance).languageDao())
        }

        /**
         * Whether the restart chain was asked for (set on the return from a long background,
         * cleared by MainActivity).
         */
        @JvmStatic
        fun isRestart(): Boolean = CommonHelper.getRestart() == 1
    }
}
