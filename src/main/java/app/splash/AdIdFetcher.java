package app.splash;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.taltelix.android.common.SplashActivity;

/**
 * Reads the advertising id through the splash screen's client, blocking (run on the IO dispatcher).
 */
public final class AdIdFetcher {

    public final String fetch() {
        // Order matters here: start() runs before getInfo() reads the info, and finish() runs only after it.
        SplashActivity.getAdIdClient(activity).start();
        AdvertisingIdClient.Info info = SplashActivity.getAdIdClient(activity).getInfo();
        SplashActivity.getAdIdClient(activity).finish();
        return info.getId();
    }

    public final SplashActivity activity;

    public AdIdFetcher(SplashActivity activity) {
        this.activity = activity;
    }
}
