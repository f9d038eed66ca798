/*
 * Receives a home-data result pair and passes the model in its second slot to the activity's view
 * model, which saves it and republishes it field by field. A null model shows a short error toast
 * instead. The Boolean in the first slot is not read here.
 */
package app.landing.ui;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.taltelix.android.common.TalteLixApplication;
import com.taltelix.android.landing.LandingActivity;
import com.taltelix.android.models.HomeDataModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class HomeDataObserver implements Observer<Pair<Boolean, HomeDataModel>> {
    public final LandingActivity activity;

    @Override
    public final void onChanged(Pair<Boolean, HomeDataModel> pair) {
        final LandingActivity activity = this.activity;
        Unit result;
        HomeDataModel homeDataModel = pair.getSecond();
        if (homeDataModel != null) {
            result = Unit.INSTANCE;
            // publishHomeData reads every field of the model, so it is called only after the null
            // check above. Holding the result in a Unit lets the error branch below run only when
            // nothing was published.
            activity.getViewModel().publishHomeData(homeDataModel);
        } else {
            result = null;
        }

        // No home data arrived: tell the user
        if (result == null) {
            String message = "Something Went Wrong!";
            if (!StringsKt.isBlank(message)) {
                Toast.makeText(TalteLixApplication.appContext, (CharSequence)message, Toast.LENGTH_SHORT).show();
            }
        }

    }

    public HomeDataObserver(LandingActivity activity) {
        this.activity = activity;
    }
}
