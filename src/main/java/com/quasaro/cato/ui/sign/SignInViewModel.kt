/*
 * Backs the sign-in screen. It forwards award and task-list requests to SignInRepository, which
 * fills private MutableLiveData holders that the screen observes through the getters. It also
 * turns a month number into a localized name from CatoLanguageDataManager and runs task jump
 * actions. The requests need no fixed order, and each call replaces the matching LiveData value
 * when its response arrives.
 */
package com.quasaro.cato.ui.sign

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.common.base.BaseRespose
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cloudgame.bean.JumpPageBean
import com.quasaro.cloudgame.module.task.TaskListRespEntity
import kotlinx.coroutines.launch

class SignInViewModel : ViewModel() {

    private val signInRepository = SignInRepository()

    private val _taskListRespEntity = MutableLiveData<TaskListRespEntity>()
    /**
     * This is the same object as the underscore field, so the getter hands out the mutable holder
     * itself and callers can set values on it.
     */
    private val taskListRespEntity = _taskListRespEntity
    private val _catoAward = MutableLiveData<BaseRespose<*>>()
    private val catoAward = _catoAward

    /**
     * Each month name is looked up once, on first use, and then reused for the life of this
     * ViewModel.
     */
    private val january by lazy { CatoLanguageDataManager.getLanguageHashMap("january") }
    private val february by lazy { CatoLanguageDataManager.getLanguageHashMap("february") }
    private val march by lazy { CatoLanguageDataManager.getLanguageHashMap("march") }
    private val april by lazy { CatoLanguageDataManager.getLanguageHashMap("april") }
    private val may by lazy { CatoLanguageDataManager.getLanguageHashMap("may") }
    private val june by lazy { CatoLanguageDataManager.getLanguageHashMap("june") }
    private val july by lazy { CatoLanguageDataManager.getLanguageHashMap("july") }
    private val august by lazy { CatoLanguageDataManager.getLanguageHashMap("august") }
    private val september by lazy { CatoLanguageDataManager.getLanguageHashMap("september") }
    private val october by lazy { CatoLanguageDataManager.getLanguageHashMap("october") }
    private val november by lazy { CatoLanguageDataManager.getLanguageHashMap("november") }
    private val december by lazy { CatoLanguageDataManager.getLanguageHashMap("december") }




    /**
     * The repository call does not suspend. The award result reaches _catoAward later, through the
     * observer callbacks.
     */
    fun catoAward(taskId: String) {
        viewModelScope.launch {
            signInRepository.catoAward(taskId, _catoAward)
        }
    }

    /**
     * Like catoAward, this only starts the request. _taskListRespEntity is updated when the
     * response or error arrives.
     */
    fun catoTaskList() {
        viewModelScope.launch {
            signInRepository.catoTaskList(_taskListRespEntity)
        }
    }

    fun getCatoAward() = catoAward


    /**
     * Maps 1 to 12 onto the january to december entries, so 3 gives march. Any other number,
     * including 0 or a day above 12, returns an empty string.
     */
    fun getMonthName(dayNum: Int): String {
        return when (dayNum) {
            1 -> january
            2 -> february
            3 -> march
            4 -> april
            5 -> may
            6 -> june
            7 -> july
            8 -> august
            9 -> september
            10 -> october
            11 -> november
            12 -> december
            else -> ""
        }
    }

    fun getTaskListRespEntity() = taskListRespEntity

    /**
     * Runs block with the page url as its receiver only when jump_type is jump_page and jump_page
     * is share_game. Every other combination does nothing.
     */
    fun goTask(jumpPageBean: JumpPageBean, block: String.() -> Unit) {
        when {
            (jumpPageBean.jump_type == "jump_page" && jumpPageBean.jump_page == "share_game") -> {
                jumpPageBean.url.block()
            }
        }
    }
}
