/*
 * Renders one earnings entry per list row for a paged list that starts from an empty backing list.
 * Every view type inflates item_earnings and gets an EarningsViewHolder. On bind, the holder fills
 * five text views from the model: a title, a status line, an amount line, a balance line and a
 * transaction time. The string patterns for these lines come through getResources, which reads a
 * Lazy built from RowResourcesProducer for the row's view.
 */
package app.earnings.ui;

import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.taltelix.android.R;
import com.taltelix.android.models.EarningsModel;

import app.base.PagedAdapter;
import app.base.PagedViewHolder;
import app.splash.ViewUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.Lazy;

public final class EarningsAdapter extends PagedAdapter<EarningsModel, PagedViewHolder<EarningsModel>> {
    /**
     * Compared against the model's status ignoring case, so "Pending" and "PENDING" both select
     * the pending amount wording.
     */
    public final String pendingStatus = "pending";

    public EarningsAdapter() {
        super(new ArrayList());
    }

    @Override
    public PagedViewHolder<EarningsModel> createViewHolder(View view, int viewType) {
        Intrinsics.checkNotNullParameter(view, "itemView");
        return new EarningsViewHolder(view);
    }

    @Override
    public int getItemLayout(int viewType) {
        // The same layout is returned whatever viewType is, so every row has the same views for
        // bind to fill.
        return R.layout.item_earnings;
    }

    public final class EarningsViewHolder extends PagedViewHolder<EarningsModel> {
        /**
         * Kotlin Lazy holding the row's Resources; getResources reads it for every string pattern
         * that bind uses.
         */
        public final Lazy resources;

        @Override
        public void bind(EarningsModel earningsModel) {
            Intrinsics.checkNotNullParameter(earningsModel, "data");
            TextView titleView;
            String title;
            // Title source priority is mobile number, then offer name, then user first name, else
            // the transaction type alone; null and whitespace-only values both fall through. For
            // example, a blank mobile number and offer name "Cashback" give x_dash_x formatted
            // with the transaction type and "Cashback".
            if (!(earningsModel.getMobileNumber() == null || StringsKt.isBlank(earningsModel.getMobileNumber()))) {
                titleView = (TextView) this.itemView.findViewById(R.id.tv_data_1);
                String titlePattern = getResources().getString(R.string.x_to_x);
                Intrinsics.checkNotNullExpressionValue(titlePattern, "resources.getString(R.string.x_to_x)");
                // Arguments go to the pattern in order: transaction type first, mobile number
                // second.
                String formattedTitle = String.format(titlePattern, Arrays.copyOf(new Object[]{earningsModel.getTransactionType(), earningsModel.getMobileNumber()}, 2));
                Intrinsics.checkNotNullExpressionValue(formattedTitle, "java.lang.String.format(format, *args)");
                title = formattedTitle;
            } else if (!(earningsModel.getOfferName() == null || StringsKt.isBlank(earningsModel.getOfferName()))) {
                titleView = (TextView) this.itemView.findViewById(R.id.tv_data_1);
                // Offer name and first name both use x_dash_x, while a mobile number uses x_to_x.
                String titlePattern = getResources().getString(R.string.x_dash_x);
                Intrinsics.checkNotNullExpressionValue(titlePattern, "resources.getString(R.string.x_dash_x)");
                String formattedTitle = String.format(titlePattern, Arrays.copyOf(new Object[]{earningsModel.getTransactionType(), earningsModel.getOfferName()}, 2));
                Intrinsics.checkNotNullExpressionValue(formattedTitle, "java.lang.String.format(format, *args)");
                title = formattedTitle;
            } else if (!(earningsModel.getUserfirstName() == null || StringsKt.isBlank(earningsModel.getUserfirstName()))) {
                titleView = (TextView) this.itemView.findViewById(R.id.tv_data_1);
                String titlePattern = getResources().getString(R.string.x_dash_x);
                Intrinsics.checkNotNullExpressionValue(titlePattern, "resources.getString(R.string.x_dash_x)");
                String formattedTitle = String.format(titlePattern, Arrays.copyOf(new Object[]{earningsModel.getTransactionType(), earningsModel.getUserfirstName()}, 2));
                Intrinsics.checkNotNullExpressionValue(formattedTitle, "java.lang.String.format(format, *args)");
                title = formattedTitle;
            } else {
                titleView = (TextView) this.itemView.findViewById(R.id.tv_data_1);
                // No pattern is applied here, so the title is the transaction type exactly as the
                // model holds it.
                title = earningsModel.getTransactionType();
            }
            titleView.setText(title);
            TextView statusView = (TextView) this.itemView.findViewById(R.id.tv_data_2);
            String statusPattern = getResources().getString(R.string.status_reason);
            Intrinsics.checkNotNullExpressionValue(statusPattern, "resources.getString(R.string.status_reason)");
            // Status is inserted as is; String.format renders a null status as the text "null".
            String statusText = String.format(statusPattern, Arrays.copyOf(new Object[]{earningsModel.getStatus()}, 1));
            Intrinsics.checkNotNullExpressionValue(statusText, "java.lang.String.format(format, *args)");
            statusView.setText(statusText);
            String amount = earningsModel.getAmount();
            // When amount is null, tv_data_3 is emptied, so a recycled row shows no earlier amount.
            if (amount != null) {
                // The raw amount string is formatted by ViewUtils.formatAmount and becomes the
                // second pattern argument after the action.
                String amountText = ViewUtils.formatAmount(amount);
                TextView amountView;
                String amountLine;
                // A null status never equals "pending" here, so it gets the x_wallet_by_rs_x
                // wording.
                if (StringsKt.equals(earningsModel.getStatus(), EarningsAdapter.this.pendingStatus, true)) {
                    amountView = (TextView) this.itemView.findViewById(R.id.tv_data_3);
                    String amountPattern = getResources().getString(R.string.wallet_pending_rs_x);
                    Intrinsics.checkNotNullExpressionValue(amountPattern, "resources.getString(R.string.wallet_pending_rs_x)");
                    amountLine = String.format(amountPattern, Arrays.copyOf(new Object[]{earningsModel.getAction(), amountText}, 2));
                } else {
                    amountView = (TextView) this.itemView.findViewById(R.id.tv_data_3);
                    String amountPattern = getResources().getString(R.string.x_wallet_by_rs_x);
                    Intrinsics.checkNotNullExpressionValue(amountPattern, "resources.getString(R.string.x_wallet_by_rs_x)");
                    amountLine = String.format(amountPattern, Arrays.copyOf(new Object[]{earningsModel.getAction(), amountText}, 2));
                }
                Intrinsics.checkNotNullExpressionValue(amountLine, "java.lang.String.format(format, *args)");
                amountView.setText(amountLine);
            } else {
                ((TextView) this.itemView.findViewById(R.id.tv_data_3)).setText("");
            }
            // Only a non-null colour code is applied; Color.parseColor throws
            // IllegalArgumentException for a string it cannot parse, and nothing here catches it.
            if (earningsModel.getColor_code() != null) {
                ((TextView) this.itemView.findViewById(R.id.tv_data_3)).setTextColor(Color.parseColor(earningsModel.getColor_code()));
            }
            TextView balanceView = (TextView) this.itemView.findViewById(R.id.tv_data_4);
            String balancePattern = getResources().getString(R.string.wallet_balance_is);
            Intrinsics.checkNotNullExpressionValue(balancePattern, "resources.getString(R.string.wallet_balance_is)");
            // The wallet balance is passed straight to the pattern as its only argument, with no
            // null or blank check.
            balanceView.setText(String.format(balancePattern, earningsModel.getWalletBalance()));
            TextView dateView = (TextView) this.itemView.findViewById(R.id.tv_date);
            String timePattern = getResources().getString(R.string.transaction_time_is);
            Intrinsics.checkNotNullExpressionValue(timePattern, "resources.getString(R.string.transaction_time_is)");
            String created_at = earningsModel.getCreated_at();
            // Stays empty when created_at is null, blank or fails to parse, so the date line shows
            // the pattern with an empty time.
            String time = "";
            if (!(created_at == null || StringsKt.isBlank(created_at))) {
                // Input is read as a UTC timestamp with milliseconds and a literal Z; the output
                // formatter sets no time zone, so it prints in the device's default zone on a
                // 12-hour clock with AM/PM, and Locale.US keeps month names and AM/PM in English.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
                try {
                    Date parse = simpleDateFormat.parse(created_at);
                    time = new SimpleDateFormat("dd MMM yy hh:mm a", Locale.US).format(parse);
                } catch (ParseException e) {
                    // A parse failure is only logged; binding continues with the empty time.
                    e.printStackTrace();
                }
            }
            dateView.setText(String.format(timePattern, time));
        }

        public EarningsViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(EarningsAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(view, "itemView");
            // The Lazy is built from this row's own view, so the Resources come from that view's
            // context.
            this.resources = ViewUtils.lazy(new RowResourcesProducer(view));
        }

        /**
         * Resolves the Lazy and casts its value to Resources; the not-null check throws if the
         * producer returned null.
         */
        public final Resources getResources() {
            Object value = this.resources.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "<get-resources>(...)");
            return (Resources) value;
        }
    }
}
