/*
 * Holds the LiveData a UI observes and forwards requests to MyMethodRepository, which writes
 * results into that LiveData. Each request launches in viewModelScope, but the repository methods
 * only subscribe to RxJava streams and return. The coroutine therefore ends at once, and results
 * arrive later on the main thread.
 */
package com.quasaro.cato.dialog.method

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quasaro.cloudgame.bean.AddGamePadLayoutResponse
import com.quasaro.cloudgame.bean.customLayout.CustomLayoutBean
import com.quasaro.cloudgame.bean.program.ProgramDetailRespEntity
import com.quasaro.cloudgame.bean.program.ProgramItemEntity
import kotlinx.coroutines.launch

class MyMethodViewModel : ViewModel() {

    private val myMethodRepository = MyMethodRepository()
    private val recommendItemEntity = MutableLiveData<List<ProgramItemEntity>>()
    /**
     * Each now- property returns the same MutableLiveData instance the repository writes to, so
     * observers can also set values on it.
     */
    val nowRecommendItemEntity : MutableLiveData<List<ProgramItemEntity>>
        get() {
            return recommendItemEntity
        }
    private val customItemEntity = MutableLiveData<List<ProgramItemEntity>>()
    val nowCustomItemEntity : MutableLiveData<List<ProgramItemEntity>>
        get() {
            return customItemEntity
        }
    private val programDetailRespEntity = MutableLiveData<ProgramDetailRespEntity>()
    val nowProgramDetailRespEntity : MutableLiveData<ProgramDetailRespEntity>
        get() {
            return programDetailRespEntity
        }

    private val changeNameMsg = MutableLiveData<AddGamePadLayoutResponse>()
    val nowChangeNameMsg : MutableLiveData<AddGamePadLayoutResponse>
        get() {
            return changeNameMsg
        }

    fun getAddHandleV2(program : CustomLayoutBean.Program) {
        viewModelScope.launch {
            myMethodRepository.getAddHandleV2(program, changeNameMsg)
        }
    }

    fun getProgramDetail(id : String) {
        viewModelScope.launch {
            myMethodRepository.getProgramDetail(id, programDetailRespEntity)
        }
    }

    fun getRecommendProgram(
        gameKey: String,
        type: String,
        search: String
    ) {
        // Both lists are passed in, so one response fills the recommended and custom programs
        // together.
        viewModelScope.launch {
            myMethodRepository.getRecommendProgram(gameKey, type,  search, recommendItemEntity, customItemEntity)
        }
    }
}
