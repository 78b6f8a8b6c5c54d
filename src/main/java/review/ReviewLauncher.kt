package review

import android.app.Activity
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import java.util.function.Supplier

/**
 * Google Play In-App Review (com.google.android.play:review): asks Play for a review flow and
 * launches it over the given activity. Without Play (no store, no account) the flow fails quietly.
 */
class ReviewLauncher private constructor() {

    // The review info Play handed out last; a launch uses it once.
    private var reviewInfo: ReviewInfo? = null

    /** Asks Play for a review flow ahead of time, then runs [block] (the app's own rating page). */
    fun showReview(activity: Activity, block: () -> Unit) {
        request(activity, null)
        block()
    }

    /** Launches the review flow over [activity]; [onDone] runs when it ends or cannot start. */
    @JvmOverloads
    fun launch(activity: Activity, onDone: (() -> Unit)? = null) {
        val info = reviewInfo
        if (info == null) {
            request(activity) { fetched ->
                if (fetched == null) onDone?.invoke() else launchFlow(activity, fetched, onDone)
            }
        } else {
            launchFlow(activity, info, onDone)
        }
    }

    private fun request(activity: Activity, then: ((ReviewInfo?) -> Unit)?) {
        ReviewManagerFactory.create(activity.applicationContext).requestReviewFlow()
            .addOnCompleteListener { task ->
                val info = if (task.isSuccessful) task.result else null
                if (info != null) reviewInfo = info
                then?.invoke(info)
            }
    }

    private fun launchFlow(activity: Activity, info: ReviewInfo, onDone: (() -> Unit)?) {
        reviewInfo = null
        if (activity.isFinishing || activity.isDestroyed) {
            onDone?.invoke()
            return
        }
        ReviewManagerFactory.create(activity.applicationContext).launchReviewFlow(activity, info)
            .addOnCompleteListener { onDone?.invoke() }
    }

    companion object {
        private val INSTANCE by lazy { ReviewLauncher() }

        @JvmField
        val instance: Supplier<ReviewLauncher> = Supplier { INSTANCE }

        @JvmStatic
        fun getInstance(): ReviewLauncher = INSTANCE
    }
}
