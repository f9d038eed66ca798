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
 * Fills ContestResultsActivity from an observed holder, reading m as a Boolean flag and n as a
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
    public final void onChanged(Pair homeDataHolder) {
        ContestResultsActivity contestResultsActivity = this.activity;
        int defaultPosition = ContestResultsActivity.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(contestResultsActivity, "this$0");
        // A false flag shows the no-winner text without setting it, so it keeps whatever text it
        // last had.
        if ((Boolean) homeDataHolder.getFirst()) {
            ContestResultsModel contestResultsModel = (ContestResultsModel) homeDataHolder.getSecond();
            // A true flag with a null model changes nothing, the loader included.
            if (contestResultsModel != null) {
                String status = contestResultsModel.getStatus();
                // A null status skips the "417" comparison. In the "417" branch the loader and
                // result views are left as they were, and only the message is shown.
                if (Intrinsics.areEqual(status == null ? null : Boolean.valueOf(StringsKt.equals(status, "417", true)), Boolean.TRUE)) {
                    // String.valueOf means a null message is displayed as the text "null".
                    TextView tv_no_winner_data = (TextView) contestResultsActivity.findViewById(R.id.tv_no_winner_data);
                    Intrinsics.checkNotNullExpressionValue(tv_no_winner_data, "tv_no_winner_data");
                    ViewUtils.show(tv_no_winner_data);
                    ((TextView) contestResultsActivity.findViewById(R.id.tv_no_winner_data)).setText(String.valueOf(contestResultsModel.getMessage()));
                } else {
                    TextView tv_no_winner_data2 = (TextView) contestResultsActivity.findViewById(R.id.tv_no_winner_data);
                    Intrinsics.checkNotNullExpressionValue(tv_no_winner_data2, "tv_no_winner_data");
                    ViewUtils.hide(tv_no_winner_data2);
                    Objects.requireNonNull(contestResultsActivity.viewModel.getValue());
                    RelativeLayout relativeLayout = (RelativeLayout) contestResultsActivity.findViewById(R.id.rl_loader);
                    Intrinsics.checkNotNullExpressionValue(relativeLayout, "rl_loader");
                    ViewUtils.hide(relativeLayout);
                    ((TextView) contestResultsActivity.findViewById(R.id.tv_contest_name)).setText(contestResultsModel.getName());
                    ((TextView) contestResultsActivity.findViewById(R.id.tv_contest_time_info)).setText(contestResultsModel.getStartDatetime());
                    ((TextView) contestResultsActivity.findViewById(R.id.contest_point)).setText(contestResultsModel.getCurrentPoints());
                    ((TextView) contestResultsActivity.findViewById(R.id.contest_position)).setText(contestResultsModel.getCurrentPosition());
                    ((TextView) contestResultsActivity.findViewById(R.id.contest_position)).setText(contestResultsModel.getCurrentPosition());
                    ((TextView) contestResultsActivity.findViewById(R.id.contest_participant)).setText(contestResultsModel.getTotalParticipants());
                    // The criteria heading and its text are shown or hidden together, keyed only
                    // on the description being non-null. An empty description still shows both.
                    if (contestResultsModel.getDescription() != null) {
                        TextView tv_contest_criteria = (TextView) contestResultsActivity.findViewById(R.id.tv_contest_criteria);
                        Intrinsics.checkNotNullExpressionValue(tv_contest_criteria, "tv_contest_criteria");
                        ViewUtils.show(tv_contest_criteria);
                        TextView tv_contest_criteria_info = (TextView) contestResultsActivity.findViewById(R.id.tv_contest_criteria_info);
                        Intrinsics.checkNotNullExpressionValue(tv_contest_criteria_info, "tv_contest_criteria_info");
                        ViewUtils.show(tv_contest_criteria_info);
                        ((TextView) contestResultsActivity.findViewById(R.id.tv_contest_criteria_info)).setText(contestResultsModel.getDescription());
                    } else {
                        TextView tv_contest_criteria2 = (TextView) contestResultsActivity.findViewById(R.id.tv_contest_criteria);
                        Intrinsics.checkNotNullExpressionValue(tv_contest_criteria2, "tv_contest_criteria");
                        ViewUtils.hide(tv_contest_criteria2);
                        TextView tv_contest_criteria_info2 = (TextView) contestResultsActivity.findViewById(R.id.tv_contest_criteria_info);
                        Intrinsics.checkNotNullExpressionValue(tv_contest_criteria_info2, "tv_contest_criteria_info");
                        ViewUtils.hide(tv_contest_criteria_info2);
                    }
                    List<ContestWinners> contestWinners = contestResultsModel.getContestWinners();
                    // An empty list swaps the winners layout for the no-data and refresh texts.
                    // Those texts are hidden again whenever winners arrive, so the two states
                    // never show together.
                    if (Intrinsics.areEqual(contestWinners == null ? null : Boolean.valueOf(contestWinners.isEmpty()), Boolean.TRUE)) {
                        LinearLayout lyt_contest_winner_list = (LinearLayout) contestResultsActivity.findViewById(R.id.lyt_contest_winner_list);
                        Intrinsics.checkNotNullExpressionValue(lyt_contest_winner_list, "lyt_contest_winner_list");
                        ViewUtils.hide(lyt_contest_winner_list);
                        TextView tv_contest_no_data = (TextView) contestResultsActivity.findViewById(R.id.tv_contest_no_data);
                        Intrinsics.checkNotNullExpressionValue(tv_contest_no_data, "tv_contest_no_data");
                        ViewUtils.show(tv_contest_no_data);
                        TextView tv_refresh_no_data = (TextView) contestResultsActivity.findViewById(R.id.tv_refresh_no_data);
                        Intrinsics.checkNotNullExpressionValue(tv_refresh_no_data, "tv_refresh_no_data");
                        ViewUtils.show(tv_refresh_no_data);
                    } else {
                        LinearLayout lyt_contest_winner_list2 = (LinearLayout) contestResultsActivity.findViewById(R.id.lyt_contest_winner_list);
                        Intrinsics.checkNotNullExpressionValue(lyt_contest_winner_list2, "lyt_contest_winner_list");
                        ViewUtils.show(lyt_contest_winner_list2);
                        TextView tv_contest_no_data2 = (TextView) contestResultsActivity.findViewById(R.id.tv_contest_no_data);
                        Intrinsics.checkNotNullExpressionValue(tv_contest_no_data2, "tv_contest_no_data");
                        ViewUtils.hide(tv_contest_no_data2);
                        TextView tv_refresh_no_data2 = (TextView) contestResultsActivity.findViewById(R.id.tv_refresh_no_data);
                        Intrinsics.checkNotNullExpressionValue(tv_refresh_no_data2, "tv_refresh_no_data");
                        ViewUtils.hide(tv_refresh_no_data2);
                        List<ContestWinners> contestWinners2 = contestResultsModel.getContestWinners();
                        RecyclerView recyclerView = (RecyclerView) contestResultsActivity.findViewById(R.id.rv_contest_winners);
                        // Both RecyclerView lookups are null-checked, so a layout without
                        // rv_contest_winners skips the list instead of throwing.
                        if (recyclerView != null) {
                            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
                        }
                        RecyclerView recyclerView2 = (RecyclerView) contestResultsActivity.findViewById(R.id.rv_contest_winners);
                        if (recyclerView2 != null) {
                            recyclerView2.setAdapter(new WinnersAdapter(contestWinners2));
                        }
                    }
                    // contestName is replaced by the share text only when a referral URL exists.
                    // That text is formatted with the referral code, not the URL. Otherwise
                    // contestName keeps its previous value.
                    if (contestResultsModel.getReferral_url() != null) {
                        String string = contestResultsActivity.getString(R.string.app_contest_share_text);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.app_contest_share_text)");
                        contestResultsActivity.contestName = String.format(string, contestResultsModel.getReferral_code());
                    }
                    // The listener captures contestName and referral_url as they are now, and a
                    // null URL is passed on as is. Later changes to contestName do not reach a
                    // listener that is already attached.
                    String str = contestResultsActivity.contestName;
                    String referral_url = contestResultsModel.getReferral_url();
                    ((LinearLayout) contestResultsActivity.findViewById(R.id.lyt_share_contest)).setOnClickListener(new ShareDialogListener(contestResultsActivity, referral_url, str));
                }
            }
        } else {
            TextView tv_no_winner_data2 = (TextView) contestResultsActivity.findViewById(R.id.tv_no_winner_data);
            Intrinsics.checkNotNullExpressionValue(tv_no_winner_data2, "tv_no_winner_data");
            ViewUtils.show(tv_no_winner_data2);
        }
    }
}
