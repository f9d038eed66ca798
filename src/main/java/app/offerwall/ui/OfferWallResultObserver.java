package app.offerwall.ui;

import kotlin.Pair;

public final class OfferWallResultObserver implements g.q.q {
    public final OfferWallFragment2 fragment;

    public OfferWallResultObserver(OfferWallFragment2 offerWallFragment) {
        this.fragment = offerWallFragment;
    }

    @Override
    public final void a(Object obj) {
        // Page results go straight to the view model's onPageLoaded, cast to Pair.
        this.fragment.getViewModel().onResponse((Pair) obj);
    }

}
