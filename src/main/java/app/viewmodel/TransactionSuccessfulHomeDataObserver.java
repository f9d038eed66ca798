/*
 * Observer on TransactionSuccessfulActivity that takes the second element of each incoming pair as
 * home data and hands it to the activity's view model through publishHomeData. A null second
 * element gives a fixed error toast instead.
 */
package app.viewmodel;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.taltelix.android.common.TalteLixApplication;
import com.taltelix.android.models.HomeDataModel;
import com.taltelix.android.wallet.TransactionSuccessfulActivity;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TransactionSuccessfulHomeDataObserver implements Observer<Pair> {
    public final TransactionSuccessfulActivity activity;

    public TransactionSuccessfulHomeDataObserver(TransactionSuccessfulActivity transactionSuccessfulActivity) {
        this.activity = transactionSuccessfulActivity;
    }

    @Override
    public final void onChanged(Pair homeResult) {
        TransactionSuccessfulActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The pair itself must be non-null, since getSecond is called on it directly, and its
        // second element must be a HomeDataModel or null, or the cast below throws.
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
