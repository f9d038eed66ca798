package app.login.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.taltelix.android.R;
import com.taltelix.android.common.TalteLixApplication;
import com.taltelix.android.login.LoginActivity;

/**
 * Starts Google sign-in only when online and the disclaimer box is checked; otherwise shows the
 * check-conditions message.
 */
public final class GoogleSignInClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public GoogleSignInClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        if (activity.checkInternet(true)) {
            if (activity.disclaimerCheckbox.isChecked()) {
                GoogleSignInClient signInClient = activity.googleSignInClient;
                Context context = signInClient.a_4;
                Intent intent;
                // Pick the sign-in intent for the client's sign-in mode
                switch (d.d.a.d.c.a.d.h_2.a_4[signInClient.c() - 1]) {
                    case 1:
                        {
                            // Case 1 builds the normal intent, then relabels it with the APPAUTH
                            // sign-in action.
                            GoogleSignInOptions options = (GoogleSignInOptions) signInClient.c;
                            d.d.a.d.c.a.d.c.h_2.a.a("getFallbackSignInIntent()");
                            intent = d.d.a.d.c.a.d.c.h_2.a(context, options);
                            intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                            break;
                        }
                    case 2:
                        // Case 2 uses the built intent as is, with no action override.
                        intent = d.d.a.d.c.a.d.c.h_2.a(context, (GoogleSignInOptions) signInClient.c);
                        break;
                    default:
                        {
                            // Any other mode also builds the intent but marks it with the NO_IMPL
                            // action.
                            GoogleSignInOptions options = (GoogleSignInOptions) signInClient.c;
                            d.d.a.d.c.a.d.c.h_2.a.a("getNoImplementationSignInIntent()");
                            intent = d.d.a.d.c.a.d.c.h_2.a(context, options);
                            intent.setAction("com.google.android.gms.auth.NO_IMPL");
                            break;
                        }
                }
                // The activity's onActivityResult has to match request code 12 to pick up this
                // sign-in result.
                activity.startActivityForResult(intent, 12);
                return;
            }
            String string = activity.getString(R.string.check_conditions);
            if (string != null && !j.v.e.l(string)) {
                Toast.makeText(TalteLixApplication.appContext, string, 0).show();
            }
        }

    }
}
