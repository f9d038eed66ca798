/*
 * Observer that sets the text of the transfer button in its WalletActivity from each non-null
 * string it receives.
 */
package app.viewmodel;

import android.widget.Button;

import androidx.lifecycle.Observer;

import com.taltelix.android.R;
import com.taltelix.android.wallet.WalletActivity;
import kotlin.jvm.internal.Intrinsics;

public final class TransferButtonTextObserver implements Observer<String> {
    public final WalletActivity activity;

    public TransferButtonTextObserver(WalletActivity walletActivity) {
        this.activity = walletActivity;
    }

    @Override
    public final void onChanged(String buttonText) {
        WalletActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Null is ignored and the last label stays, while an empty string blanks the button.
        if (buttonText != null) {
            Button button = (Button) activity.findViewById(R.id.btn_transfer);
            button.setText(buttonText);
        }
    }
}
