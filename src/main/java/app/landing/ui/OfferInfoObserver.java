/*
 * Copies the available-offer string into the navigation drawer header. Non-blank text is written
 * to the offer info view and the view is shown. Blank or empty text hides the view and leaves its
 * earlier text in place. The header view is looked up again for each step.
 */
package app.landing.ui;

import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.taltelix.android.R;
import com.taltelix.android.landing.LandingActivity;

import androidx.lifecycle.Observer;

import app.splash.ViewUtils;

import kotlin.Unit;
import kotlin.text.StringsKt;

public final class OfferInfoObserver implements Observer<String> {
    public final LandingActivity activity;

    @Override
    public final void onChanged(String offerInfo) {
        final LandingActivity activity = this.activity;
        Unit result;
        // The value must be non-null, because toString is called on it directly.
        String text = offerInfo.toString();

        // Blank or empty text hides the offer info instead of showing it
        boolean hasText = !StringsKt.isBlank(text) && ((CharSequence)text).length() > 0;
        if (!hasText) {
            text = null;
        }

        // Example: "2 offers" is written and shown. "   " has become null, so result stays null
        // and the branch below hides the view.
        if (text != null) {
            TextView offerInfoView = (TextView)((NavigationView)activity.findViewById(R.id.nav_view)).getHeaderView(0).findViewById(R.id.nav_avail_offer_info);
            offerInfoView.setText((CharSequence)text);
            offerInfoView = (TextView)((NavigationView)activity.findViewById(R.id.nav_view)).getHeaderView(0).findViewById(R.id.nav_avail_offer_info);
            ViewUtils.show(offerInfoView);
            result = Unit.INSTANCE;
        } else {
            result = null;
        }

        if (result == null) {
            TextView offerInfoView = (TextView)((NavigationView)activity.findViewById(R.id.nav_view)).getHeaderView(0).findViewById(R.id.nav_avail_offer_info);
            ViewUtils.hide(offerInfoView);
        }
    }

    public OfferInfoObserver(LandingActivity activity) {
        this.activity = activity;
    }
}
