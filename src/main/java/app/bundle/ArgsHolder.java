package app.bundle;

import android.os.Bundle;

import j.q.b.g_2;

/**
 * A simple object wrapping an [Bundle] object.
 */
public final class ArgsHolder {

    /**
     * Bundle object.
     */
    public Bundle bundle;

    /**
     * Wraps a bundle so it can be passed around as one typed object.
     */
    public ArgsHolder(Bundle bundle) {
        g_2.e(bundle, "bundle");
        this.bundle = bundle;
    }

}
