/*
 * Renders the string passed in the "qrcode" extra as a QR bitmap under a top bar titled PIX, whose
 * back button closes the screen.
 */
package com.quasaro.cato.ui.qrcode

import android.app.Application
import android.content.Context
import android.content.Intent
import com.quasaro.cato.utils.QRCodeUtil
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.databinding.ActivityZxingBinding
import com.quasaro.mylibrary.base.activity.BaseMVVMActivity
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener

class QRCodeActivity : BaseMVVMActivity<ActivityZxingBinding, QRCodeViewModel>() {

    override fun buildViewModel(): QRCodeViewModel {
        return QRCodeViewModel()
    }
    var qrCode = ""
    override fun ActivityZxingBinding.initView() {
        // If reading the extra throws, finish() only schedules the close, so the code below still
        // runs with qrCode left empty.
        try {
            qrCode = (intent.getStringExtra("qrcode") as String?).toString()
        }catch (e: Exception){
            finish()
        }

        icTop.ivSubscriptionsBack.setOnDebouncedClickListener {
            finish()
        }
        // The title is fixed and does not go through CatoLanguageDataManager.
        icTop.tvSubscriptionTitle.setText("PIX")
        setTopBarsHeight(icTop.vCommentTop)
        icTop.clTop.setBackgroundResource(R.color.main_bg_color)

        // The bitmap is requested at 500 by 500 whatever the screen density.
        val bitmap = QRCodeUtil.createQRBitmap(qrCode, 500, 500)
        ivQrCode.setImageBitmap(bitmap)
    }

    override fun initLiveDataObserve() {

    }

    override fun initRequestData() {

    }

    companion object {
        @JvmStatic
        fun launch(context: Context, qrcode: String) {
            val intent = Intent(context, QRCodeActivity::class.java)
            // Starting from the Application needs a new task, for the same reason as in the pay
            // launch helpers.
            if (context is Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra("qrcode", qrcode)
            context.startActivity(intent)
        }
    }
}
