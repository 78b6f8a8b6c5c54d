package com.quasaro.cato.dialog.set.fragment.feedback

/**
 * Request code that identifies the image-selection result; keep it distinct from any other request
 * code handled by the same host.
 */
internal const val REQUEST_CODE_SELECT_IMAGE = 1709
