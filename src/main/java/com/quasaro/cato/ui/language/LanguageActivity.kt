/*
 * Lists the selectable languages and switches the app language through a chain of requests.
 * Opening the page requests the version config, whose language list fills the adapter and marks
 * the entry that matches the current locale. Picking another entry asks for confirmation and then
 * requests that language's word list. A 200 reply caches the pack and sends the language change,
 * and only a 200 reply to that change applies the new language locally. selectPosition and
 * selectLanguage carry the pending choice across these callbacks.
 */
package com.quasaro.cato.ui.language

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.quasaro.cato.bean.LanguageBean
import com.quasaro.cato.manager.CatoEventBusManager
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.ui.language.adapter.LanguageAdapter
import com.quasaro.cloudgame.base.CatoApplication
import com.quasaro.cloudgame.databinding.LanguageActivityBinding
import com.quasaro.cloudgame.utils.CommonHelper
import com.quasaro.mylibrary.base.activity.BaseMVVMActivity
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener
import kotlinx.coroutines.launch
import com.blankj.utilcode.util.GsonUtils
import toast.ToastUtils2

/**
 * 语言相关页面
 */
class LanguageActivity : BaseMVVMActivity<LanguageActivityBinding, LanguageViewModel>() {

    companion object {
        @JvmStatic
        fun launch(context: Context) {
            val intent = Intent(context, LanguageActivity::class.java)
            // Starting an activity from a non-activity context such as the Application needs
            // FLAG_ACTIVITY_NEW_TASK; an activity context starts it in its own task.
            if (context is Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    private var languageAdapter: LanguageAdapter? = null
    private var languageList: MutableList<LanguageBean>? = null
    /**
     * Index of the current or pending language. It stays -1 when no loaded entry matches the
     * locale, and startChange overwrites it before the change requests run.
     */
    private var selectPosition: Int = -1
    /**
     * langKey of the language being switched to; systemLangChange sends it once the word list has
     * arrived.
     */
    private var selectLanguage: String = "en"
    private var languageJson: String = ""
    private var languageTip: String = ""
    private var sure: String = ""
    private var buttonNameCancel: String = "Cancel"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun buildViewModel(): LanguageViewModel = LanguageViewModel()

    override fun LanguageActivityBinding.initView() {
        mBinding?.let {
            icTop.ivSubscriptionsBack.setOnDebouncedClickListener {
                //关闭当前页面
                this@LanguageActivity.finish()
            }
        }
        setLanguageData()
        initAdapter()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initAdapter() {
        languageList = mutableListOf()
        languageAdapter = LanguageAdapter(languageList!!).apply {
            setOnItemClickListener { _, _, i ->
                //点击语言列表
                if (languageAdapter == null || languageAdapter?.selectPosition != i) {
                    languageList?.getOrNull(i)?.apply {
                        // Each %s in the localized tip is replaced with the tapped entry's name,
                        // and the switch starts only from the dialog's confirm action.
                        val sb = languageTip.replace("%s", name)
                        //询问是否切换语言提示弹框
                        CommonHelper.showTipDialog(
                            this@LanguageActivity,
                            sb,
                            sure,
                            buttonNameCancel,
                            { startChange(i) },
                            null
                        )
                    }
                }
            }
        }

        mBinding?.run {
            rvLanguageList.run {
                layoutManager = LinearLayoutManager(this@LanguageActivity)
                adapter = this@LanguageActivity.languageAdapter
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun selectLanguage(position: Int) {
        //刷新列表
        languageAdapter?.selectPosition = position
        languageAdapter?.notifyDataSetChanged()

        //变更语言
        val language = languageList?.get(position)?.language ?: "en"
        CommonHelper.updateLanguages(language)

        //刷新数据
        CatoEventBusManager.refreshLanguage()
        setLanguageData()
    }

    private fun setLanguageData() {
        val language = CatoLanguageDataManager.getLanguageHashMap("language")
        buttonNameCancel = CatoLanguageDataManager.getLanguageHashMap("ButtonName_Cancel")
        sure = CatoLanguageDataManager.getLanguageHashMap("sure")
        languageTip = CatoLanguageDataManager.getLanguageHashMap("language_switch_tip")
        mBinding?.run {
            icTop.tvSubscriptionTitle.text = language
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initLiveDataObserve() {
        mViewModel.nowBaseRepose.observe(this) {
            dismissLoadingTipDialog()
            if (it != null) {
                // Only a 200 reply applies the switch locally, using the index startChange stored;
                // otherwise the reply's message is shown and the previous selection stays.
                if (it.status == 200) {
                    selectLanguage(selectPosition)
                } else {
                    ToastUtils2.show(it.msg)
                }
            }
        }

        mViewModel.nowSystemNounConfigBean.observe(this) {
            if (it != null) {
                if (it.status == 200) {
                    // 下载语言包并存入数据库
                    lifecycleScope.launch {
                        CatoApplication.languageRepository.fetchAndCacheLanguagePack(it)
                    }

                    languageJson = GsonUtils.toJson(it)
                    mViewModel.systemLangChange(selectLanguage)
                } else {
                    dismissLoadingTipDialog()
                    ToastUtils2.show(it.msg)
                }
            } else {
                dismissLoadingTipDialog()
            }
        }

        mViewModel.catoConfigBean.observe(this) {
            dismissLoadingTipDialog()
            if (it != null) {
                it.takeIf { it.status == 200 }?.run {
                    //语言类型
                    val locale = CommonHelper.getLanguages()
                    // Rows are appended without clearing the list first, and when several langKeys
                    // match the locale the last index wins; for example, a match on the third
                    // entry sets selectPosition to 2.
                    data?.langs?.forEachIndexed { i, bean ->
                        val languageBean = LanguageBean(bean.name, bean.langKey)
                        languageList?.add(languageBean)
                        if (locale == bean.langKey) {
                            selectPosition = i
                        }
                    }
                    languageAdapter?.selectPosition = selectPosition
                    languageAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    override fun initRequestData() {
        // The catoConfigBean observer dismisses this dialog whether the request succeeds or fails.
        showLoadingTipDialog()
        mViewModel.catoVersionConfig()
    }

    /** 开始切换语言
     * @param position 切换的索引号
     */
    private fun startChange(position: Int) {
        languageList?.getOrNull(position)?.apply {
            selectPosition = position
            showLoadingTipDialog()
            selectLanguage = language
            mViewModel.systemNounConfig(selectLanguage)
        }
    }

    override fun paddingTopEnable(): Boolean {
        return true
    }
}
