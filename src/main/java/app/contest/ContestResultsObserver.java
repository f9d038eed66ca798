/*
 * Renders the contest results screen each time a result Pair is pushed to it. The first value
 * decides success. On success, the model's status chooses between a message-only view and a full
 * render. A full render does several things: it hides the loader, writes name, start time, points,
 * position and participant count, and shows or hides the criteria section. It also chooses between
 * the winners list and the empty-list views, and wires the share button through
 * ShareDialogListener. The share text lives in the activity's contestName field, which this
 * observer may overwrite and then reads back.
 */
package app.contest;

import kotlin.Pair;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.splash.ViewUtils;
import com.taltelix.android.R;
import com.taltelix.android.contest.ContestResultsActivity;
import com.taltelix.android.models.ContestResultsModel;
import com.taltelix.android.models.ContestWinners;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;
import kotlin.text.StringsKt;
import androidx.lifecycle.Observer;

/**
 * Fills ContestResultsActivity from an observed holder, reading getFirst() as a Boolean flag and getSecond() as a
 * ContestResultsModel. There are three outcomes. A "417" status shows its message in
 * tv_no_winner_data. Any other status fills the result views. A false flag shows tv_no_winner_data
 * with its existing text.
 */
public final class ContestResultsObserver implements Observer<Pair> {

    public final ContestResultsActivity activity;

    public ContestResultsObserver(ContestResultsActivity contestResultsActivity) {
        this.activity = contestResultsActivity;
    }

    @Override
    public final void onChanged(Pair result) {
        ContestResultsActivity contestResultsActivity = this.activity;
        Intrinsics.checkNotNullParameter(contestResultsActivity, "this$0");
        // The flag is unboxed, so a null first value throws a NullPointerException.
        if ((Boolean) result.getFirst()) {
            ContestResultsModel contestResultsModel = (ContestResultsModel) result.getSecond();
            // A true flag with a null model leaves every view as it was.
            if (contestResultsModel != null) {
                String status = contestResultsModel.getStatus();
                // The test ignores case and treats a missing status as no match. A null status
                // maps to null, which areEqual never equates with TRUE, so a model with no status
                // gets the full render.
                if (Intrinsics.areEqual(status == null ? null : Boolean.valueOf(StringsKt.equals(status, "417", true)), Boolean.TRUE)) {
                    // The message is passed through String.valueOf, so a null message is shown as
                    // the literal text null.
                    TextView noWinnerView = (TextView) contestResultsActivity.findViewById(R.id.tv_no_winner_data);
                    Intrinsics.checkNotNullExpressionValue(noWinnerView, "tv_no_winner_data");
                    ViewUtils.show(noWinnerView);
                    ((TextView) contestResultsActivity.findViewById(R.id.tv_no_winner_data)).setText(String.valueOf(contestResultsModel.getMessage()));
                } else {
                    // Hidden first, so a message left by an earlier 417 response or false flag
                    // does not stay on screen beside the full results.
                    TextView noWinnerView = (TextView) contestResultsActivity.findViewById(R.id.tv_no_winner_data);
                    Intrinsics.checkNotNullExpressionValue(noWinnerView, "tv_no_winner_data");
                    ViewUtils.hide(noWinnerView);
                    // This is only a null check. The view model value is not otherwise used, but a
                    // null one throws before the loader is hidden.
                    Objects.requireNonNull(contestResultsActivity.viewModel.getValue());
                    RelativeLayout loaderView = (RelativeLayout) contestResultsActivity.findViewById(R.id.rl_loader);
                    Intrinsics.checkNotNullExpressionValue(loaderView, "rl_loader");
                    ViewUtils.hide(loaderView);
                    ((TextView) contestResultsActivity.findViewById(R.id.tv_contest_name)).setText(contestResultsModel.getName());
                    ((TextView) contestResultsActivity.findViewById(R.id.tv_contest_time_info)).setText(contestResultsModel.getStartDatetime());
                    ((TextView) contestResultsActivity.findViewById(R.id.contest_point)).setText(contestResultsModel.getCurrentPoints());
                    ((TextView) contestResultsActivity.findViewById(R.id.contest_position)).setText(contestResultsModel.getCurrentPosition());
                    ((TextView) contestResultsActivity.findViewById(R.id.contest_position)).setText(contestResultsModel.getCurrentPosition());
                    ((TextView) contestResultsActivity.findViewById(R.id.contest_participant)).setText(contestResultsModel.getTotalParticipants());
                    // The criteria heading and its text move together: both show when a
                    // description exists and both hide when it is null. An empty description still
                    // counts as present and shows an empty section.
                    if (contestResultsModel.getDescription() != null) {
                        TextView criteriaView = (TextView) contestResultsActivity.findViewById(R.id.tv_contest_criteria);
                        Intrinsics.checkNotNullExpressionValue(criteriaView, "tv_contest_criteria");
                        ViewUtils.show(criteriaView);
                        TextView criteriaInfoView = (TextView) contestResultsActivity.findViewById(R.id.tv_contest_criteria_info);
                        Intrinsics.checkNotNullExpressionValue(criteriaInfoView, "tv_contest_criteria_info");
                        ViewUtils.show(criteriaInfoView);
                        ((TextView) contestResultsActivity.findViewById(R.id.tv_contest_criteria_info)).setText(contestResultsModel.getDescription());
                    } else {
                        TextView criteriaView = (TextView) contestResultsActivity.findViewById(R.id.tv_contest_criteria);
                        Intrinsics.checkNotNullExpressionValue(criteriaView, "tv_contest_criteria");
                        ViewUtils.hide(criteriaView);
                        TextView criteriaInfoView = (TextView) contestResultsActivity.findViewById(R.id.tv_contest_criteria_info);
                        Intrinsics.checkNotNullExpressionValue(criteriaInfoView, "tv_contest_criteria_info");
                        ViewUtils.hide(criteriaInfoView);
                    }
                    List<ContestWinners> contestWinners = contestResultsModel.getContestWinners();
                    // Only a non-null empty list takes this branch: it hides
                    // lyt_contest_winner_list and shows tv_contest_no_data and tv_refresh_no_data,
                    // the view that ContestResultsClickListener animates. A null list maps to
                    // null, fails the TRUE comparison, and goes to the else branch, where
                    // WinnersAdapter receives null.
                    if (Intrinsics.areEqual(contestWinners == null ? null : Boolean.valueOf(contestWinners.isEmpty()), Boolean.TRUE)) {
                        LinearLayout winnerListView = (LinearLayout) contestResultsActivity.findViewById(R.id.lyt_contest_winner_list);
                        Intrinsics.checkNotNullExpressionValue(winnerListView, "lyt_contest_winner_list");
                        ViewUtils.hide(winnerListView);
                        TextView noDataView = (TextView) contestResultsActivity.findViewById(R.id.tv_contest_no_data);
                        Intrinsics.checkNotNullExpressionValue(noDataView, "tv_contest_no_data");
                        ViewUtils.show(noDataView);
                        TextView refreshView = (TextView) contestResultsActivity.findViewById(R.id.tv_refresh_no_data);
                        Intrinsics.checkNotNullExpressionValue(refreshView, "tv_refresh_no_data");
                        ViewUtils.show(refreshView);
                    } else {
                        LinearLayout winnerListView = (LinearLayout) contestResultsActivity.findViewById(R.id.lyt_contest_winner_list);
                        Intrinsics.checkNotNullExpressionValue(winnerListView, "lyt_contest_winner_list");
                        ViewUtils.show(winnerListView);
                        TextView noDataView = (TextView) contestResultsActivity.findViewById(R.id.tv_contest_no_data);
                        Intrinsics.checkNotNullExpressionValue(noDataView, "tv_contest_no_data");
                        ViewUtils.hide(noDataView);
                        TextView refreshView = (TextView) contestResultsActivity.findViewById(R.id.tv_refresh_no_data);
                        Intrinsics.checkNotNullExpressionValue(refreshView, "tv_refresh_no_data");
                        ViewUtils.hide(refreshView);
                        List<ContestWinners> winners = contestResultsModel.getContestWinners();
                        RecyclerView winnersList = (RecyclerView) contestResultsActivity.findViewById(R.id.rv_contest_winners);
                        // Only this lookup is null-checked. If rv_contest_winners is absent, both
                        // the layout manager and the adapter are skipped.
                        if (winnersList != null) {
                            winnersList.setLayoutManager(new LinearLayoutManager(winnersList.getContext(), RecyclerView.VERTICAL, false));
                        }
                        // A new layout manager and WinnersAdapter are set on every full render,
                        // replacing any earlier ones.
                        RecyclerView winnersListAgain = (RecyclerView) contestResultsActivity.findViewById(R.id.rv_contest_winners);
                        if (winnersListAgain != null) {
                            winnersListAgain.setAdapter(new WinnersAdapter(winners));
                        }
                    }
                    // The share text is rebuilt only when a referral URL exists. It formats
                    // app_contest_share_text with the referral code, not the URL. For a code ABC
                    // and a format holding one %s, the text contains ABC.
                    if (contestResultsModel.getReferral_url() != null) {
                        String shareFormat = contestResultsActivity.getString(R.string.app_contest_share_text);
                        Intrinsics.checkNotNullExpressionValue(shareFormat, "getString(R.string.app_contest_share_text)");
                        contestResultsActivity.contestName = String.format(shareFormat, contestResultsModel.getReferral_code());
                    }
                    // Read back from the activity. When the referral URL is null, the listener
                    // gets whatever contestName held before, which can be text from an earlier
                    // emission.
                    String contestName = contestResultsActivity.contestName;
                    // The share listener is attached on every full render, even when referral_url
                    // is null, and receives the URL and text as they are.
                    String referral_url = contestResultsModel.getReferral_url();
                    ((LinearLayout) contestResultsActivity.findViewById(R.id.lyt_share_contest)).setOnClickListener(new ShareDialogListener(contestResultsActivity, referral_url, contestName));
                }
            }
        } else {
            // A false flag only shows tv_no_winner_data. Its text is whatever was last set, such
            // as an earlier 417 message, and all other views are left untouched.
            TextView noWinnerView = (TextView) contestResultsActivity.findViewById(R.id.tv_no_winner_data);
            Intrinsics.checkNotNullExpressionValue(noWinnerView, "tv_no_winner_data");
            ViewUtils.show(noWinnerView);
        }
    }
}
