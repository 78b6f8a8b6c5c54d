/*
 * Works out whether a fragment is really visible to the user by combining its hidden flag,
 * userVisibleHint, resume and pause events, and the hints of its ancestors. The host forwards its
 * lifecycle events here: restoreState, dispatchInitialVisible, the resume, pause, hidden and hint
 * callbacks, and saveState. The first time the fragment becomes visible, the change is posted to
 * the main looper and onLazyLoad runs once. After that, changes call onSupportVisible or
 * onSupportInvisible directly and are passed on to visible LazyFragment children.
 */
package lazyload

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment

internal class LazyFragmentDelegate(
    private val fragment: Fragment,
    private val lazyLoadFragment: LazyFragment
) {
    /**
     * Last visibility reported to lazyLoadFragment; callbacks fire only when this changes.
     */
    private var userVisible = false
    /**
     * When false, the next dispatchChildVisible only resets it to true and skips the children;
     * when true, the children are notified.
     */
    private var skipDispatch = true
    /**
     * Stays true until the first onLazyLoad. While true, showing is posted instead of immediate,
     * and onFragmentResumed does nothing.
     */
    private var needLazyLoad = true
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    var savedState: Bundle? = null
    /**
     * Set by a pause that happens while the fragment is not visible, so the next resume does not
     * show it; kept across saveState and restoreState.
     */
    var invisibleWhenLeave = false
    /**
     * Lets a fragment with a pager tag through dispatchInitialVisible once; it is cleared after
     * each check.
     */
    var compatReplace = false

    val isUserVisible
        get() = userVisible

    private fun isFragmentVisible(f: Fragment): Boolean {
        return f.isHidden.not() && f.userVisibleHint
    }

    /**
     * Only hints are checked here, not hidden flags; one ancestor with a false hint blocks
     * showing.
     */
    private fun isParentVisible(): Boolean {
        var parent = fragment.parentFragment
        while (parent != null) {
            if (!parent.userVisibleHint) return false
            parent = parent.parentFragment
        }
        return true
    }

    fun dispatchInitialVisible() {
        // Fragments added by a pager adapter are skipped unless marked as compat replace
        val tag = fragment.tag
        // For example, a tag such as "android:switcher:" plus any suffix returns early unless
        // compatReplace is set.
        if (!compatReplace && tag != null) {
            if (tag.startsWith("QMUIFragmentPagerAdapter") ||
                tag.startsWith("android:switcher:")
            ) {
                return
            }
        }
        compatReplace = false
        if (!invisibleWhenLeave && !fragment.isHidden && fragment.userVisibleHint) {
            if (fragment.parentFragment != null) {
                val parent = fragment.requireParentFragment()
                // Only the direct parent is checked here; setUserVisible checks the hints of every
                // ancestor later.
                if (!isFragmentVisible(parent)) return
            }
            // Because this is false, the child dispatch inside the coming setUserVisible(true) is
            // skipped once, so this call does not notify children.
            skipDispatch = false
            dispatchVisibility(true)
        }
    }

    fun restoreState(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            savedState = savedInstanceState
            invisibleWhenLeave = savedInstanceState.getBoolean("state_invisible_when_leave")
            compatReplace = savedInstanceState.getBoolean("state_compat_replace")
        }
    }

    fun resetLazyLoad() {
        needLazyLoad = true
    }

    /**
     * A true argument hides the fragment; a false argument posts a show if the fragment is
     * resumed, and otherwise only clears invisibleWhenLeave.
     */
    fun onFragmentVisibleChanged(visible: Boolean) {
        if (visible || fragment.isResumed) {
            if (visible) {
                dispatchVisibility(false)
            } else {
                postVisibleDispatch()
            }
        } else {
            invisibleWhenLeave = false
        }
    }

    fun onFragmentPaused() {
        if (userVisible && isFragmentVisible(fragment)) {
            // With skipDispatch false, the hide below does not reach the children.
            skipDispatch = false
            invisibleWhenLeave = false
            setUserVisible(false)
        } else {
            invisibleWhenLeave = true
        }
    }

    fun onFragmentResumed() {
        if (!needLazyLoad && !userVisible && !invisibleWhenLeave) {
            if (isFragmentVisible(fragment)) {
                skipDispatch = false
                setUserVisible(true)
            }
        }
    }

    fun onUserVisibleHintChanged(visible: Boolean) {
        // Goes on only if the fragment is resumed, or if it is not added and the hint becomes
        // true.
        if (!(fragment.isResumed || !fragment.isAdded && visible)) return
        if (!userVisible && visible) {
            dispatchVisibility(true)
        } else if (userVisible && !visible) {
            setUserVisible(false)
        }
    }

    fun saveState(outState: Bundle) {
        outState.putBoolean("state_invisible_when_leave", invisibleWhenLeave)
        outState.putBoolean("state_compat_replace", compatReplace)
    }

    fun dispatchVisibility(visible: Boolean) {
        // Before the first lazy load, a hide is dropped and a show is posted to a later main-loop
        // turn, where setUserVisible checks the parents and attachment again.
        if (needLazyLoad) {
            if (visible) postVisibleDispatch()
        } else {
            setUserVisible(visible)
        }
    }

    private fun postVisibleDispatch() {
        mainHandler.post { setUserVisible(true) }
    }

    fun setUserVisible(visible: Boolean) {
        if (visible && !isParentVisible()) return
        // No change in visibility: skipDispatch is reset to true, so a pending skip does not carry
        // over to a later transition.
        if (userVisible == visible) {
            skipDispatch = true
            return
        }
        userVisible = visible
        if (visible) {
            // If the fragment is detached, the flag is undone and nothing is called, so
            // needLazyLoad stays true.
            if (handleDetached()) return
            lazyLoadFragment.onSupportVisible()
            if (needLazyLoad) {
                // Cleared before the call, so onLazyLoad runs at most once until resetLazyLoad is
                // called.
                needLazyLoad = false
                lazyLoadFragment.onLazyLoad(savedState)
            }
            dispatchChildVisible(true)
        } else {
            dispatchChildVisible(false)
            lazyLoadFragment.onSupportInvisible()
        }
    }

    fun dispatchChildVisible(visible: Boolean) {
        if (!skipDispatch) {
            skipDispatch = true
            return
        }
        if (handleDetached()) return
        // Only children that are LazyFragment Fragments, not hidden, and with a true hint are
        // notified.
        for (child in fragment.childFragmentManager.fragments) {
            if (child is LazyFragment) {
                if (child is Fragment && !child.isHidden &&
                    child.getUserVisibleHint()
                ) {
                    child.dispatchSupportVisible(visible)
                }
            }
        }
    }

    // Flips the visibility flag back when the fragment is no longer added
    private fun handleDetached(): Boolean {
        // Reverses the userVisible assignment just made in setUserVisible, so the next call still
        // sees a change.
        if (!fragment.isAdded) {
            userVisible = !userVisible
            return true
        }
        return false
    }
}
