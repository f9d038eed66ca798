package app.offerwall.ui;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// view model store of the owner supplied by the producer
public final class OfferWallStoreOwnerProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {

    public final Function0 ownerProducer;

    public OfferWallStoreOwnerProvider(final Function0 ownerProducer) {
        super(0);

        this.ownerProducer = ownerProducer;
    }

    @Override
    public ViewModelStore invoke() {

        // The producer is called on every invoke() call. Its result must cast to ViewModelStoreOwner, or
        // ClassCastException is thrown.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();

        return viewModelStore;

    }
}
