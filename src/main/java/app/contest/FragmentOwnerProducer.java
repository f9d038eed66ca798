/*
 * Returns the fragment given at construction each time it is invoked. ContestListFragment wraps it
 * in OwnerViewModelStoreProducer, so its view model lives in the fragment's own store.
 */
package app.contest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.Fragment;

public final class FragmentOwnerProducer extends Lambda<Fragment> implements Function0<Fragment> {
    public final Fragment fragment;

    @Override
    public Fragment invoke() {
        return fragment;
    }

    public FragmentOwnerProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
