/*
 * Runs a screen where the user types a new password twice and submits it for a password reset.
 * Both fields share one error flag, pwdError: showPwdErrorTip sets it and hindPwdErrorTip clears
 * it on the next edit. The focus listeners and setPwdShow read that flag to pick each field's
 * background through setEditTextBg. A submit that passes the match check shows a loading dialog
 * and calls the view model. initLiveDataObserve then closes that dialog, shows any message, and on
 * status 200 posts a success event and finishes.
 */
package com.quasaro.cato.ui.changepwd

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ToastUtils
import com.quasaro.cato.manager.CatoEventBusManager
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.databinding.ChangePasswordActivityBinding
import com.quasaro.mylibrary.base.activity.BaseMVVMActivity
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener

class ChangePasswordActivity : BaseMVVMActivity<ChangePasswordActivityBinding, ChangePasswordViewModel>() {

    private var showPwd = false
    private var showRePwd = false
    private var pwdError = false
    /**
     * Default mismatch message; setLanguageData replaces it at the end of initView, before any
     * click can use it.
     */
    private var pwdInconsistent = "两次输入的密码不一致"
    private var pwdFocus = false
    private var rePwdFocus = false

    /**
     * Enables the submit button only when both trimmed fields have at least 6 characters. For
     * example, 5 and 8 characters leave it disabled and dimmed. It runs after every text change in
     * either field.
     */
    private fun canLogin() {
        val email = mBinding?.etEmailPwd?.text.toString().trim()
        val pwd = mBinding?.etEmailRePwd?.text.toString().trim()
        mBinding?.tvEmailReset?.isEnabled = email.length >= 6 && pwd.length >= 6
        if (mBinding?.tvEmailReset?.isEnabled == true) {
            mBinding?.tvEmailReset?.setTextColor(ContextCompat.getColor(this, R.color.white))
        } else {
            mBinding?.tvEmailReset?.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color._4dffffff
                )
            )
        }
    }

    /**
     * Called after each edit in either field. It clears the shared error state, hides both tips,
     * and marks the edited field as entering and the other as normal.
     */
    private fun hindPwdErrorTip(et: AppCompatEditText) {
        pwdError = false
        val binding = mBinding ?: return
        if (binding.gPwdTip.visibility == View.VISIBLE) {
            binding.gPwdTip.visibility = View.GONE
        }
        if (binding.gRePwdTip.visibility == View.VISIBLE) {
            binding.gRePwdTip.visibility = View.GONE
        }
        // The field passed in is told apart from the other one by reference against the binding's
        // re-entry field.
        if (et == mBinding?.etEmailRePwd) {
            setEditTextBg(binding.etEmailRePwd, INPUT_ENTERING)
            setEditTextBg(binding.etEmailPwd, INPUT_NORMAL)
        } else {
            setEditTextBg(binding.etEmailPwd, INPUT_ENTERING)
            setEditTextBg(binding.etEmailRePwd, INPUT_NORMAL)
        }
    }

    /**
     * Returns true when the two trimmed values differ, so true means the check failed.
     */
    private fun pwdCheck(): Boolean {
        val pwd = mBinding?.etEmailPwd?.text.toString().trim()
        val rePwd = mBinding?.etEmailRePwd?.text.toString().trim()
        return pwd != rePwd
    }

    private fun resetGmailPwd() {
        mBinding?.let {
            // A mismatch shows the error tip on both fields and stops before any request is made.
            if (pwdCheck()) {
                showPwdErrorTip(pwdInconsistent)
                return
            }
            val pwd = mBinding?.etEmailPwd?.text.toString().trim()
            // The loading dialog opened here is closed only in the code status observer.
            showLoadingTipDialog()
            mViewModel.emailReset(pwd)
        }
    }

    override fun buildViewModel(): ChangePasswordViewModel = ChangePasswordViewModel()

    override fun paddingTopEnable(): Boolean {
        return true
    }

    override fun ChangePasswordActivityBinding.initView() {
        val binding = this
        binding.icTop.ivSubscriptionsBack.setOnDebouncedClickListener {
            finish()
        }
        binding.ivEmailPwdView.setOnDebouncedClickListener {
            setPwdShow(binding.etEmailPwd, binding.ivEmailPwdView)
        }

        binding.ivEmailRePwdView.setOnDebouncedClickListener {
            setPwdShow(binding.etEmailRePwd, binding.ivEmailRePwdView)
        }
        binding.etEmailPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                hindPwdErrorTip(binding.etEmailPwd)
                canLogin()
            }

        })

        // While pwdError is set, the field keeps the error background whether it gains or loses
        // focus. Without an error, gaining focus shows the entering background and losing it shows
        // the normal one.
        binding.etEmailPwd.setOnFocusChangeListener { view, hasFocus ->
            pwdFocus = hasFocus
            if (hasFocus) {
                if (pwdError) {
                    setEditTextBg(binding.etEmailPwd, INPUT_ERROR)
                } else {
                    setEditTextBg(binding.etEmailPwd, INPUT_ENTERING)
                }
            } else {
                if (pwdError) {
                    setEditTextBg(binding.etEmailPwd, INPUT_ERROR)
                } else {
                    setEditTextBg(binding.etEmailPwd, INPUT_NORMAL)
                }
            }
        }
        binding.etEmailRePwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                hindPwdErrorTip(binding.etEmailRePwd)
                canLogin()
            }

        })

        // Same rules as the first field's focus listener, but this one tracks rePwdFocus.
        binding.etEmailRePwd.setOnFocusChangeListener { view, hasFocus ->
            rePwdFocus = hasFocus
            if (hasFocus) {
                if (pwdError) {
                    setEditTextBg(binding.etEmailRePwd, INPUT_ERROR)
                } else {
                    setEditTextBg(binding.etEmailRePwd, INPUT_ENTERING)
                }
            } else {
                if (pwdError) {
                    setEditTextBg(binding.etEmailRePwd, INPUT_ERROR)
                } else {
                    setEditTextBg(binding.etEmailRePwd, INPUT_NORMAL)
                }
            }
        }
        binding.tvEmailReset.setOnDebouncedClickListener {
            resetGmailPwd()
        }
        setLanguageData()
    }

    override fun initRequestData() {
    }

    /**
     * Every emission closes the loading dialog, including the null that the repository posts on a
     * network error. Any non-null msg is shown as a toast whatever the status. Only status 200
     * posts the success event and closes the screen.
     */
    override fun initLiveDataObserve() {
        mViewModel.getNowCodeStatus().observe(this) {
            dismissLoadingTipDialog()
            it?.msg?.let { it1 -> ToastUtils.showLong(it1) }
            if (it != null && it.status == 200) {
                CatoEventBusManager.changePwdSuccess()
                finish()
            }
        }
    }

    // Toggles the field between plain and masked text, keeping the cursor position.
    private fun setPwdShow(et: AppCompatEditText, iv: ImageView) {
        // The show and focus flags for the given field are read before the toggle, so oldShow
        // describes the state being left. When oldShow is false, the field switches to plain text
        // and the visible-eye icon.
        val oldShow = if (et == mBinding?.etEmailRePwd) {
            showRePwd
        } else {
            showPwd
        }
        val oldFocus = if (et == mBinding?.etEmailRePwd) {
            rePwdFocus
        } else {
            pwdFocus
        }
        if (et == mBinding?.etEmailRePwd) {
            showRePwd = !showRePwd
        } else {
            showPwd = !showPwd
        }
        // Changing transformationMethod can move the cursor, so the selection start is saved and
        // put back. It is restored only for non-empty text.
        val index = et.selectionStart
        et.transformationMethod = if (!oldShow) {
            HideReturnsTransformationMethod.getInstance()
        } else {
            PasswordTransformationMethod.getInstance()
        }
        et.text?.let {
            if (it.toString().isNotEmpty()) {
                et.setSelection(index)
            }
        }
        if (!oldShow) {
            iv.setImageResource(R.mipmap.icon_pwd_view)
        } else {
            iv.setImageResource(R.mipmap.icon_pwd_no_view)
        }
        // When there is no error, a focused field keeps its current background and an unfocused
        // one is reset to normal.
        if (pwdError) {
            setEditTextBg(et, INPUT_ERROR)
        } else {
            if (!oldFocus) {
                setEditTextBg(et, INPUT_NORMAL)
            }
        }
    }

    companion object {
        private const val INPUT_ERROR = "input_error"
        private const val INPUT_ENTERING = "input_entering"
        private const val INPUT_NORMAL = "input_normal"

        @JvmStatic
        fun launch(context: Context) {
            val intent = Intent(context, ChangePasswordActivity::class.java)
            if (context is Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Maps one of the three INPUT_ constants to a background drawable; any other string leaves the
     * background unchanged.
     */
    private fun setEditTextBg(et: AppCompatEditText, inputType: String) {
        when (inputType) {
            INPUT_ERROR -> {
                et.setBackgroundResource(R.drawable.bg_login_input_error)
            }

            INPUT_ENTERING -> {
                et.setBackgroundResource(R.drawable.bg_login_inputing)
            }

            INPUT_NORMAL -> {
                et.setBackgroundResource(R.drawable.bg_login_input)
            }
        }
    }

    private fun showPwdErrorTip(tip: String) {
        // Setting pwdError makes the focus listeners and setPwdShow keep the error background
        // until the next edit clears it.
        pwdError = true
        mBinding?.let { binding ->
            setEditTextBg(binding.etEmailPwd, INPUT_ERROR)
            setEditTextBg(binding.etEmailRePwd, INPUT_ERROR)
            binding.gPwdTip.visibility = View.VISIBLE
            binding.tvTipPwd.text = tip
            binding.gRePwdTip.visibility = View.VISIBLE
            binding.tvTipRePwd.text = tip
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Fills the titles, hints and button label from language keys. The title text is used for both
     * the toolbar and the first field's label, and one hint is used for both fields.
     */
    private fun setLanguageData() {
        val title = CatoLanguageDataManager.getLanguageHashMap("password")
        val inputHint = CatoLanguageDataManager.getLanguageHashMap("Enter_password")
        val rePwd = CatoLanguageDataManager.getLanguageHashMap("re_enter_password")
        val subscribe = CatoLanguageDataManager.getLanguageHashMap("SaveKeymode")
        pwdInconsistent = CatoLanguageDataManager.getLanguageHashMap("passwords_inconsistent")
        mBinding?.let {
            it.icTop.tvSubscriptionTitle.text = title
            it.tvNewPasswordTitle.text = title
            it.etEmailPwd.hint = inputHint
            it.etEmailRePwd.hint = inputHint
            it.tvRePasswordTitle.text = rePwd
            it.tvEmailReset.text = subscribe
        }
    }

}
