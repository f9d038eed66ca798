/*
 * Copies the available-points string into the drawer header's point info view. Non-blank text is
 * shown there; blank text hides the view but does not clear what was written before. The lookup
 * through the navigation view's first header is repeated for each step.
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

public final class PointInfoObserver implements Observer<String> {
    public final LandingActivity activity;

    @Override
    public final void onChanged(String pointInfo) {
        final LandingActivity activity = this.activity;
        Unit result;
        // The value must be non-null, because toString is called on it directly.
        String text = pointInfo.toString();

        // Blank text hides the point info instead of showing it
        boolean notBlank = !StringsKt.isBlank(text);
        if (!notBlank) {
            text = null;
        }
        // Example: "150 pts" is written and shown. "" or whitespace-only text has become null, so
        // result stays null and the hide branch below runs.
        if (text != null) {
            ((TextView)((NavigationView)activity.findViewById(R.id.nav_view)).getHeaderView(0).findViewById(R.id.nav_avail_point_info)).setText((CharSequence)text);
            TextView pointInfoView = (TextView)((NavigationView)activity.findViewById(R.id.nav_view)).getHeaderView(0).findViewById(R.id.nav_avail_point_info);
            ViewUtils.show(pointInfoView);
            result = Unit.INSTANCE;
        } else {
            result = null;
        }

        if (result == null) {
            TextView pointInfoView = (TextView)((NavigationView)activity.findViewById(R.id.nav_view)).getHeaderView(0).findViewById(R.id.nav_avail_point_info);
            ViewUtils.hide(pointInfoView);
        }
    }

    public PointInfoObserver(LandingActivity activity) {
        this.activity = activity;
    }
}
