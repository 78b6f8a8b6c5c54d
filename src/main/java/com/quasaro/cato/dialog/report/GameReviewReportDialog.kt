/*
 * Shows a full-screen, bottom-anchored report form for a game review. The user picks a report type
 * from a server-loaded grid, writes a reason and may attach up to three images, and the submit
 * button is enabled only once a type and a non-blank reason exist. Callers set the target ids with
 * showReport before the form is sent. initView wires the listeners, fills the texts, builds both
 * adapters, starts observing the view model and requests the types, in that order. Images are
 * compressed on a background thread before the view model posts the report, and a loading tip
 * stays up until a response arrives or compression fails; status 200 dismisses the form.
 */
package com.quasaro.cato.dialog.report

import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.UriUtils
import com.quasaro.cato.dialog.report.adapter.GameReviewReportAdapter
import com.quasaro.cato.dialog.report.adapter.GameReviewReportImgAdapter
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.utils.PickUtils
import com.quasaro.cato.view.CommentDialogFragment
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.databinding.GameReviewReportDialogBinding
import com.quasaro.cloudgame.ui.dialog.ReportType
import com.quasaro.cloudgame.utils.CommonHelper
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import java.io.File
import top.zibin.luban.Luban

class GameReviewReportDialog : CommentDialogFragment() {
    private var binding: GameReviewReportDialogBinding? = null

    /**
     * A plain instance held by this fragment, not obtained from a ViewModelProvider.
     */
    private val gameReviewReportViewModel: GameReviewReportViewModel by lazy {
        GameReviewReportViewModel()
    }
    /**
     * Server id of the selected report type as a string; empty means no type is chosen, which
     * keeps the button disabled and makes submit return early.
     */
    private var typeId = ""
    /**
     * Both stay empty until showReport sets them; submit sends whatever they hold at that moment.
     */
    private var reportId = ""
    private var userId = ""
    private var reportTypeList: MutableList<ReportType>? = null
    private var gameReviewReportAdapter: GameReviewReportAdapter? = null
    private var gameReviewReportImgAdapter: GameReviewReportImgAdapter? = null
    /**
     * Image slots for the picker row: the sentinel "-1" marks the add tile, and every other entry
     * is a content Uri string.
     */
    private var imgs: MutableList<String>? = null
    /**
     * Count of real images in imgs, kept in step by addImg and delImg; it decides whether the add
     * tile is kept (below 3) or dropped (at 3).
     */
    private var imgNum = 0
    /**
     * Registered as a property so it exists before the fragment starts, as the Activity Result API
     * requires; a cancelled pick yields null and adds nothing.
     */
    private val pickMedia = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        uri?.let { addImg(uri.toString()) }
    }
    /**
     * Files sent with the report; submit replaces them with the compressed copies.
     */
    private var fileList: List<File>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CatoFragmentOtherTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = GameReviewReportDialogBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    @SuppressLint("SetTextI18n")
    override fun onDestroy() {
        // initAdapter does not reset typeId, so clearing it here keeps a reused instance from
        // starting with an old selection.
        binding = null
        typeId = ""
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { it ->
            val params = it.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.MATCH_PARENT
            params.gravity = Gravity.BOTTOM
            it.attributes = params
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setWindowAnimations(R.style.BottomSelectSheet_Anim)
        }

        // Tapping outside or pressing back dismisses the form.
        dialog!!.setCanceledOnTouchOutside(true)
        dialog!!.setCancelable(true)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initAdapter() {
        // Resets the image state. The type list starts empty and is filled in place by the type
        // observer, so the adapter keeps the same list reference.
        imgNum = 0
        reportTypeList = mutableListOf()
        gameReviewReportAdapter = GameReviewReportAdapter(reportTypeList!!)
        binding?.apply {
            rvReportType.layoutManager =
                GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
            rvReportType.adapter = gameReviewReportAdapter
        }
        // Stores the tapped position for highlighting and the server id of that type, then
        // rechecks the submit button.
        gameReviewReportAdapter?.setOnItemClickListener { _, _, position ->
            gameReviewReportAdapter?.selectPosition = position
            typeId = reportTypeList!![position].id.toString()
            gameReviewReportAdapter?.notifyDataSetChanged()
            setSendBtn()
        }

        // The row starts with only the add tile.
        imgs = arrayListOf("-1")
        gameReviewReportImgAdapter = GameReviewReportImgAdapter(imgs!!)
        binding?.apply {
            rvReportImg.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            rvReportImg.adapter = gameReviewReportImgAdapter
        }
        // Only the add tile opens a picker: the system photo picker when it is available,
        // otherwise the storage-permission path and a document chooser.
        gameReviewReportImgAdapter?.setOnItemClickListener { adapter, view, position ->
            if (imgs!![position] == "-1") {
                if (PickUtils.isPhotoPickerAvailable())
                    pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                else
                    selectPic()
            }
        }

        // A child view on an image tile removes that image; the add tile is ignored.
        gameReviewReportImgAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (imgs!![position] != "-1") {
                delImg(position)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initLiveDataObserve() {
        // Only a response with a non-null comment list replaces the types; the highlight is
        // cleared, but typeId keeps its previous value.
        gameReviewReportViewModel.nowReportTypeRespEntity.observe(this) {
            if (it != null && it.data != null && it.data!!.comment != null) {
                reportTypeList?.clear()
                reportTypeList?.addAll(it.data!!.comment!!)
                gameReviewReportAdapter?.selectPosition = -1
                gameReviewReportAdapter?.notifyDataSetChanged()
            }
        }

        // Any emission, including the null posted on a network error, hides the loader; only
        // status 200 closes the form, so other results leave the input in place for another try.
        gameReviewReportViewModel.nowReport.observe(this) {
            hideLoading()
            if (it?.status == 200) {
                dismissAllowingStateLoss()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        binding?.tvReportSubmit?.setOnDebouncedClickListener {
            submit()

        }

        // The root fills the window, so taps outside the content card close the dialog.
        binding?.clReportRoot?.setOnDebouncedClickListener {
            dismissAllowingStateLoss()
        }

        // Swallows clicks so that tapping the content does not dismiss the dialog
        binding?.clReportContent?.setOnDebouncedClickListener {

        }

        binding?.etReportReason?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                setSendBtn()
            }
        })

        // Order matters: setLanguageData sets the permission tips, initAdapter creates the lists
        // the observers write into, and only then are the types requested.
        fileList = mutableListOf()
        setLanguageData()
        initAdapter()
        initLiveDataObserve()
        gameReviewReportViewModel.violationType()

    }

    private fun setLanguageData() {
        val title = CatoLanguageDataManager.getLanguageHashMap("report_type")
        val tips = CatoLanguageDataManager.getLanguageHashMap("reason_reporting")
        val describe = CatoLanguageDataManager.getLanguageDescribeHashMap("reason_reporting")
        val screenshot = CatoLanguageDataManager.getLanguageHashMap("report_attachments")
        val submit = CatoLanguageDataManager.getLanguageHashMap("submit")
        // These overwrite the built-in default tips below with localized texts.
        getPermissionTip = CatoLanguageDataManager.getLanguageHashMap("require_permission")
        openPermissionTip = CatoLanguageDataManager.getLanguageHashMap("open_permission")

        binding?.tvReportTitle?.text = title
        binding?.tvReportReason?.text = tips
        binding?.etReportReason?.hint = describe
        binding?.tvReportImg?.text = screenshot
        binding?.tvReportSubmit?.hint = submit
    }

    private var getPermissionTip =
        "从手机相册选择图片上传需要获取您的存储读取/写入权限,是否确定授权?"

    var openPermissionTip = "请先打开存储权限"

    private fun selectPic() {
        // Checks only READ_EXTERNAL_STORAGE; when it is missing, a tip dialog is shown and the
        // STORAGE group is requested from that dialog's callback.
        if (PermissionUtils.isGranted("android.permission.READ_EXTERNAL_STORAGE")) {
            startToPickPicture()
        } else {
            CommonHelper.showTipDialog(getPermissionTip) {
                PermissionUtils.permission("STORAGE")
                    .callback(object : PermissionUtils.FullCallback {
                        override fun onGranted(permissionsGranted: MutableList<String>) {
                            startToPickPicture()
                        }

                        override fun onDenied(
                            permissionsDeniedForever: MutableList<String>,
                            permissionsDenied: MutableList<String>
                        ) {
                            // A plain denial does nothing; only a permanent denial offers the
                            // app's system settings page.
                            if (permissionsDeniedForever.isNotEmpty()) {
                                CommonHelper.showTipDialog(openPermissionTip) {
                                    start2PermissionSetting()
                                }
                            }
                        }
                    })
                    .request()
            }
        }
    }

    /**
     * Opens the system app-details screen for this package; it does nothing when the context is
     * not an Activity, and any exception is swallowed.
     */
    fun start2PermissionSetting() {
        try {
            val uri = Uri.parse("package:" + requireContext().packageName)
            val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri)
            (context as? Activity)?.startActivity(intent)
        } catch (e: java.lang.Exception) {

        }
    }

    fun startToPickPicture() {
        //过滤去掉矢量图
        try {
            // Accepts only JPEG and PNG through EXTRA_MIME_TYPES; the result comes back to
            // onActivityResult under request code 1709.
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.type = "image/*"
            intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/jpeg", "image/png"))
            startActivityForResult(intent, 1709)
        } catch (_: Exception) {

        }
    }

    private fun setSendBtn() {
        // Clickability follows the same two conditions submit checks, and the text color switches
        // between the white color and R.color._4dffffff as the visual cue.
        val content: String = binding?.etReportReason?.text.toString().trim()
        if (typeId != "" && content.isNotEmpty()) {
            binding?.tvReportSubmit?.isClickable = true
            binding?.tvReportSubmit?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    com.quasaro.cloudgame.R.color.white
                )
            )
        } else {
            binding?.tvReportSubmit?.isClickable = false
            binding?.tvReportSubmit?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color._4dffffff
                )
            )
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun addImg(img: String) {
        // Builds a new list, newest first. Example: ["-1"] at imgNum 0 becomes ["-1", a]; adding b
        // gives ["-1", b, a]; adding c at imgNum 2 drops the add tile, giving [c, b, a] and imgNum
        // 3.
        val imgsTemp = mutableListOf<String>()
        // The cap of three depends on the add tile being absent at three images, since only that
        // tile launches a picker.
        if (imgNum == 2) {
            imgsTemp.add(img)
            imgs?.forEach { temp ->
                if (temp != "-1") {
                    imgsTemp.add(temp)
                }
            }
        } else {
            imgsTemp.add("-1")
            imgsTemp.add(img)
            imgs?.forEach { temp ->
                if (temp != "-1") {
                    imgsTemp.add(temp)
                }
            }
        }
        imgs?.clear()
        imgs?.addAll(imgsTemp)
        gameReviewReportImgAdapter?.notifyDataSetChanged()
        imgNum++
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun delImg(position: Int) {
        // Deleting from a full row puts the add tile back at the front: deleting index 1 from [c,
        // b, a] gives ["-1", c, a]. Otherwise the entry at position is simply dropped.
        val imgsTemp = mutableListOf<String>()
        if (imgNum == 3) {
            imgsTemp.add("-1")
            imgs?.forEachIndexed { index, temp ->
                if (position != index && temp != "-1") {
                    imgsTemp.add(temp)
                }
            }
        } else {
            imgs?.forEachIndexed { index, temp ->
                if (position != index) {
                    imgsTemp.add(temp)
                }
            }
        }
        imgs?.clear()
        imgs?.addAll(imgsTemp)
        gameReviewReportImgAdapter?.notifyDataSetChanged()
        imgNum--
    }

    private fun submit() {
        // Uses the same guards as setSendBtn, so a click that gets through while the button is
        // disabled still sends nothing.
        if (typeId == "") return
        val content = binding?.etReportReason?.text.toString().trim()
        if (content.isEmpty()) {
            return
        }
        // Compresses each attached image into the cache dir, in imgs order (newest first). With no
        // images, fileList is reset to an empty list.
        fileList = mutableListOf()
        if (imgNum > 0) {
            val filesTemp = mutableListOf<File>()
            // Uris are resolved to files here on the main thread; only compression runs on the
            // worker thread.
            imgs?.forEach {
                if (it != "-1") {
                    val file = UriUtils.uri2File(Uri.parse(it))
                    filesTemp.add(file)
                }
            }
            // The contexts and the activity are captured before the thread starts, so the worker
            // never calls requireContext; with no activity the submit is dropped before the loader
            // appears.
            val appContext = requireContext().applicationContext
            val targetDir = requireContext().cacheDir.toString()
            val host = activity ?: return
            showLoading()
            Thread {
                val compressed = try {
                    Luban.with(appContext).load(filesTemp).setTargetDir(targetDir).get()
                } catch (_: Exception) {
                    null
                }
                // The result comes back on the UI thread. A compression error only hides the
                // loader and sends nothing, while on success the loader stays up until nowReport
                // emits.
                host.runOnUiThread {
                    if (compressed == null) {
                        hideLoading()
                    } else {
                        fileList = compressed
                        gameReviewReportViewModel.violationReport(typeId, content, reportId, userId, fileList)
                    }
                }
            }.start()
            return
        }
        // No images: fileList was just reset to empty, so the report goes out without attachments.
        showLoading()
        gameReviewReportViewModel.violationReport(typeId, content, reportId, userId, fileList)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Handles only the document-chooser result from startToPickPicture; the photo picker
        // reports through pickMedia instead.
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    1709 -> {
                        data?.data?.let { it ->
                            val uri = it.toString()
                            addImg(uri)
                        }
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onDismiss(dialog: DialogInterface) {
        // Clears the reason so a later show of the same instance starts blank.
        binding?.etReportReason?.setText("")
        super.onDismiss(dialog)
    }

    private val loadingTipDialog: QMUITipDialog by lazy {
        QMUITipDialog.Builder(requireContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("Loading...")
            .create(false)
    }

    fun showLoading() {
        loadingTipDialog.show()
    }

    private fun hideLoading() {
        // Any exception from dismissing the tip is swallowed.
        try {
            loadingTipDialog.let {
                if (it.isShowing) {
                    it.dismiss()
                }
            }
        } catch (_: Exception) {

        }
    }

    /**
     * Must be called before submit; the values are only stored here and are read when the report
     * is sent.
     */
    fun showReport(reportId: String, userId: String) {
        this.reportId = reportId
        this.userId = userId
    }
}
