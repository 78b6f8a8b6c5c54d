/*
 * Empty view model that CatoSchemeActivity builds through buildViewModel; it holds no state.
 */
package com.quasaro.cato.ui.scheme

import androidx.lifecycle.ViewModel

class CatoSchemeViewModel : ViewModel() {

}
