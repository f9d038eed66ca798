package app.bundle;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

/**
 * A simple object wrapping an [Bundle] object.
 */
public final class StateHolder {

    /**
     * Bundle object.
     */
    public Bundle bundle;

    /**
     * Wraps a bundle so it can be passed around as one typed object.
     */
    public StateHolder(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        this.bundle = bundle;
    }
}
