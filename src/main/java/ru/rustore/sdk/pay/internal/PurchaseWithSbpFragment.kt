/*
 * Shows a purchase summary for binding. A view model built from the bindingId and purchaseId
 * arguments exposes state. After binding its views, the fragment subscribes to that state and
 * fills in the image, title, subtitle and, for products, user info. View fields are nullable and
 * set in onViewCreated, so every update goes through safe calls, and the subscription is disposed
 * in onDestroyView.
 */
package ru.rustore.sdk.pay.internal

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import java.io.Serializable
import ru.rustore.sdk.pay.R
import ru.rustore.sdk.pay.model.PurchaseId
import ru.rustore.sdk.reactive.core.h
import ru.rustore.sdk.reactive.observable.subscribe

// Reads a serializable argument with the API 33 typed getter where available
@Suppress("DEPRECATION")
private inline fun <reified T : Serializable> Bundle.serializable(key: String): T? =
    if (Build.VERSION.SDK_INT >= 33) {
        // From API 33, the typed getter returns null when the stored value is not of type T.
        getSerializable(key, T::class.java)
    } else {
        // Older versions use the untyped getter; the safe cast turns a wrong type into null
        // instead of throwing.
        getSerializable(key) as? T
    }

class PurchaseWithSbpFragment : Fragment(R.layout.sdk_pay_purchase_with_sbp_binding_fragment) {

    /**
     * View references stay null until onViewCreated assigns them.
     */
    private var productTitleView: TextView? = null
    private var productImageView: ImageView? = null
    private var productSubtitleView: TextView? = null
    private var userInfoLayout: LinearLayout? = null
    private var userNameView: TextView? = null
    private var userAvatarView: ImageView? = null

    /**
     * Kept so onDestroyView can dispose it; it stays null until onViewCreated subscribes.
     */
    private var purchaseSubscription: h? = null
    /**
     * Created lazily on first access. Missing arguments make requireArguments throw, and a missing
     * or wrong-typed bindingId or purchaseId makes requireNotNull throw.
     */
    private val viewModel: SbpBindingViewModel by viewModels<SbpBindingViewModel> {
        ViewModelFactory(
            bindingId = requireNotNull(requireArguments().serializable<BindingId>("bindingId")).value,
            purchaseId = requireNotNull(requireArguments().serializable<PurchaseId>("purchaseId"))
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing ends delivery of state to this view, and the next view gets a fresh
        // subscription in onViewCreated.
        purchaseSubscription?.dispose()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        productImageView = view.findViewById(R.id.product_image)
        productTitleView = view.findViewById(R.id.product_title)
        productSubtitleView = view.findViewById(R.id.product_subtitle)
        userInfoLayout = view.findViewById(R.id.user_info)
        // Name and avatar are looked up inside the user info layout, so both are null if that
        // layout is missing.
        userNameView = userInfoLayout?.findViewById(R.id.user_name)
        userAvatarView = userInfoLayout?.findViewById(R.id.user_avatar)

        // Subscribing after the views are bound means any emitted state finds them assigned;
        // states other than Application and Product are ignored.
        purchaseSubscription = viewModel.state
            .toObservable()
            .subscribe { state ->
                when (state) {
                    is PurchaseState.Application -> {
                        // Application purchases show the icon, the description and a fixed
                        // subtitle, and leave user info visibility unchanged.
                        val info = state.purchase.applicationInfo
                        productImageView?.let { imageView ->
                            loadRoundedImage(
                                imageView = imageView,
                                imageUrl = info.icon.value,
                                placeholderRes = R.drawable.sdk_pay_ic_product_image_placeholder,
                                radius = this@PurchaseWithSbpFragment.resources.getDimension(R.dimen.sdk_pay_bottom_sheet_image_product_radius)
                            )
                        }
                        productTitleView?.setText(info.description.value)
                        productSubtitleView?.setText(getString(R.string.sdk_pay_application_purchase_subtitle))
                    }

                    is PurchaseState.Product -> {
                        val details = state.purchase.status
                        val user = state.user
                        productImageView?.let { imageView ->
                            loadRoundedImage(
                                imageView = imageView,
                                imageUrl = details.icon.value,
                                placeholderRes = R.drawable.sdk_pay_ic_product_image_placeholder,
                                radius = this@PurchaseWithSbpFragment.resources.getDimension(R.dimen.sdk_pay_bottom_sheet_image_product_radius)
                            )
                        }
                        productTitleView?.setText(details.title.value)
                        // The subtitle depends on whether the details are a one-time product or a
                        // subscription.
                        productSubtitleView?.setText(
                            when (details) {
                                is ProductDetails.Product -> getString(R.string.sdk_pay_product_purchase_subtitle)
                                is ProductDetails.Subscription -> getString(R.string.sdk_pay_subscription_purchase_subtitle)
                            }
                        )
                        // User info is shown only when a user exists; without an avatar URL, the
                        // avatar view keeps what it showed before.
                        if (user != null) {
                            userNameView?.setText(user.name)
                            user.avatar?.let { avatarUrl ->
                                userAvatarView?.let { imageView ->
                                    loadRoundedImageWithDefaults(
                                        imageView = imageView,
                                        imageUrl = avatarUrl.value,
                                        placeholderRes = R.drawable.sdk_pay_no_user_avatar
                                    )
                                }
                            }
                            userInfoLayout?.visibility = View.VISIBLE
                        } else {
                            userInfoLayout?.visibility = View.GONE
                        }
                    }

                    else -> {}
                }
            }
    }
}
