/*
 * Keeps the edit-profile screen's results in two LiveData fields and hands each request to the
 * repository, which fills those fields. Observers watch nowHeadImage and nowUpdateStatus, where a
 * null value means the request failed.
 */
package com.quasaro.cato.ui.editprofile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.common.base.BaseRespose
import com.quasaro.cato.bean.UploadHeadImageBean
import java.io.File
import kotlinx.coroutines.launch

class EditProfileViewModel : ViewModel() {
    private val editProfileRepository: EditProfileRepository = EditProfileRepository()

    private val headImage = MutableLiveData<UploadHeadImageBean?>()
    val nowHeadImage: MutableLiveData<UploadHeadImageBean?> get() = headImage

    private val updateStatus = MutableLiveData<BaseRespose<*>?>()
    val nowUpdateStatus: MutableLiveData<BaseRespose<*>?> get() = updateStatus

    /**
     * The launched coroutine only starts the Rx subscription and ends at once. The result shows up
     * later in updateStatus, not as a return value.
     */
    fun update(avatar: String, nickname: String) {
        viewModelScope.launch {
            editProfileRepository.update(avatar, nickname, updateStatus)
        }
    }

    fun uploadHeadImage(file: File) {
        viewModelScope.launch {
            editProfileRepository.uploadHeadImage(file, headImage)
        }
    }
}
