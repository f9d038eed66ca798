package app.viewmodel;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.taltelix.android.R;
import com.taltelix.android.wallet.WalletActivity;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.splash.ViewUtils;

/**
 * Drives the in-progress banner on the wallet screen from a Triple. The first element switches it,
 * and the second and third are the format arguments.
 */
public final class WalletRequestProgressObserver implements Observer<Triple> {
    public final WalletActivity activity;

    public WalletRequestProgressObserver(WalletActivity walletActivity) {
        this.activity = walletActivity;
    }

    @Override
    public final void onChanged(Triple it) {
        WalletActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Boolean first = (Boolean) it.getFirst();
        Unit result = null;
        // The progress banner is only shown while the first value is true
        if (!first) {
            // The first element must be non-null, because unboxing it above throws
            // NullPointerException on null. False becomes null here so that the show branch is
            // skipped.
            first = null;
        }
        if (first != null) {
            first.booleanValue();
            LinearLayout ll_request_in_progress = (LinearLayout) this$0.findViewById(R.id.ll_request_in_progress);
            Intrinsics.checkNotNullExpressionValue(ll_request_in_progress, "ll_request_in_progress");
            ViewUtils.show(ll_request_in_progress);
            TextView tv_desc = (TextView) this$0.findViewById(R.id.tv_desc);
            // The second and third elements are passed to transfer_req_in_progress in that order.
            String string = this$0.getString(R.string.transfer_req_in_progress, it.getSecond(), it.getThird());
            Intrinsics.checkNotNullExpressionValue(string, "getString(\n                        R.string.transfer_req_in_progress, it.second, it.third)");
            tv_desc.setText(String.format(string));
            result = Unit.INSTANCE;
        }
        // Reached only when the banner was not shown, so a false first element always hides it.
        if (result == null) {
            LinearLayout ll_request_in_progress2 = (LinearLayout) this$0.findViewById(R.id.ll_request_in_progress);
            Intrinsics.checkNotNullExpressionValue(ll_request_in_progress2, "ll_request_in_progress");
            ViewUtils.hide(ll_request_in_progress2);
        }
    }
}
