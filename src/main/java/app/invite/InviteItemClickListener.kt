/*
 * Opens the invite screen when the view is clicked, but only after an invite URL has been stored
 * in shared preferences.
 */
package app.invite

import android.app.Activity
import android.content.Intent
import android.view.View
import com.taltelix.android.invite.InviteActivity
import app.prefs.SharedPrefs

class InviteItemClickListener(val view: View): View.OnClickListener {
    override fun onClick(v: View?) {
        if (SharedPrefs.getInstance().prefs.getString("KEY_INVITE_URL", "").isNullOrBlank()) {
            return
        }
        // The view's context must be an Activity, or this cast throws.
        val activity = view.context as Activity
        activity.startActivity(Intent(activity, InviteActivity::class.java))
    }
}
