package app.earnings.ui;

import android.widget.LinearLayout;

import com.taltelix.android.R;
import com.taltelix.android.earnings.EarningsFragment;

import app.splash.ViewUtils;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Hides the loader layout whenever a value is emitted. The value is cast to Boolean, but whether
 * it is true or false never changes the result.
 */
public final class LoaderVisibilityObserver implements Observer<Boolean> {
    public final EarningsFragment fragment;

    public LoaderVisibilityObserver(EarningsFragment earningsFragment) {
        this.fragment = earningsFragment;
    }

    @Override
    public final void onChanged(Boolean bool) {
        AppCompatActivity fragment2 = this.fragment;
        int i2 = EarningsFragment.defaultRequestCode;
        Intrinsics.checkNotNullParameter(fragment2, "this$0");
        LinearLayout linearLayout = (LinearLayout) fragment2.findViewById(R.id.ll_loader);
        Intrinsics.checkNotNullExpressionValue(linearLayout, "ll_loader");
        ViewUtils.hide(linearLayout);
    }
}
