package com.taltelix.android.earnings;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelProvider;

import j.q.a.a;
import j.q.b.h_2;

/**
 * Supplies the activity's default view model factory when the view model holder asks for it.
 */
final class DefaultFactoryGetter extends h_2 implements a<ViewModelProvider.Factory> {
    @Override
    public ViewModelProvider.Factory a() {
        return activity.getDefaultViewModelProviderFactory();
    }

    private final ComponentActivity activity;

    public DefaultFactoryGetter(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
