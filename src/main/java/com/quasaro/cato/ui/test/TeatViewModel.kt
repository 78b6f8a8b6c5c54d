/*
 * Empty ViewModel supplied as TeatActivity's view-model type parameter.
 */
package com.quasaro.cato.ui.test

import androidx.lifecycle.ViewModel

class TeatViewModel : ViewModel() {
}
