package app.earnings.ui;

import android.widget.ProgressBar;

import com.taltelix.android.R;
import com.taltelix.android.earnings.EarningsFragment;

import app.splash.ViewUtils;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressObserver implements Observer<Boolean> {
    public final EarningsFragment fragment;

    public ProgressObserver(EarningsFragment earningsFragment) {
        this.fragment = earningsFragment;
    }

    @Override
    public final void onChanged(Boolean bool) {
        EarningsFragment fragment2 = this.fragment;
        int i2 = EarningsFragment.defaultRequestCode;
        Intrinsics.checkNotNullParameter(fragment2, "this$0");
        ProgressBar progressBar = (ProgressBar) fragment2.findViewById(R.id.progress_bar);
        Intrinsics.checkNotNullExpressionValue(progressBar, "progress_bar");
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        // Unlike the loader and refresh observers, this one passes the emitted value through, so
        // the bar follows each true or false emission.
        ViewUtils.setVisible(progressBar, bool);
    }
}
