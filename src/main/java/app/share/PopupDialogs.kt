/*
 * Builds and shows the app's generic two-button popup from the alert_popup layout. showPopup
 * inflates the layout and gets a title-less dialog with a transparent background from
 * createPopupDialog. It then fills the title and message, and shows or hides each button depending
 * on whether its label is null. The confirm button gets a ProceedClickListener holding the
 * caller's callback and the dialog. The other button gets a WalletRedirectListener holding the
 * context and the dialog.
 */
package app.share

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.taltelix.android.R
import app.splash.ViewUtils

object PopupDialogs {
    /**
     * Returns the dialog unshown, so the caller can fill the layout's views before calling show;
     * the view passed in must be the one those views are read from.
     */
    @SuppressLint("InflateParams")
    fun createPopupDialog(context: Context, alertActivityLayout: View, isCancelable: Boolean): AlertDialog {
        val popupAlertDialog = AlertDialog.Builder(context).apply {
            setView(alertActivityLayout)
            setCancelable(!isCancelable)
            if (isCancelable) {
                setOnKeyListener(KeyDownListener.INSTANCE)
            }
        }.create()
        popupAlertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        popupAlertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return popupAlertDialog
    }

    @JvmStatic
    fun showPopup(context: Context, title: String?, message: String?, okContent: String?, cancelContent: String?, isCancelable: Boolean, proceedCancelInterface: (Boolean) -> Unit) {
        val layoutInflater = LayoutInflater.from(context)
        val alertActivityLayout = layoutInflater.inflate(R.layout.alert_popup, null)
        val popupAlertDialog = createPopupDialog(context, alertActivityLayout, isCancelable)
        val popupTitle = alertActivityLayout.findViewById<View>(R.id.popup_title) as TextView
        val popupContent = alertActivityLayout.findViewById<View>(R.id.popup_txt) as TextView

        // A null title falls back to the alert string, while a null message leaves the body empty.
        if (title != null) {
            popupTitle.text = title
        } else {
            popupTitle.text = context.getString(R.string.alert)
        }

        popupContent.text = message
        ViewUtils.show(popupContent)

        val dialogButtonYes = alertActivityLayout.findViewById<View>(R.id.dialogButtonYes) as TextView
        if (okContent != null) {
            dialogButtonYes.text = okContent
            ViewUtils.show(dialogButtonYes)
        } else {
            ViewUtils.hide(dialogButtonYes)
        }

        val dialogButtonNo = alertActivityLayout.findViewById<View>(R.id.dialogButtonNo) as TextView
        if (cancelContent != null) {
            dialogButtonNo.text = cancelContent
            ViewUtils.show(dialogButtonNo)
        } else {
            ViewUtils.hide(dialogButtonNo)
        }

        dialogButtonYes.setOnClickListener(ProceedClickListener(proceedCancelInterface, popupAlertDialog))
        // Both listeners are attached even when their button is hidden.
        dialogButtonNo.setOnClickListener(WalletRedirectListener(context, popupAlertDialog))
        popupAlertDialog.show()
    }
}
