/*
 * Holds no state or methods; NotificationBackActivity builds it as its view model.
 */
package com.quasaro.cato.ui.notification

import androidx.lifecycle.ViewModel

class NotificationBackViewModel : ViewModel() {

}
