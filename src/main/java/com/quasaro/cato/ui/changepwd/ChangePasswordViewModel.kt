/*
 * Keeps the status of an email password reset: emailReset hands the new password and the status
 * LiveData to ChangePasswordRepository, and observers read that same LiveData.
 */
package com.quasaro.cato.ui.changepwd

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.android.common.base.BaseRespose

class ChangePasswordViewModel : ViewModel() {

    private val changePasswordRepository = ChangePasswordRepository()
    private val _codeStatus = MutableLiveData<BaseRespose<*>?>()
    /**
     * The same object as _codeStatus, exposed with its mutable type.
     */
    private val nowCodeStatus: MutableLiveData<BaseRespose<*>?> = _codeStatus
    fun getNowCodeStatus(): MutableLiveData<BaseRespose<*>?> {
        return nowCodeStatus
    }

    /*
    * 邮箱重置密码
    * */
    fun emailReset(password:String) {
        changePasswordRepository.emailReset(password, _codeStatus)
    }
}
