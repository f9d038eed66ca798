/*
 * Handles the reply to a contest join request for one contest id. A non-null reply toasts its
 * message when the message has visible text, then opens ContestDetailsActivity with the stored id
 * as the CONTEST_ID extra. A null reply opens nothing and toasts the something_went_wrong string
 * instead. The result variable only records which branch ran, so the fallback toast runs exactly
 * when no reply arrived.
 */
package app.contest;

import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.taltelix.android.R;
import com.taltelix.android.common.TalteLixApplication;
import com.taltelix.android.contest.ContestDetailsActivity;
import com.taltelix.android.models.StatusMessageModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.lifecycle.Observer;
import androidx.fragment.app.Fragment;

public final class ContestRedirectObserver implements Observer<StatusMessageModel> {

    public final ContestListFragment fragment;
    /**
     * Fixed per instance. ContestLoadObserver creates one observer for each join request it sends.
     */
    public final String contestId;

    public ContestRedirectObserver(ContestListFragment contestListFragment, String contestId) {
        this.fragment = contestListFragment;
        this.contestId = contestId;
    }

    @Override
    public final void onChanged(StatusMessageModel statusMessageModel) {
        Unit result;
        Fragment fragment = this.fragment;
        String id = this.contestId;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (statusMessageModel == null) {
            result = null;
        } else {
            String message = statusMessageModel.getMessage();
            // A null message, or one that StringsKt.isBlank rejects, is not toasted. The detail screen still
            // opens.
            if (!(message == null || StringsKt.isBlank(message))) {
                Toast.makeText(TalteLixApplication.appContext, message, Toast.LENGTH_SHORT).show();
            }
            // requireContext() throws IllegalStateException if the fragment is detached when the
            // reply arrives.
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            Intrinsics.checkNotNullParameter(context, "context");
            // String.valueOf never returns null, so this check always passes.
            Intrinsics.checkNotNullParameter(String.valueOf(id), "contestId");
            Intent intent = new Intent(context, ContestDetailsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("CONTEST_ID", String.valueOf(id));
            intent.putExtras(bundle);
            context.startActivity(intent);
            result = Unit.INSTANCE;
        }
        // result is null only on the null-reply branch. Blank error text is skipped by the same
        // isBlank test used for reply messages.
        if (result == null) {
            String errorMessage = fragment.getString(R.string.something_went_wrong);
            if (!(errorMessage == null || StringsKt.isBlank(errorMessage))) {
                Toast.makeText(TalteLixApplication.appContext, errorMessage, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
