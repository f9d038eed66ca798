/*
 * Opens FacebookActivity when the view is clicked, using the same gate as
 * GoogleSignInClickListener: checkInternet(true) must pass and the disclaimer checkbox must be
 * ticked, otherwise the check_conditions toast is shown.
 */
package app.login.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.taltelix.android.R;
import com.taltelix.android.common.TalteLixApplication;
import com.taltelix.android.login.FacebookActivity;
import com.taltelix.android.login.LoginActivity;
import kotlin.text.StringsKt;

public final class LoginClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public LoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (activity.checkInternet(true)) {
            if (activity.disclaimerCheckbox.isChecked()) {
                // No finish() follows, so LoginActivity stays on the back stack beneath
                // FacebookActivity, and the CLEAR_TOP intents in FacebookLoginCallback bring it
                // forward.
                activity.startActivity(new Intent(activity, FacebookActivity.class));
                return;
            }
            String string = activity.getString(R.string.check_conditions);
            // No toast is shown for a null message or one that StringsKt.isBlank accepts.
            if (string != null && !StringsKt.isBlank(string)) {
                Toast.makeText(TalteLixApplication.appContext, string, Toast.LENGTH_SHORT).show();
            }
        }

    }
}
