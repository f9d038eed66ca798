/*
 * Click handler for the retry control on the contest results screen. It plays the given animation
 * on tv_refresh_no_data. Then, only if checkInternet(true) passes, it calls loadResults() on the
 * activity.
 */
package app.contest;

import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.taltelix.android.R;
import com.taltelix.android.contest.ContestResultsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ContestResultsClickListener implements View.OnClickListener {

    public final ContestResultsActivity activity;
    /**
     * The caller supplies this, and the same Animation instance is restarted on every click.
     */
    public final Animation animation;

    public ContestResultsClickListener(ContestResultsActivity contestResultsActivity, Animation animation) {
        this.activity = contestResultsActivity;
        this.animation = animation;
    }

    @Override
    public final void onClick(View view) {
        ContestResultsActivity contestResultsActivity = this.activity;
        Animation animation = this.animation;
        Intrinsics.checkNotNullParameter(contestResultsActivity, "this$0");
        ((TextView) contestResultsActivity.findViewById(R.id.tv_refresh_no_data)).startAnimation(animation);
        // The animation has already started by this point, so it plays even when no reload
        // follows.
        if (contestResultsActivity.checkInternet(true)) {
            contestResultsActivity.loadResults();
        }
    }
}
