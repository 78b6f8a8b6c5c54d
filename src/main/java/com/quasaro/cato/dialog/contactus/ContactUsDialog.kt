/*
 * Shows a full-screen dialog that offers Discord and Telegram contact links, with labels taken
 * from the language map. Each option checks whether the matching app is installed, opens the link
 * with ACTION_VIEW, and then dismisses the dialog. A tap on the outer container also dismisses the
 * dialog, while taps on the inner content do nothing.
 */
package com.quasaro.cato.dialog.contactus

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.utils.jump.JumpUtils
import com.quasaro.cato.view.CommentDialogFragment
import com.quasaro.cloudgame.C
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.databinding.DialogContactUsBinding
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener

class ContactUsDialog : CommentDialogFragment() {
    companion object {
        fun newInstance(): ContactUsDialog {
            return ContactUsDialog()
        }
    }

    private var mBinding: DialogContactUsBinding? = null
    /**
     * Non-null view of mBinding; it throws if read before onCreateView has run.
     */
    private val binding: DialogContactUsBinding
        get() = mBinding!!

    /**
     * Opens the URL in a new task; any failure, such as ActivityNotFoundException when nothing can
     * handle the URI, is ignored so the caller still dismisses.
     */
    private fun openWebFallback(url: String) {
        try {
            val uri = Uri.parse(url)
            val httpIntent = Intent(Intent.ACTION_VIEW, uri).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            startActivity(httpIntent)
        } catch (_: Exception) {

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(0, R.style.CatoFragmentOtherTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DialogContactUsBinding.inflate(inflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.setCancelable(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The labels come from the runtime language map by key rather than from string resources.
        val tvDiscord = CatoLanguageDataManager.getLanguageHashMap("Discord")
        val tvTelegram = CatoLanguageDataManager.getLanguageHashMap("Telegram")
        val chooseContactUs = CatoLanguageDataManager.getLanguageHashMap("choose_contact_us")

        mBinding?.tvDiscord?.text = tvDiscord
        mBinding?.tvTelegram?.text = tvTelegram
        mBinding?.tvTitle?.text = chooseContactUs

        mBinding?.tvTelegram?.setOnDebouncedClickListener {
            // Either Telegram package name counts as installed; only then is the join link started
            // directly, without the exception guard.
            if (JumpUtils.isAppInstalled(requireContext(), "org.telegram.messenger") ||
                JumpUtils.isAppInstalled(requireContext(), "org.telegram.messenger.web")
            ) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(C.CONTACT_US_TELEGRAM_JOIN)
                    )
                )
            } else {
                openWebFallback(C.CONTACT_US_TELEGRAM)
            }
            // Runs after either branch, so the dialog closes whether the app or the browser was
            // chosen.
            dismissAllowingStateLoss()
        }

        mBinding?.tvDiscord?.setOnDebouncedClickListener {
            // Both branches open the same C.CONTACT_US URI; the install check decides only whether
            // startActivity is wrapped in openWebFallback's try/catch.
            if (JumpUtils.isAppInstalled(requireContext(),  "com.discord")) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(C.CONTACT_US)))
            } else {
                openWebFallback(C.CONTACT_US)
            }
            dismissAllowingStateLoss()
        }

        // Swallows clicks on the content so they don't reach the dismissing background
        mBinding?.vContent?.setOnDebouncedClickListener {
        }

        // clContent is the full-screen container, so a tap anywhere outside vContent closes the
        // dialog.
        mBinding?.clContent?.setOnDebouncedClickListener {
            dismissAllowingStateLoss()
        }
    }
}
