/*
 * Holds label and game-list results as LiveData and forwards load calls to LibraryRepository,
 * which fills the two private MutableLiveData fields. Callers observe the now* properties, then
 * call the getters; each new result replaces the previous value.
 */
package com.quasaro.cato.ui.main.fragment.library

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quasaro.cloudgame.bean.GameLibraryLabelResponse
import com.quasaro.cloudgame.bean.GameLibraryResponse
import kotlinx.coroutines.launch

class LibraryViewModel : ViewModel() {

    private val libraryRepository = LibraryRepository()
    private val gameLibraryLabelResponse = MutableLiveData<GameLibraryLabelResponse?>()
    /**
     * Returns the same MutableLiveData, so observers also get write access.
     */
    val nowGameLibraryLabelResponse get() = gameLibraryLabelResponse
    private val gameLibraryResponse = MutableLiveData<GameLibraryResponse?>()
    val nowGameLibraryResponse get() = gameLibraryResponse

     fun getGameLabelList() {
        // The repository call only starts the request and returns at once; the result arrives
        // later through the LiveData.
        viewModelScope.launch {
            libraryRepository.getGameLabelList(gameLibraryLabelResponse)
        }
    }

    fun getGameLibraryList(labelId:String,page:String,pageNum:String) {
        viewModelScope.launch {
            libraryRepository.getGameLibraryList(labelId,page,pageNum,gameLibraryResponse)
        }
    }
}
