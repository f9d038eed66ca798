/*
 * Turns a status message posted to the offer wall into a congratulations popup, or into an error
 * toast when no message arrives. The popup uses the alert_popup layout. Its title and body are
 * filled, and only the confirm button stays visible. That button gets a CloseDialogClickListener
 * that holds the dialog. Each non-null message builds and shows a new dialog.
 */
package app.offer

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.taltelix.android.R
import com.taltelix.android.common.TalteLixApplication
import com.taltelix.android.models.StatusMessageModel
import com.taltelix.android.offer.OfferWallFragment
import app.splash.ViewUtils
import app.share.CloseDialogClickListener

class OfferWallStatusObserver(private val offerWallFragment: OfferWallFragment): Observer<StatusMessageModel> {
    @SuppressLint("InflateParams")
    override fun onChanged(it: StatusMessageModel?) {
        // A null model and a model whose message is null both end here, with a generic error toast
        // and no dialog.
        val model = it?.message ?: run {
            val msg = offerWallFragment.getString(R.string.something_went_wrong)
            if (!msg.isNullOrBlank()) {
                Toast.makeText(TalteLixApplication.appContext, msg, Toast.LENGTH_SHORT).show()
            }
            return
        }

        // requireContext throws if the fragment is detached when the value arrives.
        val context = offerWallFragment.requireContext()
        val title: String? = offerWallFragment.getString(R.string.congratulations)
        val okContent: String? = offerWallFragment.getString(R.string.ok)
        val layoutInflater = LayoutInflater.from(context)
        val alertActivityLayout = layoutInflater.inflate(R.layout.alert_popup, null)
        val popupAlertDialog = AlertDialog.Builder(context).setView(alertActivityLayout).setCancelable(true).create()
        // With no title bar and a transparent window background, only the inflated layout is
        // drawn.
        popupAlertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        popupAlertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val popupTitle = alertActivityLayout.findViewById<View>(R.id.popup_title) as TextView
        val popupContent = alertActivityLayout.findViewById<View>(R.id.popup_txt) as TextView

        if (title != null) {
            popupTitle.text = title
        } else {
            popupTitle.text = context.getString(R.string.alert)
        }

        popupContent.text = model
        ViewUtils.show(popupContent)

        val dialogButtonYes = alertActivityLayout.findViewById<View>(R.id.dialogButtonYes) as TextView
        if (okContent != null) {
            dialogButtonYes.text = okContent
            ViewUtils.show(dialogButtonYes)
        } else {
            ViewUtils.hide(dialogButtonYes)
        }

        val dialogButtonNo = alertActivityLayout.findViewById<View>(R.id.dialogButtonNo) as TextView
        // The popup offers a single action, so the second button is always hidden.
        ViewUtils.hide(dialogButtonNo)
        dialogButtonYes.setOnClickListener(CloseDialogClickListener(popupAlertDialog))
        popupAlertDialog.show()
    }
}
