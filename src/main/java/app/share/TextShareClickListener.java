/*
 * Click handler that sends the captured text as text/plain through a "Share via" chooser and then
 * dismisses the dialog, even if the chooser could not start.
 */
package app.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import kotlin.jvm.internal.Intrinsics;

public final class TextShareClickListener implements View.OnClickListener {
    public final Activity activity;
    public final String shareData;
    public final AlertDialog dialog;

    public TextShareClickListener(Activity activity, String shareData, AlertDialog dialog) {
        this.activity = activity;
        this.shareData = shareData;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.activity;
        String data = this.shareData;
        AppCompatDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(context, "$activity");
        Intrinsics.checkNotNullParameter(data, "$shareData");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Intrinsics.checkNotNullParameter(context, "context");
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, data);
        Intent chooserIntent = Intent.createChooser(shareIntent, "Share via");
        // NEW_TASK allows the chooser to be started from a Context that is not an activity.
        chooserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Exceptions from startActivity, such as ActivityNotFoundException, are caught and ignored
        // so the dismiss below still runs.
        try {
            context.startActivity(chooserIntent);
        } catch (Exception e) {}
        dialog.dismiss();
    }
}
