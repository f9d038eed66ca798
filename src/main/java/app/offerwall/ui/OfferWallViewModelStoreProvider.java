/*
 * Returns the host activity's ViewModelStore, so the HomeViewModel built through
 * shareViewModelLazy is kept in the activity's scope and can outlive this fragment.
 */
package app.offerwall.ui;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.Fragment;

// view model store of the host activity
public final class OfferWallViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {

    public final Fragment fragment;

    public OfferWallViewModelStoreProvider(Fragment offerWallFragment) {
        super(0);
        this.fragment = offerWallFragment;
    }

    @Override
    public ViewModelStore invoke() {
        // Called lazily; the fragment must be attached by then, since requireActivity throws
        // otherwise.
        ComponentActivity activity = this.fragment.requireActivity();
        ViewModelStore viewModelStore = activity.getViewModelStore();
        return viewModelStore;
    }

}
