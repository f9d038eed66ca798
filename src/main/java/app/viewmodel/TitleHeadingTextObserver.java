/*
 * Observer that copies each non-null heading string into the title heading text view of the
 * WalletActivity it holds.
 */
package app.viewmodel;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.taltelix.android.R;
import com.taltelix.android.wallet.WalletActivity;
import kotlin.jvm.internal.Intrinsics;

public final class TitleHeadingTextObserver implements Observer<String> {
    public final WalletActivity activity;

    public TitleHeadingTextObserver(WalletActivity walletActivity) {
        this.activity = walletActivity;
    }

    @Override
    public final void onChanged(String heading) {
        WalletActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Null emissions are dropped, so the heading keeps its last text, while an empty string is
        // written as is.
        if (heading != null) {
            TextView headingView = (TextView) activity.findViewById(R.id.tv_title_heading);
            headingView.setText(heading);
        }
    }
}
