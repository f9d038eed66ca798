/*
 * Supplies the host activity's default factory, used with the activity's store so the fragment's
 * HomeViewModel is created by, and shared with, that activity.
 */
package app.offerwall.ui;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.Fragment;

// default view model factory of the host activity
public final class OfferWallViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {

    public final Fragment fragment;

    public OfferWallViewModelFactoryProvider(Fragment offerWallFragment) {
        super(0);
        this.fragment = offerWallFragment;
    }

    @Override
    public ViewModelProvider.Factory invoke() {
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity.
        ComponentActivity activity = this.fragment.requireActivity();
        return activity.getDefaultViewModelProviderFactory();
    }

}
