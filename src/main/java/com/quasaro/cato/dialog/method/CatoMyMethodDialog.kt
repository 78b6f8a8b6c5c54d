/*
 * Shows a game's saved control layouts ("programs") on two pager pages, officeMethodFragment at
 * index 0 and customMethodFragment at index 1, and lets the user search, use, edit, rename, delete
 * or add one. Callers call setMethodData, then show(program, ...) so that the listeners, gameKey
 * and currProgram are set before the view exists. onViewCreated creates the view model, wires the
 * views, registers the LiveData observers, fills both pages from the cached list and then asks for
 * a fresh list. Use, edit and rename each set editType and request program detail, and the one
 * shared detail observer branches on editType. Observers drop values until onResume sets
 * isObserverStart.
 */
package com.quasaro.cato.dialog.method

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.RadioGroup
import android.widget.TextView

import androidx.activity.ComponentDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.quasaro.cato.dialog.method.fragment.custom.CustomMethodFragment
import com.quasaro.cato.dialog.set.GameSetFragmentDialog
import com.quasaro.cato.dialog.tip.CatoBaseTipDialogV2
import com.quasaro.cato.manager.CatoGameManager
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.view.CommentFullDialogFragment
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.bean.AddGamePadLayoutResponse
import com.quasaro.cloudgame.bean.customLayout.CustomLayoutBean
import com.quasaro.cloudgame.bean.program.ProgramItemEntity
import com.quasaro.cloudgame.module.cloud.CloudGameHelper
import com.quasaro.cloudgame.tools.gametool.dialog.ProgramSaveDialog
import com.quasaro.cloudgame.tools.gametool.dialog.ProgramSaveParams
import com.quasaro.cloudgame.ui.activity.CloudGameManager
import com.quasaro.cloudgame.utils.CommonHelper
import com.quasaro.gamebuttonsource.databinding.GameSetMethodDialogBinding
import com.quasaro.mylibrary.base.adapter.MyFragmentPagerAdapter
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener

import java.util.ArrayList

import toast.ToastUtils2

/**
 * The dialog itself implements the radio-group, editor-action and page-change callbacks, so the
 * tab row, the search key and the pager all report back here.
 */
class CatoMyMethodDialog : CommentFullDialogFragment(),
    RadioGroup.OnCheckedChangeListener,
    TextView.OnEditorActionListener,
    ViewPager.OnPageChangeListener {

    /**
     * Receives chosen programs, edit and add requests, deletions and dismissal; set only through
     * setMethodData and cleared in onDestroy.
     */
    private var onProgramChoiceListener: OnProgramChoiceListener? = null

    private var gameKey: String? = null

    private var mBinding: GameSetMethodDialogBinding? = null

    private var myMethodViewModel: MyMethodViewModel? = null

    /**
     * 0 means the page at index 0 (officeMethodFragment) and 1 means the page at index 1
     * (customMethodFragment). It changes only in onCheckedChanged and decides which fragment's
     * selection use, edit, delete and rename read.
     */
    private var methodType = 0 //默认官方推荐

    /**
     * Throws if read before onCreateView or after onDestroyView sets mBinding to null.
     */
    private val binding get() = mBinding!!

    private var officeMethodFragment: CustomMethodFragment? = null
    private var customMethodFragment: CustomMethodFragment? = null

    private var fragmentList: ArrayList<Fragment>? = null
    private var myFragmentPagerAdapter: MyFragmentPagerAdapter? = null

    /**
     * Backing lists handed to the fragments' update; observers and setOldData clear and refill
     * these same instances rather than replacing them.
     */
    private var officeList: MutableList<ProgramItemEntity>? = null
    private var customList: MutableList<ProgramItemEntity>? = null

    private var etTextWatcher: TextWatcher? = null

    /**
     * True after an IME search, and false again once the search box is cleared; passed to update
     * so the fragments know the list is a search result.
     */
    private var searchMethod: Boolean = false
    private var searchOfficeList: MutableList<ProgramItemEntity>? = null
    private var searchCustomList: MutableList<ProgramItemEntity>? = null

    /**
     * Gate for every observer: false from onCreate until onResume, so values delivered in between
     * are ignored.
     */
    private var isObserverStart: Boolean = false

    private var gameSetListener: GameSetFragmentDialog.GameSetListener? = null

    /**
     * The program the dialog was shown with, or the last one used; passed to each fragment update.
     */
    private var currProgram: CustomLayoutBean.Program? = null

    /**
     * Set just before each getProgramDetail call; since there is one field, a detail response is
     * handled by whichever action set it last.
     */
    private var editType: Int = 0
    /**
     * New name typed in the rename dialog, written into the fetched program when editType is 2.
     */
    private var editProgramName = ""

    private var title = ""
    private var tip = ""
    private var buttonNameEdit = ""
    /**
     * Chinese defaults that setLanguageData overwrites with localized text.
     */
    private var selectTip = "请先选择一个按键方案"
    private var delOfficeTip = "当前选中的是官方推荐方案，不支持删除，请选择需要删除的自定义方案"

    private var deleteMethod = ""
    private var deleteMethodTips = ""
    private var sure = ""
    private var cancel = ""

    private var isShowing = false

    private var programSaveDialog: ProgramSaveDialog? = null

    /**
     * Must run after myMethodViewModel is created in onViewCreated; called earlier, every safe
     * call skips and nothing is observed. Observers use the fragment itself as lifecycle owner.
     */
    fun initLiveDataObserve() {
        // Replaces the personal list in place; a null emission leaves the page empty, because
        // clear runs before the null check.
        myMethodViewModel?.nowCustomItemEntity?.observe(this) {
            if (!isObserverStart) return@observe
            customList?.apply {
                clear()
                if (null != it) addAll(it)
                customMethodFragment?.update(searchMethod, this, currProgram)
            }
        }
        myMethodViewModel?.nowRecommendItemEntity?.observe(this) {
            if (!isObserverStart) return@observe
            officeList?.apply {
                clear()
                if (null != it) addAll(it)
                officeMethodFragment?.update(searchMethod, this, currProgram)
            }
        }

        // Answer to a resubmitted (renamed) program: status 200 asks the listener to refresh and
        // leaves loading up here, while null or any other status hides loading, and a non-200
        // status also toasts msg.
        myMethodViewModel?.nowChangeNameMsg?.observe(this) { addGamePadLayoutResponse: AddGamePadLayoutResponse? ->
            if (!isObserverStart) return@observe
            if (null == addGamePadLayoutResponse) {
                gameSetListener?.showOrHideLoadingDialog(false)
                return@observe
            }
            if (200 == addGamePadLayoutResponse.status) {
                onProgramChoiceListener?.refreshChangeProgram()
            } else {
                ToastUtils2.show(addGamePadLayoutResponse.msg)
                gameSetListener?.showOrHideLoadingDialog(false)
            }
        }

        myMethodViewModel?.nowProgramDetailRespEntity?.observe(this) {
            if (!isObserverStart) return@observe
            // editType tells this shared response which action asked for it: 0 is use, 1 is edit,
            // 2 is rename. Loading is hidden here unless a rename resubmits the program. Then it
            // stays up until nowChangeNameMsg answers the resubmitted program.
            if (editType == 1 || editType == 0 || null == it || 200 != it.status || TextUtils.isEmpty(it.data?.content)) {
                gameSetListener?.showOrHideLoadingDialog(false)
            }
            if (null == it) return@observe
            if (200 == it.status) {
                it.data?.apply {
                    if (!TextUtils.isEmpty(content)) {
                        // content holds the program as JSON and is parsed with Gson; isCustom 0
                        // marks a system program, through both setSystem and setIsSystem. A
                        // non-empty name and a nonzero id override the parsed values; with name ""
                        // and id 0 the parsed values stay.
                        val program = GsonUtils.fromJson(content, CustomLayoutBean.Program::class.java)
                        program.setSystem(isCustom == 0)
                        if (!TextUtils.isEmpty(name)) program.programName = name
                        program.setIsSystem(isCustom == 0)
                        if (id != 0) program.setId(id)
                        when (editType) {
                            // Use: hand the program to the listener, store it as currProgram and
                            // reload the list, then close.
                            0 -> {
                                onProgramChoiceListener?.onProgramChoice(program)
                                updateCustomProgramList(program)
                                dismissAllowingStateLoss()
                            }
                            // Edit: a system program's name is blanked before it goes to the
                            // listener as operation 2.
                            1 -> {
                                if (isCustom == 0) program.programName = ""
                                onProgramChoiceListener?.onProgramOperate(2, program)
                                dismissAllowingStateLoss()
                            }
                            // Rename: only the name changes, and the whole program is sent back
                            // through getAddHandleV2; the result arrives in nowChangeNameMsg.
                            2 -> {
                                program.programName = editProgramName
                                myMethodViewModel?.getAddHandleV2(program)
                            }
                        }
                    }
                }
            }
        }
    }

    // 编辑
    private fun edit() {
        // The !! throws if the fragments are null, which they are after onDestroyView.
        val select = if (0 == methodType) officeMethodFragment!!.getSelect() else customMethodFragment!!.getSelect()
        if (select == null) {
            ToastUtils2.show(selectTip)
            return
        }
        gameSetListener?.showOrHideLoadingDialog(true)

        // Set before the request so the detail observer treats the answer as an edit.
        editType = 1
        myMethodViewModel?.getProgramDetail(select.id.toString())
    }

    /**
     * Stops with a toast when nothing is selected or the selection has isCustom 0. Otherwise it
     * asks for confirmation, and on confirm the page's del callback passes the id to the listener;
     * delSuccess later removes that id from the pages.
     */
    private fun deleteMethod() {
        val select = if (0 == methodType) officeMethodFragment!!.getSelect() else customMethodFragment!!.getSelect()
        if (select == null) {
            ToastUtils2.show(selectTip)
            return
        }
        if (0 == select.isCustom) {
            ToastUtils2.show(delOfficeTip)

            return
        }
        val fragment = CatoBaseTipDialogV2.newInstance()
        fragment.setTipData(
            deleteMethod,
            deleteMethodTips,
            cancel, sure
        ) {
            // it is true only when the user confirmed; on cancel nothing happens.
            if (it) {
                if (0 == methodType) {
                    officeMethodFragment?.del {
                        onProgramChoiceListener?.del(it)
                    }
                } else {
                    customMethodFragment?.del {
                        onProgramChoiceListener?.del(it)
                    }
                }
            }
        }
        fragment.show(childFragmentManager, "deleteMethod")
    }

    // 重命名
    private fun rename() {
        val select = if (0 == methodType) officeMethodFragment!!.getSelect() else customMethodFragment!!.getSelect()
        if (select == null) {
            ToastUtils2.show(selectTip)
            return
        }
        if (0 == select.isCustom) {
            ToastUtils2.show(delOfficeTip)
            return
        }
        programSaveDialog = ProgramSaveDialog(
            requireContext(), ProgramSaveParams(
                title,
                30,
                buttonNameEdit, select.name, false, null, null, tip
            )
        ).apply {
            // Runs when the user submits a name: it shows loading, stores the name and sets
            // editType 2 before the fetch so the observer resubmits under that name.
            showDialog {
                gameSetListener?.showOrHideLoadingDialog(true)
                editProgramName = it
                editType = 2;
                myMethodViewModel?.getProgramDetail(select.id.toString())
                true
            }
        }
    }

    companion object {
        fun newInstance(): CatoMyMethodDialog {
            return CatoMyMethodDialog()
        }
    }

    /**
     * Every touch on the dialog records user input time through CloudGameManager before normal
     * dispatch continues.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : ComponentDialog(requireContext(), theme) {
            override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
                // 记录用户输入时间
                CloudGameManager.getInstance().updateGameInputTime()
                return super.dispatchTouchEvent(ev)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resets the gate so observers ignore values until onResume.
        isObserverStart = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = GameSetMethodDialogBinding.inflate(inflater)
        // 显示前先设为不可获取焦点
        dialog?.window?.apply {
            addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        }

        return binding.root
    }

    /**
     * Needs mBinding; language text is set first, then the pager, so the fragments exist before
     * any listener can reach them.
     */
    private fun initView() {
        setLanguageData()
        // 预设方案  自定义方案初始化
        initViewPager()
        binding.tvUid.text = CloudGameHelper.scId
        //tab切换
        binding.rgMyMethodTab.setOnCheckedChangeListener(this)
        // 关闭
        binding.ivMyMethodClose.setOnDebouncedClickListener {
            KeyboardUtils.hideSoftInput(binding.etMyMethodSearch)
            dismiss()
        }
        //使用
        binding.vMyMethodUse.setOnDebouncedClickListener {
            use()
        }
        //编辑
        binding.vMyMethodEdit.setOnDebouncedClickListener {
            edit()
        }
        //删除
        binding.vMyMethodDelete.setOnDebouncedClickListener {
            deleteMethod()
        }
        //重命名
        binding.vMyMethodRename.setOnDebouncedClickListener {
            rename()
        }
        //新增
        binding.vMyMethodAdd.setOnDebouncedClickListener {
            onProgramChoiceListener?.onProgramOperate(0, null)
            dismiss()
        }
        //官方按钮
        binding.rbMyMethodOfficial.setOnClickListener {
            binding.vpMyMethod.setCurrentItem(0, false)
        }
        //个人按钮
        binding.rbMyMethodPersonal.setOnClickListener {
            binding.vpMyMethod.setCurrentItem(1, false)
        }
        //搜索框点击
        binding.etMyMethodSearch.setOnClickListener {
            KeyboardUtils.showSoftInput(binding.etMyMethodSearch)
        }
        //搜索文本改变
        etTextWatcher = EtTextWatcher {
            CloudGameManager.getInstance().updateGameInputTime()
            if (0 == binding.etMyMethodSearch.text.toString().trim().length) {
                searchMethod = false
                officeMethodFragment?.outSearch()
                customMethodFragment?.outSearch()
            }
        }
        binding.etMyMethodSearch.setOnEditorActionListener(this)
        binding.etMyMethodSearch.addTextChangedListener(etTextWatcher)
    }

    /**
     * Page 0 is the office list and page 1 the custom list, matching methodType. With two pages,
     * an offscreenPageLimit of 2 keeps both fragments alive while switching.
     */
    private fun initViewPager() {
        officeList = mutableListOf()
        customList = mutableListOf()

        searchOfficeList = mutableListOf()
        searchCustomList = mutableListOf()

        fragmentList = ArrayList<Fragment>()
        officeMethodFragment = CustomMethodFragment()
        customMethodFragment = CustomMethodFragment()

        fragmentList?.add(officeMethodFragment!!)
        fragmentList?.add(customMethodFragment!!)
        myFragmentPagerAdapter = MyFragmentPagerAdapter(childFragmentManager, fragmentList!!)
        binding.vpMyMethod.adapter = myFragmentPagerAdapter
        binding.vpMyMethod.offscreenPageLimit = 2
        binding.vpMyMethod.setCurrentItem(0)
        binding.vpMyMethod.addOnPageChangeListener(this)
    }

    /**
     * Forwards only afterTextChanged to block; the other two callbacks do nothing.
     */
    class EtTextWatcher(val block: ((Editable?) -> Unit)? = null) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            block?.invoke(s)
        }
    }

    //导航栏选中
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (checkedId) {
            R.id.rb_my_method_official -> {
                if (0 != methodType) {
                    methodType = 0
                    binding.gMyMethodOfficial.visibility = View.GONE
                }
            }

            R.id.rb_my_method_personal -> {
                if (1 != methodType) {
                    methodType = 1
                    binding.gMyMethodOfficial.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    /**
     * Keeps the tab row in step with swipes; checking a radio button calls onCheckedChanged.
     */
    override fun onPageSelected(position: Int) {
        if (0 == position) {
            binding.rgMyMethodTab.check(R.id.rb_my_method_official)
        } else {
            binding.rgMyMethodTab.check(R.id.rb_my_method_personal)
        }
    }

    /**
     * Handles only the IME search action and returns false for all others so the default handling
     * applies. The query is trimmed of characters up to space, and the results come back through
     * the list observers with searchMethod true. v!! throws if no view is passed.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return when (actionId) {
            EditorInfo.IME_ACTION_SEARCH -> {
                val str = v!!.text.toString().trim { it <= ' ' }
                searchMethod = true
                myMethodViewModel?.getRecommendProgram(gameKey ?:"", "0", str)
                KeyboardUtils.hideSoftInput(v)
                true
            }
            else -> false
        }
    }

    /**
     * Call before showing; a null gameKey later becomes "" in requests.
     */
    fun setMethodData(
        onProgramChoiceListener: OnProgramChoiceListener?,
        gameKey: String,
        gameSetListener: GameSetFragmentDialog.GameSetListener?
    ) {
        this.onProgramChoiceListener = onProgramChoiceListener
        this.gameKey = gameKey
        this.gameSetListener = gameSetListener
    }

    /**
     * Stores the program before showing so the first list updates can mark it.
     */
    fun show(program: CustomLayoutBean.Program?, manager: FragmentManager, tag: String) {
        this.currProgram = program
        show(manager, tag)
    }


    /**
     * Reloads the full list (empty search text) for the game with the new current program.
     */
    fun updateCustomProgramList(program: CustomLayoutBean.Program) {
        this.currProgram = program
        myMethodViewModel?.getRecommendProgram(gameKey ?:"", "0", "")
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            // The window fills the screen. The background is made transparent.
            window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        isShowing = true
    }

    /**
     * The focus flag added in onCreateView is cleared once the dialog is shown. Back still
     * cancels, but outside touches do not.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 显示后恢复可获取焦点
        dialog?.apply {
            setOnShowListener {
                dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            }
        }
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(true)


        searchMethod = false
        // A new view model is made each time the view is created, and the observers below attach
        // to it.
        myMethodViewModel = MyMethodViewModel()
        initView()
        initLiveDataObserve()

        // Shows the cached list at once; the request below replaces it only if its answer arrives
        // after onResume opens the gate.
        setOldData()
        // 默认获取官方推荐
        myMethodViewModel?.getRecommendProgram(gameKey ?: "", "0", "")
    }

    @SuppressLint("SetTextI18n")
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onProgramChoiceListener?.onDismiss()
        isShowing = false
    }

    override fun onResume() {
        super.onResume()
        isObserverStart = true
    }

    /**
     * Listeners and the adapter are detached while binding is still valid; mBinding must be nulled
     * last among the view fields, because binding throws after that.
     */
    override fun onDestroyView() {
        binding.etMyMethodSearch.removeTextChangedListener(etTextWatcher)
        binding.vpMyMethod.removeOnPageChangeListener(this)
        binding.rgMyMethodTab.setOnCheckedChangeListener(null)
        binding.vpMyMethod.adapter = null
        myFragmentPagerAdapter = null
        officeMethodFragment = null
        customMethodFragment = null
        etTextWatcher = null
        mBinding = null

        programSaveDialog?.release()
        programSaveDialog = null
        super.onDestroyView()
    }

    /**
     * Drops the listener and view model references that outlive the view.
     */
    override fun onDestroy() {
        myMethodViewModel = null
        gameSetListener = null
        onProgramChoiceListener = null
        super.onDestroy()
    }

    /**
     * Replaces each default label and tip with the localized string for its key and clears the
     * search box, which fires the text watcher.
     */
    @SuppressLint("SetTextI18n")
    private fun setLanguageData() {
        //  -----------------------文字语言切换------------------------
        val official =
            CatoLanguageDataManager.getLanguageHashMap("Official")
        val personal =
            CatoLanguageDataManager.getLanguageHashMap("Personal")
        val use = CatoLanguageDataManager.getLanguageHashMap("Use")
        val edit =
            CatoLanguageDataManager.getLanguageHashMap("Edit")
        val delete =
            CatoLanguageDataManager.getLanguageHashMap("delete")
        val rename =
            CatoLanguageDataManager.getLanguageHashMap("Rename")
        val add = CatoLanguageDataManager.getLanguageHashMap("Add")
        val search =
            CatoLanguageDataManager.getLanguageHashMap("Search")
        title = CatoLanguageDataManager.getLanguageHashMap("name_method")
        tip =
            CatoLanguageDataManager.getLanguageDescribeHashMap("name_method")
        buttonNameEdit =
            CatoLanguageDataManager.getLanguageHashMap("ButtonName_Editor")

        selectTip =
            CatoLanguageDataManager.getLanguageHashMap("selectControlMethod")
        delOfficeTip =
            CatoLanguageDataManager.getLanguageHashMap("deleteOfficialMethodTips")
        deleteMethod =
            CatoLanguageDataManager.getLanguageHashMap("deleteMethod")
        deleteMethodTips =
            CatoLanguageDataManager.getLanguageHashMap("deleteMethodTips")
        sure = CatoLanguageDataManager.getLanguageHashMap("sure")
        cancel =
            CatoLanguageDataManager.getLanguageHashMap("ButtonName_Cancel")

        binding.etMyMethodSearch.setText("")
        binding.rbMyMethodOfficial.text = official
        binding.rbMyMethodPersonal.text = personal
        binding.tvMyMethodUse.text = use
        binding.tvMyMethodEdit.text = edit
        binding.tvMyMethodDelete.text = delete
        binding.tvMyMethodRename.text = rename
        binding.tvMyMethodAdd.text = add
        binding.etMyMethodSearch.hint = search

        // The title image follows the language code: "pt" gives icon_method_pt, and any unlisted
        // code, such as "fr", falls back to icon_method_en.
        val index = when (CommonHelper.getLanguages()) {
            "cht" -> {
                R.mipmap.icon_method_cht
            }

            "pt" -> {
                R.mipmap.icon_method_pt
            }

            "spa" -> {
                R.mipmap.icon_method_spa
            }

            else -> {
                R.mipmap.icon_method_en
            }
        }
        binding.ivTitle.setBackgroundResource(index)
    }

    /**
     * Fills both pages from the program list cached in CatoGameManager, outside search mode. Null
     * data leaves the lists untouched, and a null sub-list leaves that page empty.
     */
    private fun setOldData() {
        // 本地方案
        val programListRespEntity = CatoGameManager.getProgramListRespEntity()
        val data = programListRespEntity?.data
        if (data != null) {
            officeList?.apply {
                clear()
                data.defaultProgramList?.let { this.addAll(it) }
                officeMethodFragment?.update(false, this, currProgram)
            }
            customList?.apply {
                clear()
                data.userProgramList?.let { this.addAll(it) }
                customMethodFragment?.update(false, this, currProgram)
            }
        }
    }

    /**
     * Same selection rule as edit; editType 0 makes the detail observer apply the program and
     * close.
     */
    private fun use() {
        val select = if (0 == methodType) officeMethodFragment!!.getSelect() else customMethodFragment!!.getSelect()
        if (select == null) {
            ToastUtils2.show(selectTip)
        } else {
            gameSetListener?.showOrHideLoadingDialog(true)
            editType = 0;
            myMethodViewModel?.getProgramDetail(select.id.toString())
        }
    }

    /**
     * onProgramOperate gets 0 with null from Add and 2 with the fetched program from Edit.
     */
    interface OnProgramChoiceListener {
        fun onProgramChoice(program: CustomLayoutBean.Program?)
        fun onProgramOperate(position: Int, program: CustomLayoutBean.Program?)
        fun del(id: String?)
        fun onDismiss()
        fun refreshChangeProgram()
    }

    // 删除
    fun delSuccess(id: String) {
        officeMethodFragment?.delSuccess(id)
        customMethodFragment?.delSuccess(id)
    }

}
