package app.offerwall.ui;

public final class OfferWallResultObserver implements g.q.q {
    public final OfferWallFragment2 fragment;

    public OfferWallResultObserver(OfferWallFragment2 offerWallFragment) {
        this.fragment = offerWallFragment;
    }

    @Override
    public final void a(Object obj) {
        // Page results go straight to the view model's onPageLoaded, cast to j.f_2.
        this.fragment.getViewModel().onPageLoaded((j.f_2) obj);
    }

}
