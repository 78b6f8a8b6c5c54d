/*
 * Declares no members; CatoRestartActivity creates it in buildViewModel.
 */
package com.quasaro.cato.ui.launch

import androidx.lifecycle.ViewModel

class CatoRestartViewModel : ViewModel() {

}
