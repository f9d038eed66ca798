/*
 * Dialog key listener shared through the single INSTANCE; it never consumes a key.
 */
package app.share;

import android.content.DialogInterface;
import android.view.KeyEvent;

import kotlin.jvm.internal.Intrinsics;

public final class KeyDownListener implements DialogInterface.OnKeyListener {
    public static final KeyDownListener INSTANCE = new KeyDownListener();

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            event.getAction();
        }
        // Returning false for every key, back included, leaves the dialog's own key handling in
        // place.
        return false;
    }
}
