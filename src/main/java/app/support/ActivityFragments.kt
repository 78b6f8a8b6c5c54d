/*
 * Shows a fragment named by its class name in a container, reusing one already found under that
 * tag or else creating and adding it, and commits even after state is saved.
 */
package app.support

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

fun AppCompatActivity.showFragment(clazz: String, bundle: Bundle?, containerId: Int) {
    if (isFinishing) {
        return
    }

    val fm: FragmentManager = supportFragmentManager
    var found = fm.findFragmentByTag(clazz)
    var isNewAdd = false
    if (found == null) {
        // The bundle only reaches a newly created fragment; a reused fragment keeps its earlier
        // arguments.
        found = Fragment.instantiate(baseContext, clazz, bundle)
        isNewAdd = true
    }
    val transaction = fm.beginTransaction()
    if (isNewAdd) {
        transaction.add(containerId, found, clazz)
    } else {
        transaction.replace(containerId, found)
    }
    transaction.commitAllowingStateLoss()
}
