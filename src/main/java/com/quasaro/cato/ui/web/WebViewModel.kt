package com.quasaro.cato.ui.web

import androidx.lifecycle.ViewModel

/**
 * Empty ViewModel that WebActivity creates in buildViewModel.
 */
class WebViewModel : ViewModel() {

}
