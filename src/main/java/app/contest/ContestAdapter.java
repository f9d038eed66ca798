/*
 * Shows contests in a list: every row uses the item_contest layout, and a ContestViewHolder fills
 * it with the title, status and start time of a ContestListModel, coloring the status by its
 * value. Join requests leave the adapter through the ContestJoinListener given at construction.
 * Each row's click listener receives the holder, this adapter and the row view, and is set once
 * per holder.
 */
package app.contest;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.taltelix.android.models.ContestListModel;

import java.util.ArrayList;

import app.base.PagedAdapter;
import app.base.PagedViewHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.core.content.ContextCompat;

public final
class ContestAdapter
    extends PagedAdapter {
    /**
     * Read from outside the adapter: JoinConfirmAction calls it with the contest's id once the
     * answer is true.
     */
    public final ContestJoinListener joinListener;
    /**
     * These three texts are compared with the model's current status while ignoring case; only the
     * first two pick a color of their own.
     */
    public final String liveStatus;
    public final String upcomingStatus;
    public final String endedStatus;

    public interface ContestJoinListener {
        void onJoinClick(String contestId);
    }

    public
    ContestAdapter(final ContestJoinListener joinListener) {
        // The adapter starts with an empty list.
        super(new ArrayList<>());
        this.joinListener = joinListener;
        this.liveStatus = "Live";
        this.upcomingStatus = "Upcoming";
        this.endedStatus = "Ended";
    }

    @Override
    public
    int getItemLayout(final int viewType) {
        // Every view type gets the same row layout.
        return com.taltelix.android.R.layout.item_contest;
    }

    @Override
    public
    PagedViewHolder createViewHolder(final View view, final int viewType) {
        Intrinsics.checkNotNullParameter(view, "itemView");
        return new ContestViewHolder(view);
    }

    public final
    class ContestViewHolder
        extends PagedViewHolder {
        @Override
        public void bind(final Object data) {
            final ContestListModel model = (ContestListModel) data;
            Intrinsics.checkNotNullParameter(model, "data");
            final View itemView = this.itemView;
            ((TextView) itemView.findViewById(com.taltelix.android.R.id.tv_contest_title)).setText(model.getName());
            ((TextView) itemView.findViewById(com.taltelix.android.R.id.tv_contest_status)).setText(model.getCurrentStatus());
            ((TextView) itemView.findViewById(com.taltelix.android.R.id.tv_contest_desc)).setText(model.getStartDatetime());
            // The status view is looked up once here and used for the background; the branches
            // below only choose the color.
            final TextView statusView = (TextView) itemView.findViewById(com.taltelix.android.R.id.tv_contest_status);
            Context context;
            int colorRes;
            // Matching ignores case. "LIVE" or "live" gives green, "upcoming" gives purple, and
            // any other value falls to red, including "Ended" and a null status, because Kotlin's
            // equals with a null receiver is false against a non-null string.
            if (StringsKt.equals(model.getCurrentStatus(), ContestAdapter.this.liveStatus, true)) {
                context = ((TextView) itemView.findViewById(com.taltelix.android.R.id.tv_contest_status)).getContext();
                colorRes = com.taltelix.android.R.color.green;
            }
            else if (StringsKt.equals(model.getCurrentStatus(), ContestAdapter.this.upcomingStatus, true)) {
                context = ((TextView) itemView.findViewById(com.taltelix.android.R.id.tv_contest_status)).getContext();
                colorRes = com.taltelix.android.R.color.purple;
            }
            else {
                context = ((TextView) itemView.findViewById(com.taltelix.android.R.id.tv_contest_status)).getContext();
                colorRes = com.taltelix.android.R.color.red;
            }
            // The color id is resolved through the status view's context, so it uses that
            // context's resources and theme.
            statusView.setBackgroundColor(ContextCompat.getColor(context, colorRes));
        }

        public
        ContestViewHolder(final View view) {
            super(view);
            // Set once when the holder is created; bind never replaces it, so the same listener
            // serves every contest later bound to this holder.
            view.setOnClickListener(new ContestItemClickListener(this, ContestAdapter.this, view));
        }
    }
}
