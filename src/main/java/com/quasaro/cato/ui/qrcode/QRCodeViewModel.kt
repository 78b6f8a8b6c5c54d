/*
 * Empty ViewModel that only fills QRCodeActivity's BaseMVVMActivity type parameter.
 */
package com.quasaro.cato.ui.qrcode

import androidx.lifecycle.ViewModel

class QRCodeViewModel : ViewModel() {

}
