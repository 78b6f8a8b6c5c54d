/*
 * Declares a ViewModel with no fields or methods, so it keeps no state.
 */
package com.quasaro.cato.dialog.set.fragment.archive

import androidx.lifecycle.ViewModel

class GameSetArchiveViewModel : ViewModel() {

}
