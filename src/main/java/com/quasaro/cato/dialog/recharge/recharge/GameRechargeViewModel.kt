/*
 * An empty ViewModel with no state, supplying GameRechargeFragment's type parameter.
 */
package com.quasaro.cato.dialog.recharge.recharge

import androidx.lifecycle.ViewModel

class GameRechargeViewModel : ViewModel()
