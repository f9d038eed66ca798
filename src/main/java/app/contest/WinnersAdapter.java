/*
 * Shows a contest's winners in a fixed list. Each row uses the item_contest_result_winner layout
 * and shows the winner's rank, user name, total points and prize amount. The amount carries the
 * user's currency sign from shared preferences in front of it. The list is copied at construction.
 * Each bind reads the sign again, so a changed sign shows once rows are rebound.
 */
package app.contest;

import android.view.View;
import android.widget.TextView;

import com.taltelix.android.models.ContestWinners;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.base.PagedAdapter;
import app.base.PagedViewHolder;
import app.prefs.SharedPrefs;
import app.splash.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import java.util.Collections;

public final
class WinnersAdapter
    extends PagedAdapter {

    @Override
    public
    int getItemLayout(final int viewType) {
        // Every view type gets the same row layout.
        return com.taltelix.android.R.layout.item_contest_result_winner;
    }

    @Override
    public
    PagedViewHolder createViewHolder(final View view, final int viewType) {
        Intrinsics.checkNotNullParameter(view, "itemView");
        return new WinnersViewHolder(view);
    }

    public
    WinnersAdapter(final List<ContestWinners> list) {
        // A null list is replaced by an empty list. Any list is copied into a new ArrayList, so later
        // changes to the caller's list do not reach the adapter.
        super(new ArrayList<>(list == null ? Collections.emptyList() : list));
    }

    public final
    class WinnersViewHolder
        extends PagedViewHolder {
        @Override
        public void bind(final Object data) {
            final ContestWinners winners = (ContestWinners) data;
            Intrinsics.checkNotNullParameter(winners, "data");
            // A single TextView variable is reused for the three plain text fields: rank, user
            // name and points.
            TextView textView = (TextView) this.itemView.findViewById(com.taltelix.android.R.id.tv_contest_winner_pos);
            textView.setText(winners.getRank());
            textView = (TextView) this.itemView.findViewById(com.taltelix.android.R.id.tv_contest_winner_name);
            textView.setText(winners.getUserName());
            textView = (TextView) this.itemView.findViewById(com.taltelix.android.R.id.tv_contest_winner_point);
            // Points are shown as given, with no formatting.
            textView.setText(winners.getTotal_points());
            final TextView amountView = (TextView) this.itemView.findViewById(com.taltelix.android.R.id.tv_contest_winner_price);
            // A missing key gives an empty sign, so only the amount is shown.
            final String currency = SharedPrefs.getInstance().prefs.getString("KEY_MY_CURRENCY_SIGN", "");
            final String amount;
            final String amountText;
            // A null amount shows as no amount.
            if ((amount = winners.getAmount()) == null) {
                amountText = "";
            }
            else {
                // Only non-null amounts go through ViewUtils.formatAmount.
                amountText = ViewUtils.formatAmount(amount);
            }
            // Worked example: the sign "$" with a null amount gives "$" + "" = "$", and an empty
            // sign with a null amount leaves the price view blank.
            final String text = Intrinsics.stringPlus(currency, amountText);
            // With no arguments, format returns the text unchanged unless it contains a '%'
            // sequence, which is then read as a format specifier.
            String prizeText = String.format(text, Arrays.copyOf(new Object[]{}, 0));
            Intrinsics.checkNotNullExpressionValue(prizeText, "java.lang.String.format(format, *args)");
            amountView.setText(prizeText);
        }

        public
        WinnersViewHolder(final View view) {
            super(view);
        }
    }
}
