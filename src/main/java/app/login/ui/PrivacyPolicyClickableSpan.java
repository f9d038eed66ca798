/*
 * Click handler for a span of login-screen text: a tap passes a fixed privacy-policy address and
 * the LoginActivity to ViewUtils.openUrl. Taps register only if the TextView has a movement method
 * such as LinkMovementMethod.
 */
package app.login.ui;

import android.text.style.ClickableSpan;
import android.view.View;

import com.taltelix.android.login.LoginActivity;

import app.splash.ViewUtils;

public class PrivacyPolicyClickableSpan extends ClickableSpan {
    public final LoginActivity activity;

    public PrivacyPolicyClickableSpan(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        String url = "https://app-site.example/privacy-policy/home";
        ViewUtils.openUrl(activity, url);
    }
}
