/*
 * Zero-argument Kotlin function that opens the offer detail activity's share dialog and returns
 * Unit; OfferDetailObserver hands it to each StepAdapter.
 */
package app.offer;

import com.taltelix.android.offer.OfferDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OfferDetailRefreshAction extends Lambda<Unit> implements Function0<Unit> {
    public final OfferDetailActivity activity;

    public OfferDetailRefreshAction(OfferDetailActivity offerDetailActivity) {
        // Arity 0 matches Function0.
        super(0);
        this.activity = offerDetailActivity;
    }

    @Override
    public Unit invoke() {
        OfferDetailActivity offerDetailActivity = this.activity;
        offerDetailActivity.showShareDialog();
        return Unit.INSTANCE;
    }
}
