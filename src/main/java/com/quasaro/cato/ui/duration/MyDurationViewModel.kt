/*
 * Empty ViewModel that the duration screen builds for its base class.
 */
package com.quasaro.cato.ui.duration

import androidx.lifecycle.ViewModel

class MyDurationViewModel : ViewModel()
