/*
 * Hides the ll_loader layout whenever the observed Boolean changes.
 */
package app.earnings.ui;

import android.widget.LinearLayout;

import com.taltelix.android.R;
import com.taltelix.android.earnings.EarningsActivity;

import app.splash.ViewUtils;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class LoaderVisibilityObserver implements Observer<Boolean> {
    public final EarningsActivity activity;

    public LoaderVisibilityObserver(EarningsActivity earningsActivity) {
        this.activity = earningsActivity;
    }

    @Override
    public final void onChanged(Boolean value) {
        AppCompatActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        LinearLayout loaderView = (LinearLayout) activity.findViewById(R.id.ll_loader);
        Intrinsics.checkNotNullExpressionValue(loaderView, "ll_loader");
        // The emitted value is never read, so true, false and null all hide the loader, and
        // nothing in this class shows it again.
        ViewUtils.hide(loaderView);
    }
}
