package lib

import android.app.Activity
import com.blankj.utilcode.util.ActivityUtils

/**
 * Activity stack helper.
 */
class LibUtils private constructor() {

    /**
     * Finishes every activity in the stack except those of the given class, so the user is back
     * on that screen.
     */
    fun destroy(keep: Class<out Activity>) {
        ActivityUtils.finishOtherActivities(keep)
    }

    companion object {
        private val libUtils by lazy { LibUtils() }

        @JvmStatic
        fun getInstance(): LibUtils = libUtils
    }
}
