package app.login.ui;

import com.facebook.GraphRequest;

/**
 * Keeps the login callback so the Graph "me" response can reach it.
 */
public final class FacebookMeCallback implements GraphRequest.GraphJSONObjectCallback {
    public final FacebookLoginCallback loginCallback;

    public FacebookMeCallback(FacebookLoginCallback loginCallback) {
        this.loginCallback = loginCallback;
    }

}
