package lazyload

import android.os.Bundle

/**
 * A fragment whose visibility to the user is tracked by LazyFragmentDelegate: it hears when it
 * becomes visible or invisible, and loads its data on the first visible transition.
 */
interface LazyFragment {
    fun onSupportVisible()

    fun onLazyLoad(savedInstanceState: Bundle?)

    fun onSupportInvisible()

    fun dispatchSupportVisible(visible: Boolean)
}
