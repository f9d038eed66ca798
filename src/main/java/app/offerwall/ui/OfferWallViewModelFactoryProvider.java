package app.offerwall.ui;

import androidx.activity.ComponentActivity;

import g.q.a0;

// default view model factory of the host activity
public final class OfferWallViewModelFactoryProvider extends j.q.b.h_2 implements j.q.a.a<a0> {

    public final g.n.c.m_2 fragment;

    public OfferWallViewModelFactoryProvider(g.n.c.m_2 offerWallFragment) {
        super(0);
        this.fragment = offerWallFragment;
    }

    /**
     * The activity's default factory creates HomeViewModel when the activity store has none yet.
     */
    @Override
    public a0 a() {
        ComponentActivity activity = this.fragment.p0();
        return activity.getDefaultViewModelProviderFactory();
    }

}
