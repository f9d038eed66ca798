package app.contest;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.internal.Intrinsics;

/**
 * Supplies the hosting activity's ViewModelStore, so view models taken from it outlive this
 * fragment and are shared with the activity.
 */
public final class ActivityViewModelStoreProducer extends j.q.b.h_2 implements j.q.a.a<ViewModelStore> {
    public final g.n.c.m_2 fragment;

    @Override
    public ViewModelStore a() {
        ComponentActivity activity = fragment.p0();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        ViewModelStore viewModelStore = activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }

    public ActivityViewModelStoreProducer(g.n.c.m_2 fragment) {
        super(0);
        this.fragment = fragment;
    }
}
