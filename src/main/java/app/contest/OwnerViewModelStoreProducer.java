package app.contest;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Intrinsics;

/**
 * Takes the ViewModelStore from the owner that ownerProducer returns. That owner must be an ViewModelStoreOwner, or
 * the cast fails.
 */
public final class OwnerViewModelStoreProducer extends j.q.b.h_2 implements j.q.a.a<ViewModelStore> {
    public final j.q.a.a ownerProducer;

    @Override
    public ViewModelStore a() {
        // The owner is asked for again each time a() runs; it is not cached here.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.a()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }

    public OwnerViewModelStoreProducer(j.q.a.a ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
}
