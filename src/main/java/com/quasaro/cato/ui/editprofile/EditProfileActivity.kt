/*
 * Lets the user change their nickname and avatar. A tap on the icon opens the system photo picker
 * when PickUtils reports it is available; otherwise it goes through a storage permission check and
 * an ACTION_GET_CONTENT chooser. Either result goes to startCrop, which runs UCrop for a square
 * PNG. addImg then compresses the crop with Luban and keeps it in file. On save, a chosen file is
 * uploaded first and the nowHeadImage observer calls update with the returned headimg; with no
 * file, update is called at once with the existing iconPath.
 */
package com.quasaro.cato.ui.editprofile

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.blankj.utilcode.util.PermissionUtils
import com.quasaro.cato.manager.CatoEventBusManager
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.utils.PickUtils
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.databinding.EditProfileActivityBinding
import com.quasaro.cloudgame.tools.GlideUtils
import com.quasaro.cloudgame.utils.CommonHelper
import com.quasaro.mylibrary.base.activity.BaseMVVMActivity
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener
import com.yalantis.ucrop.UCrop
import toast.ToastUtils2
import java.io.File
import top.zibin.luban.Luban

/**
 * Every crop writes to the same cacheDir/CropImage.png, so each new crop overwrites the previous
 * output.
 */
private const val CROPPED_IMAGE_NAME = "CropImage"

class EditProfileActivity : BaseMVVMActivity<EditProfileActivityBinding, EditProfileViewModel>() {
    private val destinationFileName: String = CROPPED_IMAGE_NAME + ".png"
    /**
     * Activity result launchers have to be registered before the activity is started, which is why
     * they are created as fields; a null uri means the picker was dismissed, and nothing happens.
     */
    private val pickMedia =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri == null) {
                return@registerForActivityResult
            }
            startCrop(uri)
        }
    /**
     * Holds the current avatar address from the stored user data, which is sent unchanged when no
     * new image was chosen.
     */
    private var iconPath: String = ""
    /**
     * Holds the compressed crop output; when it is non-null, submit takes the upload path instead
     * of calling update directly.
     */
    private var file: File? = null

    private val getContentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Crop starts only when the chooser returns RESULT_OK with a data Uri; a cancel or an
            // empty result is ignored.
            if (it.resultCode == Activity.RESULT_OK) {
                it?.data?.let {
                    val sourceUri = it.data
                    if (sourceUri != null) {
                        startCrop(sourceUri)
                    }
                }
            }
        }
    private val cropImageLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A cancelled crop or one with no result intent leaves the current avatar and file as
            // they are.
            if (it.resultCode == Activity.RESULT_OK) {
                // 在这里处理裁剪结果
                val data = it.data ?: return@registerForActivityResult
                addImg(data)
            }
        }

    /**
     * These are default texts; setLanguageData overwrites all five with values from
     * CatoLanguageDataManager during initView.
     */
    private var getPermissionTip = "从手机相册选择图片上传需要获取您的存储读取/写入权限,是否确定授权?"

    //请先打开存储权限
    internal var openPermissionTip = "请先打开存储权限"

    //访问服务器失败
    private var netErrorTip = "访问服务器失败"

    //裁剪
    private var crop = "裁剪"

    //输入昵称
    private var enterNickname = "输入昵称"

    private fun addImg(it: Intent) {
        UCrop.getOutput(it)?.let { resultUri ->
            var path = resultUri.path
            // An empty path is treated the same as a missing one, so no File is built from an
            // empty string.
            if (path?.isEmpty() == true) {
                path = null
            }
            if (path != null) {
                val file = File(path)
                // Luban's get() compresses synchronously into cacheDir and returns the output
                // files; only the first one is kept and shown.
                val executors: List<File>? =
                    Luban.with(this)
                        .load(file).setTargetDir(cacheDir.toString()).get()
                executors?.let {
                    it.firstOrNull()?.let {
                        this.file = it
                        GlideUtils.loadPic(
                            this,
                            mBinding?.ivIcon,
                            this.file.toString(),
                            R.mipmap.icon_cato_default
                        )
                    }
                }
            }
        }
    }

    private fun selectPic() {
        // If READ_EXTERNAL_STORAGE is granted, the picker opens directly; otherwise a tip dialog
        // comes first, and the STORAGE group is requested only after it is confirmed.
        if (PermissionUtils.isGranted(
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        ) {
            startToPickPicture()
        } else {
            CommonHelper.showTipDialog(getPermissionTip) {
                PermissionUtils.permission("STORAGE")
                    .callback(object : PermissionUtils.FullCallback {
                        override fun onGranted(permissionsGranted: List<String?>) {
                            startToPickPicture()
                        }

                        override fun onDenied(
                            permissionsDeniedForever: List<String?>,
                            permissionsDenied: List<String?>,
                        ) {
                            // Only a permanent denial leads to a second dialog that opens the app
                            // settings; a plain denial does nothing.
                            if (permissionsDeniedForever.isNotEmpty()) {
                                CommonHelper.showTipDialog(openPermissionTip) {
                                    start2PermissionSetting()
                                }
                            }
                        }
                    }).request()
            }
        }
    }

    /**
     * Runs at the end of initView, after the binding exists, so the save button and title views
     * can receive their texts.
     */
    private fun setLanguageData() {
        val saveKey = CatoLanguageDataManager.getLanguageHashMap("SaveKeymode")
        val editProfile = CatoLanguageDataManager.getLanguageHashMap("edit_profile")

        getPermissionTip = CatoLanguageDataManager.getLanguageHashMap("require_permission")
        openPermissionTip = CatoLanguageDataManager.getLanguageHashMap("open_permission")
        netErrorTip = CatoLanguageDataManager.getLanguageHashMap("access_failed")
        crop = CatoLanguageDataManager.getLanguageHashMap("crop")
        enterNickname = CatoLanguageDataManager.getLanguageHashMap("enterNickname")
        mBinding?.apply {
            tvSave.text = saveKey
            icTop.tvSubscriptionTitle.text = editProfile

        }
    }

    /**
     * 麻烦点击未授权选框后需要执行此方法
     */
    internal fun start2PermissionSetting() {
        try {
            // The "package:" URI opens this app's own details page in the system settings; any
            // exception from launching it is swallowed.
            val packageURI: Uri = Uri.parse("package:" + getPackageName())
            startActivity(
                Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    packageURI
                )
            )
        } catch (ignore: Exception) {
        }
    }

    /**
     * 裁剪头像
     */
    private fun startCrop(uri: Uri) {
        // The source image is cropped to a 1:1 ratio into the fixed cache file, with the bottom
        // controls hidden, PNG output and the localised crop title.
        val uCrop: UCrop = UCrop.of(uri, Uri.fromFile(File(cacheDir, destinationFileName)))
            .withAspectRatio(1f, 1f)
        val options: UCrop.Options = UCrop.Options()
        options.setToolbarTitle(crop)
        options.setHideBottomControls(true)
        options.setCompressionFormat(Bitmap.CompressFormat.PNG)
        uCrop.withOptions(options)
        val intent = uCrop.getIntent(this)
        cropImageLauncher.launch(intent)
    }

    /**
     * 启动到相册选择图片
     */
    internal fun startToPickPicture() {
        try {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.setType("image/*")
            intent.putExtra(
                Intent.EXTRA_MIME_TYPES,
                arrayOf("image/jpeg", "image/png")
            )
            getContentLauncher.launch(intent)
        } catch (ignore: Exception) {
        }

    }

    /**
     * 提交
     */
    private fun submit() {
        //昵称
        val enterName = mBinding?.etName?.text.toString().trim()
        // A nickname that is empty after trimming only shows the enterNickname toast; otherwise
        // the loading dialog opens here, and the observers in initRequestData close it.
        if (enterName.isEmpty().not()) {
            showLoadingTipDialog()
            if (file != null) {
                // file is a mutable property, so Kotlin does not smart-cast it after the null
                // check, and it is read with !!.
                mViewModel.uploadHeadImage(file!!)
            } else {
                mViewModel.update(iconPath, enterName)
            }
        } else {
            ToastUtils2.show(enterNickname)
        }
    }

    override fun buildViewModel() = EditProfileViewModel()

    override fun paddingTopEnable() = true

    override fun initLiveDataObserve() {}

    override fun EditProfileActivityBinding.initView() {
        if (mBinding != null) {
            icTop.ivSubscriptionsBack.setOnDebouncedClickListener {
                finish()
            }
        }
        ivIcon.setOnDebouncedClickListener {
            // Android's own photo picker needs no storage permission, so the permission flow in
            // selectPic is only used when the picker is unavailable.
            if (PickUtils.isPhotoPickerAvailable()) {
                pickMedia.launch(
                    PickVisualMediaRequest(
                        ActivityResultContracts.PickVisualMedia.ImageOnly
                    )
                )
            } else {
                selectPic()
            }
        }

        // When no user data is stored, the icon keeps its default image, the name field stays
        // empty, and iconPath stays "".
        CommonHelper.getUserData()?.let {
            GlideUtils.loadPic(
                this@EditProfileActivity,
                mBinding?.ivIcon,
                it.avatar,
                R.mipmap.icon_cato_default
            )
            etName.setText(it.nickName)
            // Stays empty if the stored user data has no avatar.
            iconPath = it.avatar ?: ""
        }
        tvSave.setOnDebouncedClickListener {
            submit()
        }
        setLanguageData()
    }

    override fun initRequestData() {
        mViewModel.apply {
            // A null result is treated as a network failure. For status 200, the nickname is read
            // again at that moment and update is called with the returned headimg; if the name was
            // cleared in the meantime, the dialog is just closed.
            nowHeadImage.observe(this@EditProfileActivity) { it ->
                if (it != null) {
                    if (it.status == 200) {
                        val enterName: String = mBinding?.etName?.text.toString().trim()
                        if (enterName.isEmpty().not()) {
                            it.data?.headimg?.let { headimg ->
                                mViewModel.update(headimg, enterName)
                            }
                        } else {
                            dismissLoadingTipDialog()
                        }
                    } else {
                        ToastUtils2.show(it.msg)
                        dismissLoadingTipDialog()
                    }
                } else {
                    dismissLoadingTipDialog()
                    ToastUtils2.show(netErrorTip)
                }

            }
            // The dialog is closed first in every case; only status 200 posts editSuccess and
            // closes the screen, and any other status just shows the server message.
            nowUpdateStatus.observe(this@EditProfileActivity) {
                dismissLoadingTipDialog()
                if (it != null) {
                    ToastUtils2.show(it.msg)
                    if (it.status == 200) {
                        CatoEventBusManager.editSuccess()
                        finish()
                    }
                } else {
                    ToastUtils2.show(netErrorTip)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun launch(context: Context) =
            context.startActivity(Intent(context, EditProfileActivity::class.java).apply {
                // An Application context has no task of its own, so FLAG_ACTIVITY_NEW_TASK is
                // needed to start an activity from it; activity contexts launch without the flag.
                if (context is Application) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            })
    }
}
