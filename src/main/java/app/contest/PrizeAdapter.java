/*
 * Shows a contest's prizes in a fixed list. Each row uses the item_contest_detail layout and shows
 * the prize's rank and its amount, with the user's currency sign in front. The list is copied at
 * construction. The sign is read from shared preferences on every bind, so a changed sign appears
 * once rows are rebound.
 */
package app.contest;

import android.view.View;
import android.widget.TextView;

import com.taltelix.android.models.ContestPrize;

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
class PrizeAdapter
    extends PagedAdapter {

    @Override
    public
    int getItemLayout(final int viewType) {
        // Every view type gets the same row layout.
        return com.taltelix.android.R.layout.item_contest_detail;
    }

    @Override
    public
    PagedViewHolder createViewHolder(final View view, final int viewType) {
        Intrinsics.checkNotNullParameter(view, "itemView");
        return new PrizeViewHolder(view);
    }

    public
    PrizeAdapter(final List<ContestPrize> list) {
        // A null list is replaced by an empty list. Any list is copied into a new ArrayList, so later
        // changes to the caller's list do not reach the adapter.
        super(new ArrayList<>(list == null ? Collections.emptyList() : list));
    }

    public final
    class PrizeViewHolder
        extends PagedViewHolder {
        @Override
        public void bind(final Object data) {
            final ContestPrize prize = (ContestPrize) data;
            Intrinsics.checkNotNullParameter(prize, "data");
            TextView textView = (TextView) this.itemView.findViewById(com.taltelix.android.R.id.tv_contest_prize_title);
            // The rank is shown as given, with no formatting.
            textView.setText(prize.getRank());
            final TextView amountView = (TextView) this.itemView.findViewById(com.taltelix.android.R.id.tv_tv_contest_prize_amount);
            // A missing key gives an empty sign, so only the amount is shown.
            final String currency = SharedPrefs.getInstance().prefs.getString("KEY_MY_CURRENCY_SIGN", "");
            final String amount;
            final String amountText;
            // A null amount shows as no amount.
            if ((amount = prize.getAmount()) == null) {
                amountText = "";
            }
            else {
                // Only non-null amounts go through ViewUtils.formatAmount.
                amountText = ViewUtils.formatAmount(amount);
            }
            // Worked example: the sign "$" with a null amount gives "$" + "" = "$", and an empty
            // sign with a null amount leaves the view blank.
            final String text = Intrinsics.stringPlus(currency, amountText);
            // With no arguments, format returns the text unchanged unless it contains a '%'
            // sequence, which is then read as a format specifier.
            final String prizeText = String.format(text, Arrays.copyOf(new Object[]{}, 0));
            Intrinsics.checkNotNullExpressionValue(prizeText, "java.lang.String.format(format, *args)");
            amountView.setText(prizeText);
        }

        public
        PrizeViewHolder(final View view) {
            super(view);
        }
    }
}
