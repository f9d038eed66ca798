/*
 * Runs with a yes/no answer about joining a contest. Only a true answer sends the contest's id to
 * the adapter's join listener, and false does nothing. It returns Unit in both cases, as a Kotlin
 * Function1 must.
 */
package app.contest;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import com.taltelix.android.models.ContestListModel;
import kotlin.jvm.internal.Lambda;

public final
class JoinConfirmAction
    extends Lambda<Unit>
    implements Function1<Boolean, Unit> {
    public final ContestAdapter adapter;
    public final ContestListModel contest;

    public JoinConfirmAction(final ContestAdapter adapter, final ContestListModel contest) {
        super(1);
        this.adapter = adapter;
        this.contest = contest;
    }

    @Override
    public Unit invoke(final Boolean confirmed) {
        // The Boolean is unboxed here, so the argument must not be null.
        if (confirmed) {
            this.adapter.joinListener.onJoinClick(this.contest.getId());
        }
        return Unit.INSTANCE;
    }
}
