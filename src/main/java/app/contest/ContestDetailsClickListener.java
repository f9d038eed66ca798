/*
 * Opens the results screen for the contest currently shown in a ContestDetailsActivity when the
 * click happens. The contest id is read from the activity at click time and converted to text. It
 * then travels as the CONTEST_ID string extra of an explicit Intent to ContestResultsActivity,
 * started from the details activity.
 */
package app.contest;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.taltelix.android.contest.ContestDetailsActivity;
import com.taltelix.android.contest.ContestResultsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ContestDetailsClickListener implements View.OnClickListener {

    public final ContestDetailsActivity activity;

    public ContestDetailsClickListener(ContestDetailsActivity contestDetailsActivity) {
        this.activity = contestDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        ContestDetailsActivity contestDetailsActivity = this.activity;
        Intrinsics.checkNotNullParameter(contestDetailsActivity, "this$0");
        // toString() is called on the field directly, so a null contestId throws here before any
        // Intent is built.
        String contestId = contestDetailsActivity.contestId.toString();
        Intrinsics.checkNotNullParameter(contestDetailsActivity, "context");
        Intrinsics.checkNotNullParameter(contestId, "contestId");
        Intent intent = new Intent(contestDetailsActivity, ContestResultsActivity.class);
        Bundle bundle = new Bundle();
        // ContestRedirectObserver uses the same CONTEST_ID key when it opens the details screen.
        bundle.putString("CONTEST_ID", contestId);
        intent.putExtras(bundle);
        contestDetailsActivity.startActivity(intent);
    }
}
