package support

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.support.showFragment as showFragmentIn

/** Shows the fragment class [clazz] in [containerId] of [activity] (see app.support.showFragment). */
fun showFragment(activity: AppCompatActivity, clazz: String, bundle: Bundle?, containerId: Int) {
    activity.showFragmentIn(clazz, bundle, containerId)
}
