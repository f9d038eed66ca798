package app.share;

import android.app.AlertDialog;

/**
 * Static, process-wide slots for one AlertDialog and its current message text.
 */
public final class DialogState {
    public static AlertDialog alertDialog;
    public static String currentMessage = "";
}
