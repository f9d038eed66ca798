/*
 * Applies each ForceUpdateModel it observes: the two base URLs are copied into ImageUrls first,
 * then the model's flags decide whether to show a blocking update dialog and whether to sign out
 * through GoogleLogoutHelper. Both flags are checked independently, so one change can do both. The
 * dialog is inflated from alert_popup with only its yes button shown, and that button's clicks go
 * to a ContextClickListener for the same activity.
 */
package app.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.share.ContextClickListener
import app.share.GoogleLogoutHelper
import app.share.ImageUrls
import app.share.KeyDownListener
import app.splash.ViewUtils.hide
import app.splash.ViewUtils.invisible
import app.splash.ViewUtils.show
import com.taltelix.android.R
import com.taltelix.android.models.ForceUpdateModel

class ForceUpdateObserver(private val activity: BaseActivity) : Observer<ForceUpdateModel> {
    override fun onChanged(t: ForceUpdateModel?) {
        // The model must not be null; the !! throws a NullPointerException before anything is
        // stored.
        t!!.apply {
            // String templates turn a null field into the text "null", and both URLs are set on
            // every change whatever the flags are.
            ImageUrls.baseUrlOld = "$awsBucket"
            ImageUrls.baseUrlNew = "$fileEndpoint"

            // Comparing with true treats a null flag as false.
            if (t.force_update == true) {
                val title = activity.getString(R.string.update_title)
                val msg = activity.getString(R.string.update_msg)
                val yes = activity.getString(R.string.btn_update)

                val dialogBox: AlertDialog
                val dialogView = LayoutInflater.from(activity).inflate(R.layout.alert_popup, null)
                val dialog = AlertDialog.Builder(activity)
                dialog.setView(dialogView)
                // Back presses and outside taps do not cancel the dialog; key events also go to
                // KeyDownListener.INSTANCE.
                dialog.setCancelable(false)
                dialog.setOnKeyListener(KeyDownListener.INSTANCE)
                dialogBox = dialog.create()
                dialogBox.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialogBox.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val titleText = dialogView.findViewById<View>(R.id.popup_title) as TextView
                val messageText = dialogView.findViewById<View>(R.id.popup_txt) as TextView
                title?.let {
                    titleText.text = it
                } ?: run {
                    titleText.text = activity.getString(R.string.alert)
                }
                msg?.let {
                    messageText.text = it
                    show(messageText)
                } ?: run {
                    hide(messageText)
                }
                val noButton = dialogView.findViewById<View>(R.id.dialogButtonNo) as TextView
                val yesButton = dialogView.findViewById<View>(R.id.dialogButtonYes) as TextView
                yes?.let {
                    yesButton.text = it
                    show(yesButton)
                } ?: run {
                    invisible(yesButton)
                }
                // The no button is always hidden, leaving the update button as the only action.
                invisible(noButton)
                yesButton.setOnClickListener(ContextClickListener(activity))
                dialogBox.show()
            }
            if (t.doLogout == true) {
                GoogleLogoutHelper.logout(activity)
            }
        }
    }
}
