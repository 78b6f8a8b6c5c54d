/*
 * Empty view model that QueueVipTipActivity builds through buildViewModel; it holds no state.
 */
package com.quasaro.cato.ui.queue

import androidx.lifecycle.ViewModel

class QueueVipTipViewModel : ViewModel() {
}
