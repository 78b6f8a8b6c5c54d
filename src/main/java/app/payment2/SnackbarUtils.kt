/*
 * Shows an error as a long Snackbar on the receiver view, with a custom background and white text.
 */
package app.payment2

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import ru.rustore.sdk.pay.R

fun View.showErrorSnackbar(errorMessage: String) {
    Snackbar.make(this, errorMessage, Snackbar.LENGTH_LONG).apply {
        // Anchoring to the same view places the snackbar above that view.
        anchorView = this@showErrorSnackbar
        view.background = ContextCompat.getDrawable(view.context, R.drawable.sdk_pay_bg_snack_bar)
        view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).apply {
            // The icon appears at the start only, because the zeros mean no drawable on the top,
            // end or bottom.
            setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.sdk_pay_ic_snackbar_error,
                0,
                0,
                0
            )
            setTextColor(Color.WHITE)
            // getDimensionPixelOffset converts the spacer dimension to whole pixels for the gap
            // between the icon and the text.
            compoundDrawablePadding =
                this@showErrorSnackbar.resources.getDimensionPixelOffset(R.dimen.sdk_pay_spacer_xs)
        }
        show()
    }
}
