// Stand-in for the shrunk name of com.google.android.gms.ads.identifier.AdvertisingIdClient. The
// advertising id comes from Play services' ad service, which can't run here: this plain stand-in
// answers a random id for the device once started (g), read by c() and released by a().
package d.d.a.d.a.a;

import android.content.Context;

import java.util.UUID;

public class a {
    /** The id and its limit-tracking flag. */
    public static final class a_2 {
        public final String a;
        public final boolean b;

        public a_2(String id, boolean limitAdTracking) {
            a = id;
            b = limitAdTracking;
        }
    }

    private final Context context;
    private final long timeoutMillis;
    private boolean started;

    public a(Context context, long timeoutMillis, boolean trackingEnabled, boolean retry) {
        this.context = context;
        this.timeoutMillis = timeoutMillis;
    }

    public void g(boolean wait) {
        started = true;
    }

    public a_2 c() {
        if (!started) {
            throw new IllegalStateException("The client is not started");
        }
        return new a_2(UUID.randomUUID().toString(), false);
    }

    public void a() {
        started = false;
    }
}
