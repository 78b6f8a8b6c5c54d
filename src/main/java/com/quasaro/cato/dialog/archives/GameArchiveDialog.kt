/*
 * Shows a bottom-anchored dialog where the user picks a game version and then either a login
 * account (online versions) or a saved archive (other versions), and finally starts the game
 * through ArchiveListener. initView reads the arguments and loads the language strings. It then
 * builds both RecyclerView adapters in initAdapter, which also selects version 0 and issues the
 * first load, and registers the LiveData observers on GameArchiveViewModel. A version tap goes
 * through selectNowVersion to setOnline or setOffline, which set versionType and rewrite the one
 * shared list behind the grid adapter. Archive replies are cached per version position in
 * gameArchiveBeanList. Delete and rename show a loading dialog, and their observers patch both the
 * visible list and that cache.
 */
package com.quasaro.cato.dialog.archives

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.quasaro.cato.bean.GameArchiveBean
import com.quasaro.cato.bean.GameArchiveOrAccountBean
import com.quasaro.cato.dialog.addaccount.AddAccountDialog
import com.quasaro.cato.dialog.archives.adapter.GameArchiveAdapter
import com.quasaro.cato.dialog.archives.adapter.GameArchiveTypeAdapter
import com.quasaro.cato.dialog.tip.CatoDarkTipV2Dialog
import com.quasaro.cato.dialog.tip.CatoEditNameDialog
import com.quasaro.cato.language.LanguagePublicData
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.manager.EmptyManager
import com.quasaro.cato.utils.FileSizeUtils
import com.quasaro.cato.view.CommentDialogFragment
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.bean.GameDetailResponse
import com.quasaro.cloudgame.databinding.GameVersionAndAccountDialogBinding
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.blankj.utilcode.util.GsonUtils
import toast.ToastUtils2
import java.util.Locale

/**
 * The play button reaches the caller only through archiveListener. Without a listener set by
 * setArchiveData, tapping it just dismisses the dialog.
 */
class GameArchiveDialog : CommentDialogFragment() {
    /**
     * Parsed from the JSON argument in initView. It stays null when the argument is missing or
     * empty, and then the version list stays empty.
     */
    private var gameDetailData: GameDetailResponse? = null
    /**
     * Copy of the versions from gameDetailData that backs the version adapter. It is built in
     * initAdapter and is empty when there is no detail.
     */
    private var gameVersionList: MutableList<GameDetailResponse.GameVersion> ?= null

    private var archiveListener: ArchiveListener? = null

    /**
     * Set in onCreateView and cleared in onDestroy. Every access goes through ?., so UI calls made
     * after destroy do nothing.
     */
    private var mBinding: GameVersionAndAccountDialogBinding ?= null
    /**
     * Read from the arguments. It is passed with account selection and archive list requests.
     */
    private var gameId = ""
    //1 account 2 archive
    private var versionType = 1
    /**
     * Constructed directly rather than obtained from a ViewModelProvider, so each fragment
     * instance has its own view model.
     */
    private val gameArchiveViewModel: GameArchiveViewModel by lazy {
        GameArchiveViewModel()
    }

    private var gameArchiveAdapter : GameArchiveAdapter ?= null
    private var gameArchiveTypeAdapter : GameArchiveTypeAdapter ?= null

    /**
     * Version string of the archive being deleted or renamed. The delete and rename observers use
     * it to find matching entries in the per-version cache.
     */
    private var selectVersion = ""
    /**
     * Index into the game's versions for the chosen version. Both initAdapter and onDestroy reset
     * it to 0.
     */
    private var selectVersionPosition : Int = 0
    // The version position the last archive list request was sent for.
    private var arcListPosition = 0


    /**
     * The only list instance handed to GameArchiveAdapter; it is assigned once in initAdapter.
     * Both modes clear and refill it in place, so the adapter keeps reading the same object.
     */
    private var gameArchiveOrAccountBeanList : MutableList<GameArchiveOrAccountBean> ?= null
    /**
     * Cache of archive lists, one GameArchiveBean per version position. Each entry also holds the
     * archive the user last picked for that version.
     */
    private var gameArchiveBeanList : MutableList<GameArchiveBean> ?= null
    /**
     * Accounts from the view model, with a trailing add-account entry appended.
     */
    private var accountList : MutableList<GameArchiveOrAccountBean> ?= null

    /**
     * gameKey of the selected version, sent with archive list, delete and rename requests.
     */
    private var nowGameKey = ""
    /**
     * Row index and new name of a rename in progress, kept until the reName observer applies them.
     */
    private var reNamePosition = 0
    private var reNameStr = ""

    /**
     * Non-null while a rename dialog is open, so reName opens at most one at a time.
     */
    private var editDlg: CatoEditNameDialog? = null

    private var loadingTipDialog: QMUITipDialog? = null

    /**
     * UI strings filled by setLanguageData. The English defaults below are overwritten there.
     */
    private var account = ""
    private var accountTip = ""
    private var archive = ""
    private var archiveTip = ""
    private var noArchiveTip = ""
    private var selectTip = "Please select a login account!"
    private var deleteArchiveTitle = ""
    private var deleteArchiveTip = ""
    private var editName = ""
    private var editTip = ""
    private var editInputTip = ""
    private var done = "Done"
    private var edit = "Edit"


    /**
     * Dismisses the loading dialog only if it is showing, then drops the reference either way. Any
     * exception during this is ignored.
     */
    private fun dismissLoadingTipDialog() {
        try {
            // The let yields the dialog only when it is showing, so the trailing ?.dismiss() runs
            // only on a visible dialog.
            loadingTipDialog?.let {
                if (it.isShowing) {
                    it
                } else {
                    null
                }
            }?.dismiss()
            loadingTipDialog = null
        } catch (e: Exception) {
        }
    }

    /**
     * Creates the lists and wires both adapters and their click handlers. It then selects version
     * 0, and that selection picks the mode and starts the first account or archive load.
     * setLanguageData must run first, because the mode switch writes the title texts.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun initAdapter() {
        gameArchiveBeanList = mutableListOf()
        accountList = mutableListOf()
        gameArchiveOrAccountBeanList = mutableListOf()
        gameArchiveAdapter = GameArchiveAdapter(gameArchiveOrAccountBeanList!!)
        // Two-column vertical grid for accounts and archives.
        val archiveLayoutManager = GridLayoutManager(context,2,GridLayoutManager.VERTICAL,false)
        mBinding?.rvAccount?.let {
            it.layoutManager = archiveLayoutManager
            it.adapter = gameArchiveAdapter
            it.isNestedScrollingEnabled = false
        }

        // Archives take one column, so they sit two per row. Accounts, including the add-account
        // entry, take both columns. Example: three archives give a row of two, then a row of one.
        archiveLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (gameArchiveOrAccountBeanList!![position].viewType == GameArchiveOrAccountBean.ARCHIVE) {
                    1
                } else {
                    2
                }
            }


        }

        // In account mode, the entry with platform "-1" opens AddAccountDialog, and a successful
        // add calls setOnline to reload. Any other entry is stored as the selection in the view
        // model under gameId and highlighted. In archive mode, the tapped row is stored as
        // selectPosition on the cache entry for the current version, so setOffline can restore it
        // later.
        gameArchiveAdapter?.setOnItemClickListener { adapter, view, position ->
            if (versionType == 1) {
                if (gameArchiveOrAccountBeanList!![position].platform == "-1") {
                    val addAccountDialog = AddAccountDialog.newInstance()
                    addAccountDialog.setAccountListener(object : AddAccountDialog.AddAccountListener {
                        override fun addAccountSuccessfully() {
                            setOnline()
                        }
                    })
                    addAccountDialog.show(childFragmentManager,addAccountDialog.tag)
                } else {
                    gameArchiveViewModel.setSelectAccount(gameId, gameArchiveOrAccountBeanList!!,position)
                    gameArchiveAdapter?.selectAccountItem(position)
                    gameArchiveAdapter?.notifyDataSetChanged()
                }
            } else {
                gameArchiveBeanList?.let {
                    it.forEachIndexed{ index: Int, item: GameArchiveBean ->
                        if (selectVersionPosition == item.position) {
                            try {
                                gameArchiveBeanList?.get(index)?.selectPosition = position
                            } catch (e: Exception) {
                                //empty
                            }

                        }
                    }
                }
                gameArchiveAdapter?.selectArchiveItem(position)
                gameArchiveAdapter?.notifyDataSetChanged()
            }
        }

        // The edit icon opens the rename dialog. The delete icon asks for confirmation first.
        gameArchiveAdapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_archive_edit -> {
                    reName(position)
                }
                R.id.iv_delete -> {
                    val languageData = LanguagePublicData
                    CatoDarkTipV2Dialog(
                        requireActivity(),
                        deleteArchiveTitle,
                        deleteArchiveTip,
                        languageData.cancel,
                        languageData.confirm,
                        false, true,
                        object : CatoDarkTipV2Dialog.SimpleCall {
                            override fun sure() {
                                // getOrNull skips a row that is no longer present. The row index
                                // and version are kept for the deleteArchive observer.
                                gameArchiveOrAccountBeanList?.getOrNull(position)?.let {
                                    deletePosition = position
                                    selectVersion = it.version
                                    showLoadingTipDialog()
                                    gameArchiveViewModel.deleteArchive(nowGameKey,it.version)
                                }
                            }

                            override fun cancel() {
                            }

                        })
                }
            }
        }


        // Copied so that the type adapter always gets a list, even when gameDetailData is null.
        gameVersionList = mutableListOf()
        gameDetailData?.data?.gameVersion?.let {
            gameVersionList?.addAll(it)
        }

        gameArchiveTypeAdapter = GameArchiveTypeAdapter(gameVersionList!!)

        //set select platform
        gameArchiveTypeAdapter?.setSelectPlatformBean(selectVersionPosition)

        val manager = LinearLayoutManager(this@GameArchiveDialog.requireContext(),LinearLayoutManager.HORIZONTAL, false)

        mBinding?.rvVersion?.let {
            it.layoutManager = manager
            it.adapter = gameArchiveTypeAdapter
        }

        // Tapping the version that is already selected does nothing. A version with a null gameKey
        // is also ignored, so nowGameKey always matches selectVersionPosition.
        gameArchiveTypeAdapter?.setOnItemClickListener { adapter, view, position ->
            if (selectVersionPosition != position) {
                gameDetailData?.data?.gameVersion?.let { gameVersion ->
                    gameVersion.getOrNull(position)?.let {
                        gameVersion[position].gameKey?.let { gameKey ->
                            nowGameKey = gameKey
                            selectVersionPosition = position
                            selectNowVersion(position)
                            gameArchiveTypeAdapter?.notifyDataSetChanged()
                        }
                    }
                }
            }
        }

        // Starts on the first version. selectNowVersion picks the mode from that version's type.
        selectVersionPosition = 0
        selectNowVersion(0)//default position select
        gameArchiveTypeAdapter?.notifyDataSetChanged()

        // Any exception from the scroll is ignored.
        try {
            mBinding?.rvVersion?.scrollToPosition(0)
        } catch (e: Exception) {
        }
    }

    /**
     * Registers all view model observers on this fragment. Each one rewrites the shared list and
     * the cache, then notifies the grid adapter.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun initLiveDataObserve() {
        // Account replies that arrive while in archive mode are ignored. Otherwise the previous
        // selection is restored from the view model, and the add-account entry is appended last,
        // so it is present even for a null reply. Example: two accounts give the list [a, b, add].
        gameArchiveViewModel.nowGameArchiveOrAccountBean.observe(this@GameArchiveDialog) {
            if (versionType != 1) return@observe
            gameArchiveOrAccountBeanList?.clear()
            accountList?.clear()
            it?.let {
                accountList?.addAll(it)
                val selectPosition = gameArchiveViewModel.getSelectPosition(gameId,accountList!!)
                gameArchiveAdapter?.selectAccountItem(selectPosition)
            }

            val addAccountBean = GameArchiveOrAccountBean()
            addAccountBean.platform = "-1"
            addAccountBean.viewType = GameArchiveOrAccountBean.ACCOUNT
            accountList?.add(addAccountBean)
            gameArchiveOrAccountBeanList?.addAll(accountList!!)
            gameArchiveAdapter?.notifyDataSetChanged()
        }

        // The result is cached under the version position it was requested for. The visible list is
        // only rewritten while in archive mode on that version, so a late reply after switching to
        // accounts or to another version does not replace what that one shows.
        gameArchiveViewModel.nowArcListNewResponse.observe(this@GameArchiveDialog){
            val shown = versionType == 2 && arcListPosition == selectVersionPosition
            if (shown) {
                gameArchiveOrAccountBeanList?.clear()
            }
            if (it != null) {
                if (it.status == 200) {
                    val offlineList = ArrayList<GameArchiveOrAccountBean>()
                    offlineList.clear()

                    val nowData = it.data
                    // Only the first element of data is read. Its auto_list archives are listed
                    // first, then its forever_list ones.
                    val size = nowData[0].auto_list.size
                    (0 until size).forEach { index ->
                        var name = nowData[0].auto_list[index].name
                        // An archive with a null or empty name is labelled with its archiveMark
                        // instead.
                        if (name.isNullOrEmpty()) {
                            name = nowData[0].auto_list[index].archiveMark
                        }
                        val entity = GameArchiveOrAccountBean().apply {
                            viewType = GameArchiveOrAccountBean.ARCHIVE
                            this.name = name
                            this.date = nowData[0].auto_list[index].date
                            // The raw size is turned into display text by
                            // FileSizeUtils.setSizeStr.
                            this.filesize =
                                FileSizeUtils.setSizeStr(nowData[0].auto_list[index].filesize)
                            this.version = nowData[0].auto_list[index].version
                        }
                        offlineList.add(entity)
                    }
                    val foreverSize = nowData[0].forever_list.size
                    (0 until foreverSize).forEach { index ->
                        var name = nowData[0].forever_list[index].name
                        if (name.isNullOrEmpty()) {
                            name = nowData[0].forever_list[index].archiveMark
                        }
                        val entity = GameArchiveOrAccountBean().apply {
                            viewType = GameArchiveOrAccountBean.ARCHIVE
                            this.name = name
                            this.date = nowData[0].forever_list[index].date
                            this.filesize =
                                FileSizeUtils.setSizeStr(nowData[0].forever_list[index].filesize)
                            this.version = nowData[0].forever_list[index].version
                        }
                        offlineList.add(entity)
                    }

                    // The cache is updated in place by version position. An existing entry for
                    // arcListPosition gets its list replaced, otherwise a new entry is added, so
                    // each position holds at most one fresh list.
                    var hasData = false
                    gameArchiveBeanList?.forEach { bean ->
                        if (bean.position == arcListPosition) {
                            bean.archiveList.clear()
                            bean.archiveList.addAll(offlineList)
                            hasData = true
                        }
                    }
                    if (!hasData) {
                        val archiveBean = GameArchiveBean()
                        archiveBean.position = arcListPosition
                        archiveBean.archiveList.addAll(offlineList)
                        gameArchiveBeanList?.add(archiveBean)
                    }

                    if (shown) {
                        // Passes the adapter's current archive selection back into
                        // selectArchiveItem before the rows are refilled.
                        gameArchiveAdapter?.let {adapter ->
                            adapter.selectArchiveItem(adapter.getArchiveItem()!!)
                        }
                        gameArchiveOrAccountBeanList?.addAll(offlineList)
                        // An empty reply shows the no-archive placeholder. Otherwise the loading
                        // view is cleared.
                        if (gameArchiveOrAccountBeanList?.size == 0) {
                            EmptyManager.loadEmpty(
                                mBinding?.icLoad,
                                noArchiveTip,
                                R.mipmap.icon_no_archive,
                                SizeUtils.dp2px(75f),
                                SizeUtils.dp2px(75f)
                            )
                        } else {
                            EmptyManager.loadComplete(mBinding?.icLoad)
                        }
                    }
                } else {
                    if (shown) {
                        EmptyManager.loadFailed(mBinding?.icLoad)
                    }
                    // The server message is shown as a toast even when the reply belongs to a
                    // version that is not displayed.
                    ToastUtils2.show(it.msg)
                }
            } else {
                if (shown) {
                    EmptyManager.loadFailed(mBinding?.icLoad)
                }
            }

            // Notified in every case, because the shown list may have been cleared above.
            gameArchiveAdapter?.notifyDataSetChanged()
        }

        // The loading dialog is closed whether or not the call succeeded. On success, the row at
        // deletePosition is removed from the adapter, and every cached archive with the deleted
        // version is dropped across all version entries.
        gameArchiveViewModel.deleteArchive.observe(this@GameArchiveDialog){
            dismissLoadingTipDialog()
            if (it != null && it.status == 200) {
                gameArchiveAdapter?.remove(deletePosition)
                gameArchiveBeanList?.forEach {bean ->
                    for(i in bean.archiveList.size - 1  downTo 0) {
                        if (bean.archiveList[i].version == selectVersion) {
                            bean.archiveList.remove(bean.archiveList[i])
                        }
                    }
                }
            }
        }

        // On success, closes the edit dialog and renames the shown row and every cached archive
        // with the same version. On failure, only the loading dialog closes, and the edit dialog
        // stays open for another try.
        gameArchiveViewModel.reName.observe(this@GameArchiveDialog){
            dismissLoadingTipDialog()
            if (it != null && it.status == 200) {
                gameArchiveOrAccountBeanList?.let {list ->
                    list.getOrNull(reNamePosition)?.let { data ->
                        editDlg?.dismissAllowingStateLoss()
                        data.name = reNameStr


                        // Refreshes only the renamed row.
                        gameArchiveAdapter?.notifyItemChanged(reNamePosition)

                        gameArchiveBeanList?.forEach { bean ->
                            bean.archiveList.forEach { servers ->
                                if (servers.version == selectVersion) {
                                    servers.name = reNameStr
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Row index captured when a delete is confirmed. The deleteArchive observer reads it when the
     * reply arrives.
     */
    private var deletePosition = 0

    /**
     * Order matters: arguments, loader reload hook, language strings, adapters (which start the
     * first load), observers, then click handlers.
     */
    private fun initView() {
        // An empty argument leaves gameDetailData null.
        arguments?.getString(GAME_DETAIL_RESPONSE, "")?.let {
            if (it.isNotEmpty()) {
                gameDetailData = GsonUtils.fromJson(it, GameDetailResponse::class.java)
            }
        }
        arguments?.getString(GAME_ID, "")?.let {
            gameId = it
        }

        //hide the loading bg
        EmptyManager.setBg(mBinding?.icLoad, R.color.transparent)
        // Defaults to the first version's key, matching the position 0 that initAdapter selects.
        nowGameKey = gameDetailData?.data?.gameVersion?.getOrNull(0)?.gameKey?:""
        // Retry from the loading view. It records arcListPosition, so the archive observer knows
        // which version the reply belongs to.
        EmptyManager.setLoadReload(mBinding?.icLoad, object : EmptyManager.EmptyManagerListener {
            override fun refresh() {
                EmptyManager.loading(mBinding?.icLoad)
                arcListPosition = selectVersionPosition
                gameArchiveViewModel.getArcListNew(gameId,nowGameKey)
            }
        })

        setLanguageData()

        initAdapter()

        initLiveDataObserve()

        // When gameVersionType is 1, the gOnlineType views are hidden.
        gameDetailData?.data?.let {
            if (it.gameVersionType == 1) {
                mBinding?.gOnlineType?.visibility = View.GONE
            }
        }

        // In account mode, an account must be chosen. The listener gets the selected version's
        // gameKey and the account's credentials and version. In archive mode it gets the selected
        // archive's version, or an empty version when the selected index is outside the shown
        // list.
        mBinding?.vPlay?.setOnDebouncedClickListener {
            if (versionType == 1) { //online
                val accountItem = gameArchiveAdapter?.getAccountItem()
                // A value of -1 is treated as no account chosen and shows selectTip instead of
                // starting.
                if (accountItem == -1) {
                    ToastUtils2.show(selectTip)
                } else {
                    gameDetailData?.data?.gameVersion?.let {
                        accountItem?.let { pos ->
                            try {
                                gameArchiveOrAccountBeanList?.getOrNull(pos)?.let { bean ->
                                    archiveListener?.accountStart(
                                        it[selectVersionPosition].gameKey,
                                        bean.account,
                                        bean.password,
                                        bean.version
                                    )
                                }
                            } catch (e: Exception) {
                            }
                        }
                        // Dismissed only when the version list exists, so with no versions the
                        // dialog stays open.
                        dismiss()
                    }
                }
            } else { //offline
                try {
                    gameDetailData?.data?.gameVersion?.let {gameVersion ->
                        val selectArchiveItem = gameArchiveAdapter?.getArchiveItem()
                        if (gameVersion[selectVersionPosition].gameKey != null
                            && gameArchiveOrAccountBeanList!!.size > selectArchiveItem!!
                        ) {
                            archiveListener?.archiveStart(gameVersion[selectVersionPosition].gameKey
                                ,gameArchiveOrAccountBeanList!![selectArchiveItem].version)
                        } else {
                            archiveListener?.archiveStart(gameVersion[selectVersionPosition].gameKey,"")
                        }
                    }

                    // Inside the try, so an exception in archive start leaves the dialog open.
                    dismiss()
                } catch (e: Exception) {
                }
            }
        }

        // Tapping the dimmed area around the sheet closes the dialog.
        mBinding?.clContent?.setOnDebouncedClickListener {
            dismiss()
        }

        // An empty handler makes the sheet consume its own taps, so they never reach clContent and
        // close the dialog.
        mBinding?.clVersionContent?.setOnDebouncedClickListener {  }

        // Passes the adapter's current edit state to setEdit, which inverts it.
        mBinding?.tvEdit?.setOnDebouncedClickListener {
            gameArchiveAdapter?.let { adapter ->
                setEdit(adapter.getEdit())
            }
        }
    }

    /**
     * Opens the rename dialog only if none is open. On confirm, the row is read again by position,
     * and the new name and version are stored for the reName observer before the request is sent
     * with nowGameKey.
     */
    private fun reName(position: Int) {
        if (editDlg == null) {
            reNamePosition = position
            val reNameData = gameArchiveOrAccountBeanList?.getOrNull(position)
            editDlg = CatoEditNameDialog.newInstance(
                editName, editTip, editInputTip,
                reNameData?.name ?: "",
                LanguagePublicData.confirm,
                LanguagePublicData.cancel
            )

            editDlg?.confirmBlock = {
                gameArchiveOrAccountBeanList?.getOrNull(position)?.let { data ->
                    showLoadingTipDialog()
                    selectVersion = data.version
                    reNameStr = it
                    gameArchiveViewModel.getCDFileEditNoSaleState(nowGameKey, data.version, it)
                }
            }

            // Clearing the reference on close lets the next rename open a dialog.
            editDlg?.setCloseBlock {
                editDlg = null
            }

            editDlg?.show(childFragmentManager,"CatoEditNameDialog")
        }
    }

    /**
     * Leaves edit mode, highlights the version, and chooses the mode from its type, ignoring case.
     * "online" or "ONLINE" shows accounts, and any other type shows archives. An out-of-range
     * position changes nothing beyond leaving edit mode.
     */
    private fun selectNowVersion(position: Int) {
        gameArchiveAdapter?.setEdit( false)
        gameArchiveTypeAdapter?.setSelectPlatformBean(selectVersionPosition)
        gameVersionList?.getOrNull(position)?.let {
            when (it.type.lowercase(Locale.US)) {
                "online" -> {
                    setOnline()
                }
                else -> {
                    setOffline()
                }
            }
        }
    }


    /**
     * The argument is the current edit state, and the adapter is set to its opposite. Example:
     * setEdit(true) turns editing off and shows the edit label on the cancel background.
     * setEdit(false) turns it on and shows the done label.
     */
    private fun setEdit(edited : Boolean) {
        gameArchiveAdapter?.setEdit(!edited)

        val bgRes = if (edited) R.drawable.common_cancel_bg else R.drawable.bg_33835af7_50
        val txt = if (edited) edit else done
        mBinding?.tvEdit?.setBackgroundResource(bgRes)
        mBinding?.tvEdit?.text = txt
    }

    /**
     * Reads every label through CatoLanguageDataManager by its key. Title texts go into fields for
     * the mode switches, and the version title, tip and play text go straight onto the binding.
     */
    private fun setLanguageData() {
        val versionKey = "game_version"
        val accountKey = "game_account"
        val archiveKey = "archive"
        val noArchiveKey = "no_archive"
        val startGameKey = "start_game"
        val deleteArchiveKey = "delete_archive"
        val deleteArchiveTipKey = "delete_archive_tip"
        val editNameKey = "edit_name"
        val enterNumTipKey = "enter_num_tip"
        val enterNameKey = "enter_name"

        val title = CatoLanguageDataManager.getLanguageHashMap(versionKey)
        val tip = CatoLanguageDataManager.getLanguageDescribeHashMap(versionKey)

        account = CatoLanguageDataManager.getLanguageHashMap(accountKey)
        accountTip = CatoLanguageDataManager.getLanguageDescribeHashMap(accountKey)

        archive = CatoLanguageDataManager.getLanguageHashMap(archiveKey)
        archiveTip = CatoLanguageDataManager.getLanguageDescribeHashMap(archiveKey)

        noArchiveTip = CatoLanguageDataManager.getLanguageHashMap(noArchiveKey)
        selectTip = CatoLanguageDataManager.getLanguageHashMap("selectAccount")

        val playTxt  = CatoLanguageDataManager.getLanguageHashMap(startGameKey)
        deleteArchiveTitle = CatoLanguageDataManager.getLanguageHashMap(deleteArchiveKey)
        deleteArchiveTip = CatoLanguageDataManager.getLanguageHashMap(deleteArchiveTipKey)
        editName = CatoLanguageDataManager.getLanguageHashMap(editNameKey)
        editTip = CatoLanguageDataManager.getLanguageHashMap(enterNumTipKey)
        editInputTip = CatoLanguageDataManager.getLanguageHashMap(enterNameKey)

        done = CatoLanguageDataManager.getLanguageHashMap("done")
        edit = CatoLanguageDataManager.getLanguageHashMap("Edit")
        mBinding?.run {
            tvVersionTitle.text = title
            tvVersionTip.text = tip
            tvPlayGame.text = playTxt
        }
    }

    /**
     * Switches to archive mode. With support_archive equal to 1, a non-empty cached list for this
     * version is shown at once with its saved selection, and an empty one triggers a new request.
     * A version with no archives is therefore fetched again on each visit. Without archive
     * support, the no-archive placeholder is shown.
     */
    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    private fun setOffline() {
        setEdit(true)

        versionType = 2
        mBinding?.tvAccountTitle?.text = archive
        mBinding?.tvAccountTip?.text = archiveTip
        mBinding?.tvEdit?.visibility = View.VISIBLE

        val offlineList = ArrayList<GameArchiveOrAccountBean>()

        var selectMutableListIndex = 0

        // Collects the cached archives for the current version and remembers which cache entry
        // they came from.
        gameArchiveBeanList?.forEachIndexed { index,bean ->
            if (bean.position == selectVersionPosition) {
               offlineList.addAll(bean.archiveList)
               selectMutableListIndex = index
            }
        }
        if (gameDetailData?.data?.ext?.support_archive == 1) {
            //archive
            if (offlineList.size > 0) {
                // Shown at once: a reply still pending for another version does not clear the loading.
                EmptyManager.loadComplete(mBinding?.icLoad)
                gameArchiveOrAccountBeanList?.clear()
                gameArchiveOrAccountBeanList?.addAll(offlineList)
                try {
                    val gameArchiveBeanListNowList = gameArchiveBeanList
                    // The bounds check keeps the saved selection lookup within the cache.
                    if (gameArchiveBeanListNowList != null && gameArchiveBeanListNowList.size > selectMutableListIndex) {
                        gameArchiveAdapter?.selectArchiveItem(gameArchiveBeanListNowList[selectMutableListIndex].selectPosition)
                    }
                } catch (e: Exception) {
                }

                gameArchiveAdapter?.notifyDataSetChanged()
            } else {
                gameArchiveOrAccountBeanList?.clear()
                gameArchiveAdapter?.notifyDataSetChanged()
                EmptyManager.loading(mBinding?.icLoad)
                // Recorded before the request so the reply is filed under this version.
                arcListPosition = selectVersionPosition
                gameArchiveViewModel.getArcListNew(gameId,nowGameKey)
            }
        } else {
            //no archive
            gameArchiveOrAccountBeanList?.clear()
            gameArchiveAdapter?.notifyDataSetChanged()
            EmptyManager.loadEmpty(
                mBinding?.icLoad,
                noArchiveTip,
                R.mipmap.icon_no_archive,
                SizeUtils.dp2px(75f),
                SizeUtils.dp2px(75f)
            )
        }
    }

    /**
     * Switches to account mode and hides the edit button. The list is rewritten once the account
     * observer receives the reply to getGameAccount.
     */
    @SuppressLint("SetTextI18n")
    private fun setOnline() {
        setEdit(true)

        versionType = 1
        mBinding?.tvEdit?.visibility = View.GONE
        mBinding?.tvAccountTitle?.text = account
        mBinding?.tvAccountTip?.text = accountTip
        EmptyManager.loadComplete(mBinding?.icLoad)
        gameArchiveViewModel.getGameAccount()
    }

    /**
     * Builds a new loading dialog on every call, replacing the stored reference, and shows it if
     * it is not already showing.
     */
    private fun showLoadingTipDialog(txt: String = LanguagePublicData.loading) {
        loadingTipDialog = QMUITipDialog.Builder(requireContext())
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord(txt)
            .create(false)
        loadingTipDialog?.let {
            if (it.isShowing) {
                null
            } else {
                it
            }
        }?.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog theme must be set here, before the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CatoFragmentTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = GameVersionAndAccountDialogBinding.inflate(layoutInflater,container,false)

        return mBinding?.root
    }
    /**
     * Resets the version position and drops the binding, so later ?. calls on it do nothing.
     */
    override fun onDestroy() {
        selectVersionPosition = 0
        mBinding = null
        super.onDestroy()
    }

    /**
     * Runs after the dialog exists. It makes the window transparent, full width and height and
     * bottom-anchored, with the sheet animation, and lets outside taps and back cancel it.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            it.setBackgroundDrawable(ColorDrawable(0))
            val layoutParams = it.attributes
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.gravity = Gravity.BOTTOM
            it.attributes = layoutParams
            it.setWindowAnimations(R.style.BottomSelectSheet_Anim)
        }
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.setCancelable(true)
    }

    /**
     * initView needs the inflated binding, so it runs once the view exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /**
     * The listener is held only in this field and is not saved with the arguments.
     */
    fun setArchiveData(archiveListener: ArchiveListener?) {
        this.archiveListener = archiveListener
    }

    /**
     * accountStart carries the version's gameKey and the chosen account's credentials.
     * archiveStart carries the gameKey and the archive version, which may be empty.
     */
    interface ArchiveListener {
        fun accountStart(gameKey: String, account: String, password: String, version: String)
        fun archiveStart(gameKey: String, version: String)
    }

    companion object {
        private const val GAME_DETAIL_RESPONSE = "game_detail_response"
        private const val GAME_ID = "game_id"

        /** Creates the dialog with the game detail stored as JSON and the game id as arguments. */
        fun newInstance(gameDetailData: GameDetailResponse?, gameId: String): GameArchiveDialog {
            val fragment = GameArchiveDialog()
            val args = Bundle()
            // A null detail is not stored, and initView then leaves gameDetailData null.
            gameDetailData?.let {
                args.putString(GAME_DETAIL_RESPONSE,GsonUtils.toJson(gameDetailData))
            }
            args.putString(GAME_ID,gameId)
            fragment.arguments = args
            return fragment
        }
    }
}
