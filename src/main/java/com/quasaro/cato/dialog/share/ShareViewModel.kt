/*
 * Defines an empty ViewModel that the share dialog creates.
 */
package com.quasaro.cato.dialog.share

import androidx.lifecycle.ViewModel

class ShareViewModel : ViewModel() {
}
