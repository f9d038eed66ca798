// Stand-in for shrunk statics: f is createViewModelLazy for a fragment (a null factory producer
// takes the fragment's default factory), h is Navigation.findNavController.
package g.n;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import g.q.y;
import j.d_2;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class a {
    public static <VM extends ViewModel> d_2<VM> f(Fragment fragment, KClass<VM> viewModelClass,
                                                   Function0<ViewModelStore> storeProducer,
                                                   Function0<ViewModelProvider.Factory> factoryProducer) {
        return new y<>(viewModelClass, storeProducer, factoryProducer != null ? factoryProducer
                : fragment::getDefaultViewModelProviderFactory);
    }

    public static NavController h(Activity activity, int viewId) {
        return Navigation.findNavController(activity, viewId);
    }
}
