/*
 * Empty ViewModel that UpdateActivity builds in buildViewModel; it holds no state.
 */
package com.quasaro.cato.ui.update

import androidx.lifecycle.ViewModel

class UpdateViewModel:ViewModel() {
}
