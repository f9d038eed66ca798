package app.offerwall.ui;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// view model store of the host activity
public final class OfferWallViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {

    public final g.n.c.m_2 fragment;

    public OfferWallViewModelStoreProvider(g.n.c.m_2 offerWallFragment) {
        super(0);
        this.fragment = offerWallFragment;
    }

    /**
     * This uses the activity's store, so a HomeViewModel obtained through it is shared with the
     * activity and any fragment using that store.
     */
    @Override
    public ViewModelStore invoke() {
        ComponentActivity activity = this.fragment.p0();
        ViewModelStore viewModelStore = activity.getViewModelStore();
        return viewModelStore;
    }

}
