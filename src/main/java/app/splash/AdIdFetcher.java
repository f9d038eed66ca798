package app.splash;

import com.taltelix.android.common.SplashActivity;

/**
 * Reads the advertising id through the splash screen's client, blocking (run on the IO dispatcher).
 */
public final class AdIdFetcher {

    public final String fetch() {
        // Order matters here: g(true) runs before c() reads the info, and a() runs only after it.
        SplashActivity.getViewModel(activity).g(true);
        d.d.a.d.a.a.a.a_2 info = SplashActivity.getViewModel(activity).c();
        SplashActivity.getViewModel(activity).a();
        return info.a;
    }

    public final SplashActivity activity;

    public AdIdFetcher(SplashActivity activity) {
        this.activity = activity;
    }
}
