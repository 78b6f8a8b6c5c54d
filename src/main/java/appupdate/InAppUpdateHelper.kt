package appupdate

import android.app.Activity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest

/**
 * Google Play in-app update. The Play Core update library is not available to this build, so no
 * update is ever offered through the store: a check always ends in onNoUpdate, and the callers
 * keep their own update dialog path for other channels.
 */
class InAppUpdateHelper private constructor() {

    /**
     * Checks the store for an update (forced when isForceUpgrade is 1). onDownloaded runs once a
     * flexible update is downloaded and ready to install; onNoUpdate runs when there is none.
     */
    fun checkUpdate(
        activity: Activity?,
        launcher: ActivityResultLauncher<IntentSenderRequest>,
        isForceUpgrade: Int,
        onDownloaded: () -> Unit,
        onNoUpdate: () -> Unit
    ) {
        onNoUpdate()
    }

    /**
     * The user accepted the store's update flow (RESULT_OK from UpdateActivity).
     */
    fun onUpdateConfirmed() {}

    /**
     * The user accepted the store's update flow (RESULT_OK from MainActivity).
     */
    fun onUpdateAccepted() {}

    /**
     * Installs a downloaded update; nothing is ever downloaded here.
     */
    fun completeUpdate() {}

    companion object {
        private var instance: InAppUpdateHelper? = null

        @JvmStatic
        fun getInstance(): InAppUpdateHelper = instance ?: InAppUpdateHelper().also { instance = it }

        /**
         * Drops the helper (MainActivity.onDestroy).
         */
        @JvmStatic
        fun release() {
            instance = null
        }
    }
}
