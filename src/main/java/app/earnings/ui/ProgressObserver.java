package app.earnings.ui;

import android.widget.ProgressBar;

import com.taltelix.android.R;
import com.taltelix.android.earnings.EarningsFragment;

import app.splash.ViewUtils;
import g.q.q;

public final class ProgressObserver implements q {
    public final EarningsFragment fragment;

    public ProgressObserver(EarningsFragment earningsFragment) {
        this.fragment = earningsFragment;
    }

    @Override
    public final void a(Object obj) {
        EarningsFragment fragment2 = this.fragment;
        Boolean bool = (Boolean) obj;
        int i2 = EarningsFragment.defaultRequestCode;
        j.q.b.g_2.e(fragment2, "this$0");
        ProgressBar progressBar = (ProgressBar) fragment2.findViewById(R.id.progress_bar);
        j.q.b.g_2.d(progressBar, "progress_bar");
        j.q.b.g_2.d(bool, "it");
        // Unlike the loader and refresh observers, this one passes the emitted value through, so
        // the bar follows each true or false emission.
        ViewUtils.setVisible(progressBar, bool);
    }
}
