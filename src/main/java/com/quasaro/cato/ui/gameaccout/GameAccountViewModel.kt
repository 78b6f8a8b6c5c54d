/*
 * Empty ViewModel created by GameAccountActivity; it holds no state.
 */
package com.quasaro.cato.ui.gameaccout

import androidx.lifecycle.ViewModel

class GameAccountViewModel : ViewModel() {

}
