/*
 * Renders the contest details screen from each result pushed to it. A true flag hides the no-data
 * text. When a model is also present, it hides the loader and writes name, start time, status and
 * description into text views. It then lists prizes through PrizeAdapter and sets the result
 * button's visibility and the status color from the status text. A true flag with a null model
 * only hides the no-data text. ContestDetailsClickListener is attached to the result button on
 * each full render, and it later reads the activity's contestId.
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
import com.taltelix.android.contest.ContestDetailsActivity;
import com.taltelix.android.models.ContestDetailsModel;
import com.taltelix.android.models.ContestPrize;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;
import kotlin.text.StringsKt;
import androidx.lifecycle.Observer;
import androidx.core.content.ContextCompat;

/**
 * Fills ContestDetailsActivity's views from an observed holder, reading getFirst() as a Boolean flag and getSecond()
 * as a ContestDetailsModel.
 */
public final class ContestDetailsObserver implements Observer<Pair> {

    public final ContestDetailsActivity activity;

    public ContestDetailsObserver(ContestDetailsActivity contestDetailsActivity) {
        this.activity = contestDetailsActivity;
    }

    @Override
    public final void onChanged(Pair result) {
        ContestDetailsActivity contestDetailsActivity = this.activity;
        // The Pair's first value is unboxed below, so a null flag throws a NullPointerException.
        Intrinsics.checkNotNullParameter(contestDetailsActivity, "this$0");
        // When the flag is false only the no-data text is shown. The loader and detail views keep
        // whatever state they had.
        if ((Boolean) result.getFirst()) {
            // This is hidden first for any true flag, so a no-data message left by an earlier
            // false emission is cleared even when the model turns out to be null.
            TextView noDataView = (TextView) contestDetailsActivity.findViewById(R.id.tv_contest_no_data);
            Intrinsics.checkNotNullExpressionValue(noDataView, "tv_contest_no_data");
            ViewUtils.hide(noDataView);
            ContestDetailsModel contestDetailsModel = (ContestDetailsModel) result.getSecond();
            if (contestDetailsModel != null) {
                // This is only a null check. The view model value is not used further, but a null
                // one throws before the loader is hidden.
                Objects.requireNonNull(contestDetailsActivity.viewModel.getValue());
                RelativeLayout loaderView = (RelativeLayout) contestDetailsActivity.findViewById(R.id.rl_loader);
                Intrinsics.checkNotNullExpressionValue(loaderView, "rl_loader");
                ViewUtils.hide(loaderView);
                ((TextView) contestDetailsActivity.findViewById(R.id.tv_contest_detail_title)).setText(contestDetailsModel.getName());
                ((TextView) contestDetailsActivity.findViewById(R.id.tv_contest_detail_info)).setText(contestDetailsModel.getStartDatetime());
                ((TextView) contestDetailsActivity.findViewById(R.id.tv_contest_detail_status)).setText(contestDetailsModel.getCurrentStatus());
                ((TextView) contestDetailsActivity.findViewById(R.id.tv_contest_detail_description)).setText(contestDetailsModel.getDescription());
                // The prize list goes to PrizeAdapter as returned. A fresh layout manager and
                // adapter are set on every emission, replacing the earlier ones.
                List<ContestPrize> contestPrize = contestDetailsModel.getContestPrize();
                ((RecyclerView) contestDetailsActivity.findViewById(R.id.rv_contest_prize)).setLayoutManager(new LinearLayoutManager(contestDetailsActivity, RecyclerView.VERTICAL, false));
                ((RecyclerView) contestDetailsActivity.findViewById(R.id.rv_contest_prize)).setAdapter(new PrizeAdapter(contestPrize));
                // Comparison ignores case, so a status of LIVE matches a liveStatus of live. Only
                // a liveStatus match shows the result button. Every other status, including null,
                // hides it.
                if (StringsKt.equals(contestDetailsModel.getCurrentStatus(), contestDetailsActivity.liveStatus, true)) {
                    LinearLayout resultButton = (LinearLayout) contestDetailsActivity.findViewById(R.id.lyt_view_result_btn);
                    Intrinsics.checkNotNullExpressionValue(resultButton, "lyt_view_result_btn");
                    ViewUtils.show(resultButton);
                } else {
                    LinearLayout resultButton = (LinearLayout) contestDetailsActivity.findViewById(R.id.lyt_view_result_btn);
                    Intrinsics.checkNotNullExpressionValue(resultButton, "lyt_view_result_btn");
                    ViewUtils.hide(resultButton);
                }
                // Background is green for liveStatus and purple for upcomingStatus. Anything else,
                // including an unknown or null status, is shown as red.
                if (StringsKt.equals(contestDetailsModel.getCurrentStatus(), contestDetailsActivity.liveStatus, true)) {
                    ((TextView) contestDetailsActivity.findViewById(R.id.tv_contest_detail_status)).setBackgroundColor(ContextCompat.getColor(((TextView) contestDetailsActivity.findViewById(R.id.tv_contest_detail_status)).getContext(), R.color.green));
                } else if (StringsKt.equals(contestDetailsModel.getCurrentStatus(), contestDetailsActivity.upcomingStatus, true)) {
                    ((TextView) contestDetailsActivity.findViewById(R.id.tv_contest_detail_status)).setBackgroundColor(ContextCompat.getColor(((TextView) contestDetailsActivity.findViewById(R.id.tv_contest_detail_status)).getContext(), R.color.purple));
                } else {
                    ((TextView) contestDetailsActivity.findViewById(R.id.tv_contest_detail_status)).setBackgroundColor(ContextCompat.getColor(((TextView) contestDetailsActivity.findViewById(R.id.tv_contest_detail_status)).getContext(), R.color.red));
                }
                ((LinearLayout) contestDetailsActivity.findViewById(R.id.lyt_view_result_btn)).setOnClickListener(new ContestDetailsClickListener(contestDetailsActivity));
                // A full render ends with the no-data text hidden. Only a false flag reaches the
                // code that shows it.
                return;
            }
            // A true flag with a null model ends here, leaving the loader and detail views
            // unchanged.
            return;
        }
        TextView noDataView = (TextView) contestDetailsActivity.findViewById(R.id.tv_contest_no_data);
        Intrinsics.checkNotNullExpressionValue(noDataView, "tv_contest_no_data");
        ViewUtils.show(noDataView);
    }
}
