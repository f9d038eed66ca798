package com.taltelix.android.inprogress;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelStore;

import j.q.a.a;
import kotlin.jvm.internal.Intrinsics;
import j.q.b.h_2;

/**
 * Supplies the activity's view model store, so HomeViewModel is scoped to this activity and kept
 * across its recreation.
 */
final class ViewModelStoreGetter2 extends h_2 implements a<ViewModelStore> {
    @Override
    public ViewModelStore a() {
        ViewModelStore viewModelStore = activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }

    private final ComponentActivity activity;

    public ViewModelStoreGetter2(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
