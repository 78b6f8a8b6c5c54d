// Stand-in for EasyFloat's float-window animator contracts (OnFloatAnimator / OnAppFloatAnimator).
package animation

import android.animation.Animator
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.lzf.easyfloat.enums.SidePattern

interface SlideAnimator {
    fun slideInAnim(view: View, parent: ViewGroup, pattern: SidePattern): Animator?

    fun slideOutAnim(view: View, parent: ViewGroup, pattern: SidePattern): Animator?
}

interface AdsorbAnimator {
    fun enterAnim(view: View, params: WindowManager.LayoutParams, windowManager: WindowManager, pattern: SidePattern): Animator?

    fun exitAnim(view: View, params: WindowManager.LayoutParams, windowManager: WindowManager, pattern: SidePattern): Animator?
}
