/*
 * Empty view model that only fills LanlatiaBackActivity's base class type parameter.
 */
package com.quasaro.cato.ui.lanlatia

import androidx.lifecycle.ViewModel

class LanlatiaBackViewModel : ViewModel() {
}
