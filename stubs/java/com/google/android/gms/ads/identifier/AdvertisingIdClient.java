// Stand-in for Play services' AdvertisingIdClient (play-services-ads-identifier), whose ad service
// can't run here: once started, it answers a random id for the device, read by getInfo and
// released by finish.
package com.google.android.gms.ads.identifier;

import android.content.Context;

import java.util.UUID;

public class AdvertisingIdClient {
    /** The advertising id. */
    public static final class Info {
        private final String id;

        public Info(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }

    private boolean started;

    public AdvertisingIdClient(Context context) {
    }

    public void start() {
        started = true;
    }

    public Info getInfo() {
        if (!started) {
            throw new IllegalStateException("The client is not started");
        }
        return new Info(UUID.randomUUID().toString());
    }

    public final void finish() {
        started = false;
    }
}
