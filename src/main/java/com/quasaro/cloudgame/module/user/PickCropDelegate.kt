/*
 * Lets a FragmentActivity get a user image from the gallery or the camera, crops it to a square
 * PNG with UCrop, compresses it with Luban and passes the final file to cropCallback on the UI
 * thread. The host activity must forward its onActivityResult here. A camera or gallery result
 * starts the crop, and the crop result starts compression. The camera writes into one fixed file,
 * and getOutputMediaFileUri rebuilds the same URI when the result arrives, so nothing is stored
 * between the two calls. pickFromGallery and takePicture only check permissions; they never ask
 * for them.
 */
package com.quasaro.cloudgame.module.user

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.Utils
import com.yalantis.ucrop.UCrop
import java.io.File
import top.zibin.luban.Luban

private const val REQUEST_IMAGE = 8

private const val REQUEST_TAKE_PICTURE= 0x10

private const val CROPPED_IMAGE_NAME = "CropImage"

class PickCropDelegate(
    private val activity: FragmentActivity,
    private val cropCallback: ((file: File) -> Unit)
) {
    /**
     * Every crop writes to this same cache file name, so each crop overwrites the one before it.
     */
    private val destinationFileName = CROPPED_IMAGE_NAME + ".png"

    /**
     * Luban runs synchronously on a new thread and only its first output file is used. The block
     * is posted to the UI thread and skipped if the activity has been destroyed. On any exception,
     * or when Luban returns no file, the block is never called.
     */
    private fun compressImage(file: File, block: (compressFile: File) -> Unit) {
        Thread {
            try {
                Luban.with(activity.applicationContext)
                    .load(file)
                    .setTargetDir(activity.cacheDir.toString())
                    .get()?.firstOrNull()?.let {
                        activity.runOnUiThread { if (!activity.isDestroyed) block(it) }
                    }
            } catch (e: Exception) {
            }
        }.start()
    }

    private fun getOutputMediaFileUri(): Uri? {
        val cacheFile = File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "avatar_temp.png")
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) FileProvider.getUriForFile(activity, Utils.getApp().packageName + ".fileprovider", cacheFile) else Uri.fromFile(cacheFile)
    }

    private fun handleCrop(it: Intent) {
        // A missing or empty UCrop output path ends the flow with no callback.
        UCrop.getOutput(it)?.path?.takeIf { path -> path.isNotEmpty() }?.let { path ->
            compressImage(File(path)) {
                cropCallback(it)
            }
        }
    }

    private fun start2PermissionSetting() {
        try {
            val packageURI: Uri = Uri.parse("package:" + activity.packageName)
            val settingIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI)
            activity.startActivity(settingIntent)
        } catch (e: Exception) {

        }
    }

    private fun start2TakePicture() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, getOutputMediaFileUri())
        // The write grant lets the camera app write into the content URI passed as EXTRA_OUTPUT.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        try {
            activity.startActivityForResult(intent, REQUEST_TAKE_PICTURE)
        } catch (e: Exception) {
        }
    }

    private fun startCrop(uri: Uri) {
        val destinationUri = Uri.fromFile(File(activity.cacheDir, destinationFileName))
        UCrop.of(uri, destinationUri)
            .withAspectRatio(1f, 1f)
            .withOptions(UCrop.Options().apply {
                setHideBottomControls(true)
                setCompressionFormat(Bitmap.CompressFormat.PNG)
            })
            .getIntent(activity)
            .let {
                activity.startActivityForResult(
                    it,
                    UCrop.REQUEST_CROP
                )
            }
    }

    private fun startToPickPicture() {
        try {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.type = "image/*"
            intent.putExtra("android.intent.extra.MIME_TYPES", arrayOf("image/jpeg", "image/png"))
            activity.startActivityForResult(intent, REQUEST_IMAGE)
        } catch (e: Exception) {
        }
    }

    /**
     * Returns true when the result is OK and the request code is one of its three codes, so the
     * host can tell whether the result was handled. Any non-OK result returns false before the
     * code is checked, even for its own codes.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?):Boolean {
        if (resultCode != Activity.RESULT_OK) {
            return false
        }
        when (requestCode) {
            REQUEST_TAKE_PICTURE -> {
                // The camera returns no data here, so the image is read back from the same fixed
                // URI that was passed as EXTRA_OUTPUT.
                val photoUri = getOutputMediaFileUri()
                if (photoUri != null) {
                    startCrop(photoUri)
                }
                return true
            }
            REQUEST_IMAGE -> {
                data?.data?.let {
                    startCrop(it)
                }
                return true
            }
            UCrop.REQUEST_CROP -> {
                data?.let {
                    handleCrop(it)
                }
                return true
            }
            else-> return false
        }
    }

    fun pickFromGallery() {
        // Both read and write storage permissions must already be granted; if either is missing,
        // nothing happens.
        if (PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                startToPickPicture()
            }
        }
    }

    fun takePicture() {
        // Without the camera permission the call does nothing.
        if (PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
            start2TakePicture()
        }
    }
}
