/*
 * Supplies the fragment it was built with, unchanged, as the owner whose ViewModelStore
 * OfferWallStoreOwnerProvider reads, which scopes OfferWallViewModel to this fragment rather than
 * its activity.
 */
package app.offerwall.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.Fragment;

// supplies the fragment itself as the view model store owner
public final class OfferWallOwnerProvider extends Lambda<Fragment> implements Function0<Fragment> {

    public final Fragment fragment;

    public OfferWallOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Fragment invoke() {

        Fragment offerWallFragment = this.fragment;

        return offerWallFragment;
    }

}
