/*
 * Starts Google sign-in when the view is clicked, but only if checkInternet(true) passes and the
 * disclaimer checkbox is ticked. Otherwise it shows the check_conditions string as a toast, and
 * skips the toast when that string is blank.
 */
package app.login.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.taltelix.android.R;
import com.taltelix.android.common.TalteLixApplication;
import com.taltelix.android.login.LoginActivity;
import kotlin.text.StringsKt;

public final class GoogleSignInClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public GoogleSignInClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (activity.checkInternet(true)) {
            if (activity.disclaimerCheckbox.isChecked()) {
                Intent intent = activity.googleSignInClient.getSignInIntent();
                // The sign-in result is delivered to the activity's onActivityResult with request
                // code 12.
                activity.startActivityForResult(intent, 12);
                return;
            }
            String string = activity.getString(R.string.check_conditions);
            if (string != null && !StringsKt.isBlank(string)) {
                Toast.makeText(TalteLixApplication.appContext, string, Toast.LENGTH_SHORT).show();
            }
        }

    }
}
