package app.offerwall.ui;

import g.q.e0;
import g.q.f0;

// view model store of the owner supplied by the producer
public final class OfferWallStoreOwnerProvider extends j.q.b.h_2 implements j.q.a.a<e0> {

    public final j.q.a.a ownerProducer;

    public OfferWallStoreOwnerProvider(final j.q.a.a ownerProducer) {
        super(0);

        this.ownerProducer = ownerProducer;
    }

    @Override
    public e0 a() {

        // The producer is called on every a() call. Its result must cast to f0, or
        // ClassCastException is thrown.
        e0 viewModelStore = ((f0) this.ownerProducer.a()).getViewModelStore();

        return viewModelStore;

    }
}
