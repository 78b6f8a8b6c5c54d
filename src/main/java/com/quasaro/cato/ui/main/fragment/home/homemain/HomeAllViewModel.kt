/*
 * Holds the LiveData that the home screen observes for task configuration and red-dot state, and
 * starts their loads through one HomeAllRepository. Each value arrives later, when the Rx request
 * completes, and is null after a failure.
 */
package com.quasaro.cato.ui.main.fragment.home.homemain

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quasaro.cato.bean.SystemRedDotBean
import com.quasaro.cato.bean.TaskConfigBean
import kotlinx.coroutines.launch

class HomeAllViewModel : ViewModel() {
    private val homeAllRepository = HomeAllRepository()

    private val _systemRedDotBean: MutableLiveData<SystemRedDotBean> = MutableLiveData()
    val systemRedDotBean: MutableLiveData<SystemRedDotBean> = _systemRedDotBean
    private val _taskConfigBean: MutableLiveData<TaskConfigBean> = MutableLiveData()
    val taskConfigBean: MutableLiveData<TaskConfigBean> = _taskConfigBean
    fun getTaskConfig() {
        // The coroutine only subscribes and then finishes, because the repository holds no
        // disposable. Cancelling viewModelScope therefore does not dispose the running request.
        viewModelScope.launch {
            homeAllRepository.getTaskConfig(_taskConfigBean)
        }

    }

    fun systemRedDot() {
        viewModelScope.launch {
            homeAllRepository.systemRedDot(_systemRedDotBean)
        }
    }
}
