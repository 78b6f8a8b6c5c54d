/*
 * Shows a non-cancellable dialog where the user types an invite code and binds it to a task.
 * newInstance stores the task id and title in the arguments, and onViewCreated reads them back.
 * onViewCreated also wires the text watcher and the two buttons and fills the labels from
 * CatoLanguageDataManager. Tapping the confirm button sends task_id and invite_code through
 * ApiFactory on an Rx chain. On success with status 200 the award list is handed to taskBlock and
 * the dialog closes. On any other status the server message is shown inline, and the subscription
 * is cancelled when the view is destroyed.
 */
package com.quasaro.cato.dialog.invitecode

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.quasaro.cato.bean.InviteCodeBean
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.view.CommentDialogFragment
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.api.ApiFactory
import com.quasaro.cloudgame.api.RequestParams
import com.quasaro.cloudgame.databinding.DlgInviteCodeBinding
import com.quasaro.cloudgame.module.task.TaskAwardEntity
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener
import toast.ToastHelper
import network.ApiObserver
import network.RxSchedulers
import rx.Subscription

class InviteCodeDialog : CommentDialogFragment() {
    private var mBinding: DlgInviteCodeBinding? = null
    /**
     * Non-null view of mBinding, so it throws if read before onCreateView has inflated the layout.
     */
    private val binding get() = mBinding!!

    /**
     * Set by the caller. It receives the award list only after a bind returns status 200 with a
     * non-null award, just before the dialog dismisses itself.
     */
    var taskBlock: ((List<TaskAwardEntity>) -> Unit)? = null

    /**
     * Kept so that onDestroyView can cancel an in-flight bind request before its callbacks reach
     * the destroyed views.
     */
    private var bindSubscription: Subscription? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CatoFragmentTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DlgInviteCodeBinding.inflate(inflater)

        // The window is kept non-focusable until the show listener in onViewCreated clears this
        // flag; only after that can the EditText take focus and keyboard input.
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            it.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setWindowAnimations(R.style.CenterAnimDialog)
        }

        // With both calls, neither an outside tap nor the back key closes the dialog, so only
        // tvCancel or a successful bind dismisses it.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
    }

    override fun onDestroyView() {
        // Unsubscribing before super stops onSuccess and onError from touching binding after the
        // view is gone.
        bindSubscription?.unsubscribe()
        super.onDestroyView()
    }

    private var taskId: String = ""
    private var title: String = ""

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.setOnShowListener {
            dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        }
        // A missing arguments bundle or missing key both fall back to "", so an empty taskId is
        // sent as is.
        taskId = arguments?.getString("taskId", "") ?: ""
        title = arguments?.getString("title", "") ?: ""

        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The text is trimmed before checking, so input of only spaces leaves tvSure in the
            // R.color._80ffffff state, which matches bindInviteCode skipping empty codes.
            override fun afterTextChanged(s: Editable?) {
                if (binding.etContent.text.toString()
                        .trim().isNotEmpty()
                ) {
                    binding.tvSure.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            com.quasaro.cloudgame.R.color.white
                        )
                    )
                } else {
                    binding.tvSure.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color._80ffffff
                        )
                    )
                }
            }
        })
        binding.tvCancel.setOnDebouncedClickListener{
            dismissAllowingStateLoss()
        }
        binding.tvSure.setOnDebouncedClickListener{
            // Clears any earlier server message first, so a stale error is not left showing beside
            // the result of the new attempt.
            binding.tvError.text = ""
            bindInviteCode()
        }
        setLanguageData()
    }
    private fun setLanguageData() {
        // Each label comes from a language key looked up at view creation, so text changes only
        // take effect the next time the view is created.
        val sure = CatoLanguageDataManager.getLanguageHashMap("ok")
        val cancel = CatoLanguageDataManager.getLanguageHashMap("ButtonName_Cancel")

        //弹窗
        val inviteCodeTitle = CatoLanguageDataManager.getLanguageHashMap("invite_code")
        val inviteCodeTip = CatoLanguageDataManager.getLanguageHashMap("invite_tip")
        val clickInvite = CatoLanguageDataManager.getLanguageHashMap("click_invite")

        binding.tvTitle.text = inviteCodeTitle
        binding.tvDesc.text = inviteCodeTip
        binding.etContent.hint = clickInvite
        binding.tvSure.text = sure
        binding.tvCancel.text = cancel
    }

    //绑定邀请码
    private fun bindInviteCode(){
        val inviteCode = binding.etContent.text.toString().trim()
        // Empty or whitespace-only input sends no request, so tapping confirm then only clears
        // tvError.
        if (inviteCode.isNotEmpty()) {
            bindSubscription = ApiFactory.gitApiService().bindInviteCode(RequestParams().apply {
                put("task_id", taskId)
                put("invite_code", inviteCode)
            }.requestBody).compose(RxSchedulers.ioToMain())
                .subscribe(object : ApiObserver<InviteCodeBean?>() {
                    override fun onSuccess(data: InviteCodeBean?) {
                        // A null body is ignored, leaving the dialog open with no message.
                        data?: return
                        // Only status 200 counts as success. A 200 with no award still dismisses
                        // the dialog, but taskBlock is not called.
                        if (data.status == 200){
                            data.data?.award?.let {
                                taskBlock?.invoke(it)
                            }
                            dismissAllowingStateLoss()
                        }else {
                            // The dialog stays open on failure so the user can edit the code and
                            // retry. A null msg shows the literal "error".
                            binding.tvError.text = data.msg ?: "error"

                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // Network or parsing failures show a toast instead of the inline error,
                        // and the dialog stays open.
                        ToastHelper.getInstance().showError("Net Error")
                    }
                })

        }
    }

    companion object {
        /**
         * Arguments go in a Bundle rather than fields so the framework can restore them when it
         * recreates the fragment.
         */
        fun newInstance(taskId: String, title: String): InviteCodeDialog {
            val dlg = InviteCodeDialog()
            val bundle = Bundle()
            bundle.putString("taskId", taskId)
            bundle.putString("title", title)
            dlg.arguments = bundle
            return dlg
        }
    }

}
