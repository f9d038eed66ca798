/*
 * Works like PrivacyPolicyClickableSpan but with the terms-of-usage address: a tap passes that
 * address and the LoginActivity to ViewUtils.openUrl.
 */
package app.login.ui;

import android.text.style.ClickableSpan;
import android.view.View;

import com.taltelix.android.login.LoginActivity;

import app.splash.ViewUtils;

public class TermsClickableSpan extends ClickableSpan {
    public final LoginActivity activity;

    public TermsClickableSpan(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        String url = "https://app-site.example/terms-of-usage/home";
        ViewUtils.openUrl(activity, url);
    }
}
