/*
 * Shows a game's archives in two non-scrolling, two-column grids, one for auto archives and one
 * for manual (forever) archives, and lets the user delete, load or upload archives. Data arrives
 * in one of three ways: as a DataBean passed to setData or refreshDataSet, or fetched through
 * RoomGameApiService.getArcList, which yields the entry whose is_used is 1. setArchiveData
 * refills, in place, the two mutable lists the adapters were built on, so the fragment and the
 * adapters share those lists. An empty list becomes one placeholder bean with dataEmpty set. The
 * first onResume builds the adapters and loads data, every onResume reloads the localized strings,
 * and user actions go out through GameSetListener.
 */
package com.quasaro.cato.dialog.set.fragment.archive

import android.annotation.SuppressLint
import androidx.recyclerview.widget.GridLayoutManager
import com.quasaro.cato.bean.GameSetControlBean
import com.quasaro.cato.dialog.set.GameSetFragmentDialog.GameSetListener
import com.quasaro.cato.dialog.set.fragment.archive.adapter.AutoArchiveAdapter
import com.quasaro.cato.dialog.set.fragment.archive.adapter.ManualArchiveAdapter
import com.quasaro.cato.dialog.tip.CatoBaseTipDialogV2
import com.quasaro.cato.dialog.tip.CatoMemberTipDialog
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.bean.ArcListNewResposne
import com.quasaro.cloudgame.module.cloud.CloudGameSettingParams
import com.quasaro.cloudgame.module.live.api.RoomGameApiService
import com.quasaro.cloudgame.ui.activity.CloudGameManager
import com.quasaro.cloudgame.utils.CommonHelper
import com.quasaro.gamebuttonsource.databinding.GameSetArchiveFragmentBinding
import com.quasaro.mylibrary.base.fragment.BaseMVVMFragment
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener
import toast.ToastUtils2

/**
 * Built by newInstance with no arguments. setData(params, listener, ...) has to be called before
 * the view is created, because initView is the only place gameKey is copied from the params.
 * Without it, gameKey stays null and no fetch is made.
 */
class GameSetArchiveFragment(): BaseMVVMFragment<GameSetArchiveFragmentBinding, GameSetArchiveViewModel>(R.layout.game_set_archive_fragment) {
    companion object{
        fun newInstance():GameSetArchiveFragment{
            return GameSetArchiveFragment()
        }
    }

    private var cloudGameSettingParams: CloudGameSettingParams? = null
    private var gameSetListener: GameSetListener? = null
    private var gameSetControlBean: GameSetControlBean? = null
    private var autoArchiveAdapter: AutoArchiveAdapter? = null
    private var manualArchiveAdapter: ManualArchiveAdapter? = null
    private var gameKey: String? = null
    /**
     * Backing list of manualArchiveAdapter. After initManualArchive it is only cleared and
     * refilled, never reassigned, so the adapter keeps seeing the same instance.
     */
    private var manualArchiveAList:MutableList<ArcListNewResposne.DataBean.ForeverListBean>?= null
    /**
     * Backing list of autoArchiveAdapter, shared with it in the same way as the manual list.
     */
    private var autoArchiveAList:MutableList<ArcListNewResposne.DataBean.ForeverListBean>?= null
    private var mArcListNewResponse: ArcListNewResposne? = null
    /**
     * The DataBean currently on screen. After a delete, its auto_list and forever_list are
     * overwritten with copies of what is left.
     */
    private var mTopPopArcData: ArcListNewResposne.DataBean? = null
    /**
     * DataBean supplied from outside. The first load uses it instead of a network fetch.
     */
    private var mTopPopArcDataSet: ArcListNewResposne.DataBean? = null
    /**
     * Stays true from the moment the delete dialog opens until the user cancels or the delete
     * request answers, so a second tap does nothing.
     */
    private var deleteIsShow = false

    // 多语言文案
    private var deleteTitle = ""
    private var deleteTip = ""
    private var cancel = ""
    private var sure = ""
    private var loadTip = ""
    private var loadDesTip = ""
    private var archiveOver = ""
    private var archiveSavingTip = ""
    private var archiveException = ""
    private var becomeMember = ""
    /**
     * These three defaults apply only until setLanguageData replaces them. The strings above stay
     * empty until the first onResume.
     */
    private var openMemberTip = "该服务为会员专享特权，请先开通会员！"
    private var openMemberCancle = "稍后再说"
    private var openMemberSure = "前往开通"
    /**
     * Ensures adapters and data are set up only on the first onResume.
     */
    private var isLoad = false
    /**
     * Set in onDestroy so that a getArcList callback arriving late is ignored.
     */
    private var isDestroy = false

    @SuppressLint("ClickableViewAccessibility")
    override fun GameSetArchiveFragmentBinding.initView() {
        gameKey = cloudGameSettingParams?.gameKey
        mBinding?.tvGameSetManualUpload?.setOnDebouncedClickListener {
            uploadArchive()
        }
    }

    override fun buildViewModel(): GameSetArchiveViewModel {
        return GameSetArchiveViewModel()
    }

    override fun initRequestData() {

    }

    override fun initLiveDataObserve() {

    }

    /**
     * 删除存档弹框
     */
    private fun deleteArchive(type:Int,version: String,position :Int){
        // A delete dialog is already open or a delete is still pending.
        if (deleteIsShow){
            return
        }

        deleteIsShow = true
        val cato = CatoBaseTipDialogV2.newInstance()
        cato.setTipData(deleteTitle ,deleteTip, cancel, sure) { ok ->
            if (ok) {

                gameSetListener?.showOrHideLoadingDialog(true)

                // The loading dialog is hidden and the flag cleared whatever the result. Rows are
                // removed only when the callback reports true.
                RoomGameApiService.deleteArchive(gameKey, version) {
                    gameSetListener?.showOrHideLoadingDialog(false)
                    deleteIsShow = false

                    if (it){
                        // Type 1 is the auto grid and type 2 the manual grid, matching the callers
                        // in initAutoArchive and initManualArchive.
                        when(type){
                            1 -> autoArchiveAdapter?.remove(position)
                            2 -> manualArchiveAdapter?.remove(position)
                        }

                        refreshDelData()
                    }
                }
            }else{
                deleteIsShow = false
            }
        }
        cato.show(childFragmentManager, "deleteArchive")
    }

    private fun loadArchive(version: String){
        val cato = CatoBaseTipDialogV2.newInstance()
        cato.setTipData(loadTip ,loadDesTip, cancel, sure) { ok ->
            if (ok) {
                // Loading needs confirmation. The version goes to the listener with two empty
                // strings.
                gameSetListener?.loadArc(version, "", "")
            }
        }
        cato.show(childFragmentManager, "deleteArchive")
    }

    private fun openMemberTip(){
        var cato = CatoMemberTipDialog.newInstance()
        cato.setTipData(becomeMember, openMemberTip, openMemberCancle, openMemberSure) { open ->
            if (open) {
                // The label string is passed to the listener unchanged.
                gameSetListener?.recharge("订阅特权-存档")
            }
        }
        cato.show(childFragmentManager, "openMemberTip")
    }

    private fun initAutoArchive() {
        autoArchiveAList = mutableListOf()
        autoArchiveAdapter = AutoArchiveAdapter(autoArchiveAList!!)
        // The grid counts as empty until data arrives.
        autoArchiveAdapter?.dataEmpty = true
        mBinding?.rvGameSetAutoArchiveTip?.run {
            // Two columns, with both scroll directions turned off, so this grid never scrolls by
            // itself.
            layoutManager = object : GridLayoutManager(this@GameSetArchiveFragment.context, 2) {
                override fun canScrollVertically(): Boolean {
                    return false
                }

                override fun canScrollHorizontally(): Boolean {
                    return false
                }
            }
            adapter = autoArchiveAdapter
        }

        autoArchiveAdapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_game_set_archive_delete -> {
                    // getOrNull returns null for a position outside the list, so a stale position
                    // does nothing.
                    val bean = autoArchiveAList?.getOrNull(position)
                    bean?.let {
                        deleteArchive(1, it.version, position)
                    }
                }
                R.id.tv_game_set_archive_load -> {
                    val bean = autoArchiveAList?.getOrNull(position)
                    bean?.let {
                        loadArchive(it.version)
                    }
                }
                else -> {

                }
            }
        }
    }

    private fun initManualArchive(){
        manualArchiveAList = mutableListOf()
        manualArchiveAdapter = ManualArchiveAdapter(manualArchiveAList!!)
        manualArchiveAdapter?.dataEmpty = true
        mBinding?.rvGameSetManualArchiveTip?.run {
            layoutManager = object : GridLayoutManager(this@GameSetArchiveFragment.context, 2) {
                override fun canScrollVertically(): Boolean {
                    return false
                }

                override fun canScrollHorizontally(): Boolean {
                    return false
                }
            }
            adapter = manualArchiveAdapter
        }

        manualArchiveAdapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_game_set_archive_delete -> {
                    // Same lookup as the auto grid, but a delete here uses type 2.
                    val bean = manualArchiveAList?.getOrNull(position)
                    bean?.let {
                        deleteArchive(2, it.version, position)
                    }
                }

                R.id.tv_game_set_archive_load -> {
                    val bean = manualArchiveAList?.getOrNull(position)
                    bean?.let {
                        loadArchive(it.version)
                    }
                }

                else -> {

                }
            }
        }
    }

    /**
     * Handles a getArcList response. It stops if the fragment is already destroyed and always
     * hides the loading dialog first.
     */
    private fun setArchiveDataSet(data: ArcListNewResposne?){
        if (isDestroy){
            return
        }

        gameSetListener?.showOrHideLoadingDialog(false)

        if (data == null || data.data == null) {
            // A null response or null data list shows the exception toast and puts placeholders in
            // both grids.
            ToastUtils2.showToast(archiveException)

            // 异常页面
            setEmpty(0)
            setEmpty(1)

            return
        }

        mArcListNewResponse = data
        // May be null when no entry is marked used. setArchiveData then leaves the grids unchanged
        // and the listener is not called.
        mTopPopArcData = getCurrentArc()

        setArchiveData()

        mTopPopArcData?.let {
            gameSetListener?.onArchiveData(it)
        }
    }

    /**
     * Returns the first DataBean whose is_used equals 1, otherwise null. For example, entries with
     * is_used 0, 1, 1 yield the second entry.
     */
    private fun getCurrentArc(): ArcListNewResposne.DataBean?{
        var dataBean: ArcListNewResposne.DataBean? = null
        if ((mArcListNewResponse != null) && (mArcListNewResponse!!.data != null)) {
            mArcListNewResponse?.data?.forEach {
                if (it.is_used == 1){
                    dataBean = it
                    return dataBean
                }
            }
        }

        return dataBean
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setArchiveData(){
        mTopPopArcData?.let {
            autoArchiveAList?.clear()
            manualArchiveAList?.clear()

            autoArchiveAList?.addAll(it.auto_list)
            manualArchiveAList?.addAll(it.forever_list)

            // 设置空页面
            if ((autoArchiveAList?.size?:0) > 0){
                // dataEmpty is cleared only here, when real rows exist.
                autoArchiveAdapter?.dataEmpty = false
            }else{
                setEmpty(0)
            }

            if ((manualArchiveAList?.size?:0) > 0){
                manualArchiveAdapter?.dataEmpty = false
            }else{
                setEmpty(1)
            }

            autoArchiveAdapter?.notifyDataSetChanged()
            manualArchiveAdapter?.notifyDataSetChanged()
        }
    }

    // 设置空页面
    @SuppressLint("NotifyDataSetChanged")
    private fun setEmpty(emptyType: Int){
        // A default-constructed bean acts as the single placeholder row. emptyType 0 selects the
        // auto grid and any other value the manual grid.
        val data = ArcListNewResposne.DataBean.ForeverListBean()
        if (emptyType == 0){
            autoArchiveAList?.clear()
            autoArchiveAList?.add(data)
            autoArchiveAdapter?.dataEmpty = true
            autoArchiveAdapter?.notifyDataSetChanged()
        }else{
            manualArchiveAList?.clear()
            manualArchiveAList?.add(data)
            manualArchiveAdapter?.dataEmpty = true
            manualArchiveAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * 删除存档后刷新数据集
     */
    private fun refreshDelData(){
        // Runs after a successful delete has removed the row from its adapter, and rebuilds the
        // DataBean lists from what remains.
        val deleteAutoArchiveAList = mutableListOf<ArcListNewResposne.DataBean.ForeverListBean>()
        val deleteManualArchiveAList = mutableListOf<ArcListNewResposne.DataBean.ForeverListBean>()

        // 空页面占位数据不计入
        if (autoArchiveAdapter?.dataEmpty == true){
            // If the adapter is flagged empty, the placeholder is reset and nothing is copied, so
            // the placeholder never ends up in the DataBean.
            setEmpty(0)
        }else{
            // Copying into a new list keeps the DataBean from holding the list the adapter edits.
            deleteAutoArchiveAList.addAll(autoArchiveAList!!)
        }

        // 空页面占位数据不计入
        if (manualArchiveAdapter?.dataEmpty == true){
            setEmpty(1)
        }else{
            deleteManualArchiveAList.addAll(manualArchiveAList!!)
        }

        mTopPopArcData?.let {
            it.auto_list = deleteAutoArchiveAList
            it.forever_list = deleteManualArchiveAList
        }
        // The listener receives the same DataBean object, now carrying the shortened lists.
        gameSetListener?.onDelArchiveData(mTopPopArcData!!)
    }

    // 订阅权益-存档
    private fun uploadArchive(){
        // Checks run in order: subscription, presence of current data, trial mode (type 2), a cap
        // for types 0 and 1, and an upload already in progress. Example: type 1 with 3 forever
        // entries shows archiveOver and does not upload.
        if (CommonHelper.isSubscribe()) {
            // 存档检测
            val leftArchive = mTopPopArcData
            if (null == leftArchive) {
                return
            }

            // 试玩
            val mode: Int = leftArchive.type
            if (mode == 2) {
                ToastUtils2.showToast(context, "试玩无法存档")
                return
            }

            val forever = mTopPopArcData?.forever_list
            if ((mode == 0 || mode == 1) && null != forever && forever.size >= 3) {
                ToastUtils2.showToast(context,
                    archiveOver)
                return
            }

            if (CloudGameManager.getInstance().isArchiveUploading()) {
                ToastUtils2.showToast(context, archiveSavingTip)
                return
            }

            gameSetListener?.uploadArchive()
        } else {
            openMemberTip()
        }
    }

    override fun onResume() {
        super.onResume()
        // Adapters and the first load are set up once, while the binding is available.
        if (!isLoad){
            isLoad = true
            initAutoArchive()
            initManualArchive()
            setData()
        }

        // Strings are reloaded on every resume, not only the first one.
        setLanguageData()
    }

    /**
     * 刷新存档
     */
    fun refreshArchiveData(){
        // Does nothing while gameKey is null.
        gameKey?.let {
            RoomGameApiService.getArcList(it) { data ->
                setArchiveDataSet(data)
            }
        }
    }

    /**
     * 直接传入存档数据
     */
    fun refreshDataSet(mTopPopArcDataSet: ArcListNewResposne.DataBean){
        // Replaces both the external and the current DataBean, then redraws at once without
        // fetching.
        this.mTopPopArcDataSet = mTopPopArcDataSet
        mTopPopArcData = mTopPopArcDataSet

        setArchiveData()
    }

    /**
     * Only stores references and does no UI work, so it is safe to call before the fragment is
     * attached.
     */
    fun setData(cloudGameSettingParams: CloudGameSettingParams?,
                gameSetListener: GameSetListener?,
                gameSetControlBean: GameSetControlBean? = null,
                mTopPopArcDataSet: ArcListNewResposne.DataBean? = null){
        this.cloudGameSettingParams = cloudGameSettingParams
        this.gameSetListener = gameSetListener
        this.gameSetControlBean = gameSetControlBean
        this.mTopPopArcDataSet = mTopPopArcDataSet
    }

    /**
     * Order of preference: redraw the current DataBean if there is one, otherwise use the DataBean
     * passed in, otherwise fetch by gameKey.
     */
    fun setData(){
        if (mTopPopArcData == null){
            if (mTopPopArcDataSet == null){
                // 第一次显示时获取数据
                gameKey?.let {
                    RoomGameApiService.getArcList(it) { data ->
                        setArchiveDataSet(data)
                    }
                }
            }else{
                mTopPopArcData = mTopPopArcDataSet

                setArchiveData()
            }
        }else{
            setArchiveData()
        }
    }

    /**
     * Values come from CatoLanguageDataManager lookups by key. Both cancel labels use the same
     * ButtonName_Cancel entry.
     */
    private fun setLanguageData(){
        val autoHint = CatoLanguageDataManager.getLanguageHashMap("AutoArchive")
        val autoTip = CatoLanguageDataManager.getLanguageDescribeHashMap("AutoArchive")
        val manualHint = CatoLanguageDataManager.getLanguageHashMap("ManualArchive")
        val manualTip = CatoLanguageDataManager.getLanguageDescribeHashMap("ManualArchive")
        val uploadHint = CatoLanguageDataManager.getLanguageHashMap("Upload")
        deleteTitle = CatoLanguageDataManager.getLanguageHashMap("archive_del_tip")
        deleteTip = CatoLanguageDataManager.getLanguageHashMap("deleteMethodTips")
        sure = CatoLanguageDataManager.getLanguageHashMap("sure")
        cancel = CatoLanguageDataManager.getLanguageHashMap("ButtonName_Cancel")
        loadTip = CatoLanguageDataManager.getLanguageHashMap("archive_load_tip")
        loadDesTip = CatoLanguageDataManager.getLanguageDescribeHashMap("archive_load_tip")
        archiveOver = CatoLanguageDataManager.getLanguageHashMap("archive_over_tip")
        archiveSavingTip = CatoLanguageDataManager.getLanguageHashMap("archive_saving_tip")
        archiveException = CatoLanguageDataManager.getLanguageHashMap("archive_exception")
        becomeMember = CatoLanguageDataManager.getLanguageHashMap("become_member")
        openMemberTip = CatoLanguageDataManager.getLanguageHashMap("VIP_Benefit")
        openMemberCancle = CatoLanguageDataManager.getLanguageHashMap("ButtonName_Cancel")
        openMemberSure = CatoLanguageDataManager.getLanguageHashMap("be_vip")

        // Titles, tips and the upload button text are set only when the binding exists.
        mBinding?.apply {
            tvGameSetAutoArchiveTitle.text = autoHint
            tvGameSetAutoArchiveTip.text = autoTip
            tvGameSetManualArchiveTitle.text = manualHint
            tvGameSetManualArchiveTip.text = manualTip
            tvGameSetManualUpload.text = uploadHint
        }
    }
    
    override fun onDestroy() {
        super.onDestroy()
        // Set after super.onDestroy, so it is already true for any callback that arrives
        // afterwards.
        isDestroy = true
    }
}
