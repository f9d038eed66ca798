// Stand-in for the shrunk name of androidx.lifecycle.ViewModelLazy: hands on to the real one.
package g.q;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import j.d_2;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public class y<VM extends ViewModel> implements d_2<VM> {
    private final ViewModelLazy<VM> lazy;

    public y(KClass<VM> viewModelClass, Function0<ViewModelStore> storeProducer,
             Function0<ViewModelProvider.Factory> factoryProducer) {
        lazy = new ViewModelLazy<>(viewModelClass, storeProducer, factoryProducer);
    }

    @Override
    public VM getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
