/*
 * Process-wide holder of the progress dialog and the tag naming its owner.
 */
package app.share

import android.annotation.SuppressLint
import android.app.AlertDialog

@SuppressLint("StaticFieldLeak")
object DialogState {
    var alertDialog: AlertDialog? = null
    var currentMessage: String? = null
}
