package app.contest;

import g.q.e0;
import g.q.f0;
import j.q.b.g_2;

/**
 * Takes the ViewModelStore from the owner that ownerProducer returns. That owner must be an f0, or
 * the cast fails.
 */
public final class OwnerViewModelStoreProducer extends j.q.b.h_2 implements j.q.a.a<e0> {
    public final j.q.a.a ownerProducer;

    @Override
    public e0 a() {
        // The owner is asked for again each time a() runs; it is not cached here.
        e0 viewModelStore = ((f0) ownerProducer.a()).getViewModelStore();
        g_2.d(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }

    public OwnerViewModelStoreProducer(j.q.a.a ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
}
