/*
 * Observer for the wallet expiry text, built like the balance observer. A non-empty string is
 * written into the expiry view and the view is passed to ViewUtils.show. Null or empty passes the
 * view to ViewUtils.hide and leaves its old text.
 */
package app.viewmodel;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.taltelix.android.R;
import com.taltelix.android.wallet.WalletActivity;
import kotlin.jvm.internal.Intrinsics;
import app.splash.ViewUtils;

public final class WalletExpiryTextObserver implements Observer<String> {
    public final WalletActivity activity;

    public WalletExpiryTextObserver(WalletActivity walletActivity) {
        this.activity = walletActivity;
    }

    @Override
    public final void onChanged(String expiry) {
        WalletActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Example: "" and null both skip the write, while any other string, even one of only
        // spaces, is shown.
        if (!(expiry == null || expiry.length() == 0)) {
            ((TextView) activity.findViewById(R.id.tv_wallet_expiry)).setText(expiry.toString());
            TextView expiryView = (TextView) activity.findViewById(R.id.tv_wallet_expiry);
            Intrinsics.checkNotNullExpressionValue(expiryView, "tv_wallet_expiry");
            ViewUtils.show(expiryView);
            return;
        }
        TextView expiryView = (TextView) activity.findViewById(R.id.tv_wallet_expiry);
        Intrinsics.checkNotNullExpressionValue(expiryView, "tv_wallet_expiry");
        ViewUtils.hide(expiryView);
    }
}
