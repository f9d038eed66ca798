package app.offerwall.ui;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

// view model store of the owner supplied by the producer
public final class OfferWallStoreOwnerProvider extends j.q.b.h_2 implements j.q.a.a<ViewModelStore> {

    public final j.q.a.a ownerProducer;

    public OfferWallStoreOwnerProvider(final j.q.a.a ownerProducer) {
        super(0);

        this.ownerProducer = ownerProducer;
    }

    @Override
    public ViewModelStore a() {

        // The producer is called on every a() call. Its result must cast to ViewModelStoreOwner, or
        // ClassCastException is thrown.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.a()).getViewModelStore();

        return viewModelStore;

    }
}
