/*
 * Empty ViewModel that TestScrollFragment builds in buildViewModel; it holds no state.
 */
package com.quasaro.cato.ui.test.fragment

import androidx.lifecycle.ViewModel

class TestScrollViewModel : ViewModel() {
}
