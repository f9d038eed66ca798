/*
 * Shows the wallet balance on the landing screen each time the observed string changes. It makes
 * the balance view visible, formats the raw amount through ViewUtils, and puts the result into the
 * activity's amount format resource.
 */
package app.landing.ui;

import android.widget.TextView;

import com.taltelix.android.R;
import com.taltelix.android.landing.LandingActivity;

import androidx.lifecycle.Observer;

import app.splash.ViewUtils;

import java.util.Arrays;

public final class BalanceObserver implements Observer<String> {
    public final LandingActivity activity;

    @Override
    public final void onChanged(String amount) {
        final LandingActivity activity = this.activity;
        // The view is looked up by id on every change instead of being kept, and it is made
        // visible before its text is set.
        TextView balanceView = (TextView)activity.findViewById(R.id.tv_balance);
        ViewUtils.show(balanceView);
        balanceView = (TextView)activity.findViewById(R.id.tv_balance);
        String amountFormat = activity.getString(R.string.amount_format);
        Object[] formatArgs = new Object[1];
        formatArgs[0] = ViewUtils.formatAmount(amount);
        // The format string gets one argument, the formatted amount. For example, a raw amount
        // goes through formatAmount and then fills that single placeholder.
        balanceView.setText(String.format(amountFormat, Arrays.copyOf(formatArgs, 1)));
    }

    public BalanceObserver(LandingActivity activity) {
        this.activity = activity;
    }
}
