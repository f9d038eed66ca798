package app.contest;

import android.widget.TextView;

import app.splash.ViewUtils;
import com.taltelix.android.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the no-data text for true and hides it for false. A null emission throws at
 * booleanValue().
 */
public final class ContestNoDataObserver implements g.q.q {

    public final ContestListFragment fragment;

    public ContestNoDataObserver(ContestListFragment contestListFragment) {
        this.fragment = contestListFragment;
    }

    @Override
    public final void a(Object obj) {
        g.n.c.m_2 fragment = this.fragment;
        Boolean bool = (Boolean) obj;
        int pageStart = ContestListFragment.PAGE_START;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        TextView textView = (TextView) fragment.r0().findViewById(R.id.tv_no_data);
        Intrinsics.checkNotNullExpressionValue(textView, "requireView().tv_no_data");
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        ViewUtils.setVisible(textView, bool.booleanValue());
    }
}
