package app.contest;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the activity's default view model factory. It is used together with
 * ActivityViewModelStoreProducer for HomeViewModel.
 */
public final class ActivityViewModelFactoryProducer extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final g.n.c.m_2 fragment;

    @Override
    public ViewModelProvider.Factory invoke() {
        ComponentActivity activity = fragment.p0();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        return activity.getDefaultViewModelProviderFactory();
    }

    public ActivityViewModelFactoryProducer(g.n.c.m_2 fragment) {
        super(0);
        this.fragment = fragment;
    }
}
