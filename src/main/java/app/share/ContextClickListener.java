package app.share;

import android.content.Context;
import android.view.View;

import app.splash.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler that passes the context captured at construction to ViewUtils.openStorePage; the
 * clicked view is not used.
 */
public final class ContextClickListener implements View.OnClickListener {
    public final Context context;

    public ContextClickListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "$context");
        ViewUtils.openStorePage(context);
    }
}
