package app.offerwall.ui;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelProvider;

// default view model factory of the host activity
public final class OfferWallViewModelFactoryProvider extends j.q.b.h_2 implements j.q.a.a<ViewModelProvider.Factory> {

    public final g.n.c.m_2 fragment;

    public OfferWallViewModelFactoryProvider(g.n.c.m_2 offerWallFragment) {
        super(0);
        this.fragment = offerWallFragment;
    }

    /**
     * The activity's default factory creates HomeViewModel when the activity store has none yet.
     */
    @Override
    public ViewModelProvider.Factory a() {
        ComponentActivity activity = this.fragment.p0();
        return activity.getDefaultViewModelProviderFactory();
    }

}
