/*
 * Makes the progress_bar visibility follow each Boolean that is emitted.
 */
package app.earnings.ui;

import android.widget.ProgressBar;

import com.taltelix.android.R;
import com.taltelix.android.earnings.EarningsActivity;

import app.splash.ViewUtils;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressObserver implements Observer<Boolean> {
    public final EarningsActivity activity;

    public ProgressObserver(EarningsActivity earningsActivity) {
        this.activity = earningsActivity;
    }

    @Override
    public final void onChanged(Boolean visible) {
        EarningsActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ProgressBar progressBar = (ProgressBar) activity.findViewById(R.id.progress_bar);
        Intrinsics.checkNotNullExpressionValue(progressBar, "progress_bar");
        // A null emission throws here, so setVisible only ever receives true or false.
        Intrinsics.checkNotNullExpressionValue(visible, "it");
        // true shows the bar and false hides it, with no other state kept between emissions.
        ViewUtils.setVisible(progressBar, visible);
    }
}
