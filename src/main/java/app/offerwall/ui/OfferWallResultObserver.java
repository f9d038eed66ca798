/*
 * Observes the LiveData returned by the fragment's first loadNextPage call and hands each page
 * result on; the fragment attaches it only while offersLiveData is still null.
 */
package app.offerwall.ui;

import kotlin.Pair;
import androidx.lifecycle.Observer;

public final class OfferWallResultObserver implements Observer<Pair> {
    public final ShareAndEarnFragment fragment;

    public OfferWallResultObserver(ShareAndEarnFragment offerWallFragment) {
        this.fragment = offerWallFragment;
    }

    @Override
    public final void onChanged(Pair pair) {
        // Page results go straight to the view model's onResponse.
        this.fragment.getViewModel().onResponse(pair);
    }

}
