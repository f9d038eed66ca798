/*
 * Shows a dialog-style screen after a money transfer. Text from the "MESSAGE" extra replaces the
 * default statement, the rating bar is given an ignoring listener, and the buttons close, dismiss
 * or ask for an in-app review. Each click listener receives this activity.
 */
package com.taltelix.android.dialogActivity;

import com.google.android.play.core.review.ReviewManager;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;

import com.taltelix.android.R;

import app.base.BaseActivity;
import app.dialog.rating.CloseClickListener;
import app.dialog.rating.DismissClickListener;
import app.dialog.rating.IgnoreRatingChangeListener;
import app.dialog.rating.RequestReviewClickListener;
import com.google.android.play.core.review.ReviewManagerFactory;

public final class MoneyTransferNotificationActivity extends BaseActivity {
    public String message;
    public ReviewManager reviewManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_money_transfer_notification);
        // Null when the launching intent carries no "MESSAGE" extra; the check further down then
        // leaves the layout's own statement text in place.
        message = getIntent().getStringExtra("MESSAGE");

        ((AppCompatRatingBar) findViewById(R.id.ratingBar)).setOnRatingBarChangeListener(
                IgnoreRatingChangeListener.INSTANCE);
        ((TextView) findViewById(R.id.dialog_btn_not_now)).setOnClickListener(
                new CloseClickListener(this));

        // Play Core's review manager, created from this activity and kept in a public field next
        // to the submit button whose listener is handed this activity.
        reviewManager = ReviewManagerFactory.create(this);
        ((TextView) findViewById(R.id.dialog_btn_submit_review)).setOnClickListener(
                new RequestReviewClickListener(this));

        ((ImageView) findViewById(R.id.cancel_popup)).setOnClickListener(
                new DismissClickListener(this));

        if (message != null) {
            ((TextView) findViewById(R.id.dialog_stmt1)).setText(message);
        }
    }
}
