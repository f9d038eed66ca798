package app.viewmodel;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

import com.taltelix.android.R;
import com.taltelix.android.wallet.WalletActivity;

import app.splash.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The wallet's answer to the transfer confirmation popup: on confirm it shows the loader and sends
 * the transfer, whose reply TransactionStartObserver handles.
 */
public final class TransferConfirmAction implements Function1<Boolean, Unit> {
    public final WalletActivity activity;

    public TransferConfirmAction(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(Boolean confirmed) {
        if (Boolean.TRUE.equals(confirmed)) {
            ViewUtils.show((LinearLayout) activity.findViewById(R.id.ll_loader));
            String amount = String.valueOf(((AppCompatEditText) activity.findViewById(R.id.et_amount)).getText());
            activity.getMobileVerificationViewModel().confirmTransfer(amount)
                    .observe(activity, new TransactionStartObserver(activity));
        }
        return Unit.INSTANCE;
    }
}
