/*
 * Copies the invite's referral code to the system clipboard as plain text and confirms it with a
 * short toast.
 */
package app.invite

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import com.taltelix.android.R
import com.taltelix.android.common.TalteLixApplication
import com.taltelix.android.invite.InviteActivity
import com.taltelix.android.models.InviteDataModel

class ReferrerCodeClickListener(val inviteActivity: InviteActivity, val inviteData: InviteDataModel): View.OnClickListener {
    override fun onClick(v: View?) {
        val clipboard = inviteActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("Invitation Code", inviteData.referral_code))
        val message = inviteActivity.getString(R.string.invite_code_copied)
        if (!message.isNullOrBlank()) {
            // The toast uses the application context rather than the activity, and it is skipped
            // when the copied-message string resource is blank.
            Toast.makeText(TalteLixApplication.appContext, message, Toast.LENGTH_SHORT).show()
        }
    }
}
