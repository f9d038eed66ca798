package app.offerwall.ui;

import kotlin.Pair;
import androidx.lifecycle.Observer;

public final class OfferWallResultObserver implements Observer<Pair> {
    public final OfferWallFragment2 fragment;

    public OfferWallResultObserver(OfferWallFragment2 offerWallFragment) {
        this.fragment = offerWallFragment;
    }

    @Override
    public final void onChanged(Pair pair) {
        // Page results go straight to the view model's onPageLoaded, cast to Pair.
        this.fragment.getViewModel().onResponse(pair);
    }

}
