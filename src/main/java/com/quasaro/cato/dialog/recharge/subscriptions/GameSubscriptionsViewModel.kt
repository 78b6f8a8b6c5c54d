/*
 * Declares an empty ViewModel with no state or behavior of its own.
 */
package com.quasaro.cato.dialog.recharge.subscriptions

import androidx.lifecycle.ViewModel

class GameSubscriptionsViewModel : ViewModel()
