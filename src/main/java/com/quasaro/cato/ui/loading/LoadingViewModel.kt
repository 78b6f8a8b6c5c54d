package com.quasaro.cato.ui.loading

import androidx.lifecycle.ViewModel

/**
 * 加载页ViewModel
 */
class LoadingViewModel : ViewModel() {

}
