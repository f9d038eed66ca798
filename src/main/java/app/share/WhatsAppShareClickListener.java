package app.share;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler that hands a (imageUrl, shareData) pair to the callback and then dismisses the
 * dialog.
 */
public final class WhatsAppShareClickListener implements View.OnClickListener {
    public final String imageUrl;
    public final String shareData;
    public final Function1 callback;
    public final AlertDialog dialog;

    public WhatsAppShareClickListener(String imageUrl, String shareData, Function1 callback, AlertDialog dialog) {
        this.imageUrl = imageUrl;
        this.shareData = shareData;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        String imageUrl = this.imageUrl;
        String shareData = this.shareData;
        Function1 callback = this.callback;
        AppCompatDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(shareData, "$shareData");
        Intrinsics.checkNotNullParameter(callback, "$whatsAppShareClickListener");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // A null imageUrl is sent as an empty string, so the pair never carries null there.
        callback.invoke(new Pair<>(imageUrl == null ? "" : imageUrl, shareData));
        dialog.dismiss();
    }
}
