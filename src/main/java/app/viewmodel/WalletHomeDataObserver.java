/*
 * Observer on WalletActivity that casts the second element of each incoming pair to home data and
 * hands it to the view model's publishHomeData. When that element is null, it shows a fixed error
 * toast through the application context instead.
 */
package app.viewmodel;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.taltelix.android.common.TalteLixApplication;
import com.taltelix.android.models.HomeDataModel;
import com.taltelix.android.wallet.WalletActivity;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class WalletHomeDataObserver implements Observer<Pair> {
    public final WalletActivity activity;

    public WalletHomeDataObserver(WalletActivity walletActivity) {
        this.activity = walletActivity;
    }

    @Override
    public final void onChanged(Pair homeResult) {
        WalletActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The pair must be non-null and its second element must be a HomeDataModel or null, or the
        // call or the cast throws.
        Object second = homeResult.getSecond();
        Unit result = null;
        HomeDataModel homeData = (HomeDataModel) second;
        if (homeData != null) {
            activity.getViewModel().publishHomeData(homeData);
            result = Unit.INSTANCE;
        }
        if (result == null && !StringsKt.isBlank("Something Went Wrong!")) {
            Toast.makeText(TalteLixApplication.appContext, "Something Went Wrong!", Toast.LENGTH_SHORT).show();
        }
    }
}
