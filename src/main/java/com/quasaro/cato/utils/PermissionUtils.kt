/*
 * Wraps runtime-permission checks and multi-permission requests for activities and fragments,
 * turning the result map into a single granted or denied callback.
 */
package com.quasaro.cato.utils

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

object PermissionUtils {

    /**
     * Returns true only if every listed permission is granted; with no permissions given, all
     * returns true.
     */
    fun arePermissionsGranted(context: Context, vararg permissions: String) = permissions.all {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Create this before the activity reaches STARTED, because registerForActivityResult throws
     * after that point; launch it with the array of permissions to request.
     */
    fun createPermissionLauncher(
        activity: AppCompatActivity,
        onGranted: () -> Unit,
        onDenied: () -> Unit
    ): ActivityResultLauncher<Array<String>> = activity.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        // An empty result map (interrupted request) or a single denial calls onDenied.
        if (it.isNotEmpty() && it.values.all { granted -> granted }) {
            onGranted()
        } else {
            onDenied()
        }
    }

    /**
     * The platform returns false before the first request and after the user chose not to be asked
     * again, and true after an earlier plain denial.
     */
    fun shouldShowRationale(activity: Activity, permission: String) =
        ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)

    fun createPermissionLauncher(
        fragment: Fragment,
        onGranted: () -> Unit,
        onDenied: () -> Unit
    ): ActivityResultLauncher<Array<String>> = fragment.registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) {
        if (it.isNotEmpty() && it.values.all { granted -> granted }) {
            onGranted()
        } else {
            onDenied()
        }
    }
}
