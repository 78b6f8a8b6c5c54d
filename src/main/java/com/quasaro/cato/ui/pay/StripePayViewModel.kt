package com.quasaro.cato.ui.pay

import androidx.lifecycle.ViewModel

/**
 * Holds no state. It only fills the view-model type that the pay activities' base class requires.
 */
class StripePayViewModel : ViewModel() {

}
