package app.offerwall.ui;

import androidx.activity.ComponentActivity;

import g.q.e0;

// view model store of the host activity
public final class OfferWallViewModelStoreProvider extends j.q.b.h_2 implements j.q.a.a<e0> {

    public final g.n.c.m_2 fragment;

    public OfferWallViewModelStoreProvider(g.n.c.m_2 offerWallFragment) {
        super(0);
        this.fragment = offerWallFragment;
    }

    /**
     * This uses the activity's store, so a HomeViewModel obtained through it is shared with the
     * activity and any fragment using that store.
     */
    @Override
    public e0 a() {
        ComponentActivity activity = this.fragment.p0();
        e0 viewModelStore = activity.getViewModelStore();
        return viewModelStore;
    }

}
