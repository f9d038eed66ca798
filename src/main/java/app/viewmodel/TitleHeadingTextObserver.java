package app.viewmodel;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.taltelix.android.R;
import com.taltelix.android.wallet.WalletActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sets the heading from each non-null value. Null leaves the last heading shown.
 */
public final class TitleHeadingTextObserver implements Observer<String> {
    public final WalletActivity activity;

    public TitleHeadingTextObserver(WalletActivity walletActivity) {
        this.activity = walletActivity;
    }

    @Override
    public final void onChanged(String it) {
        WalletActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (it != null) {
            TextView textView = (TextView) this$0.findViewById(R.id.tv_title_heading);
            textView.setText(it);
        }
    }
}
