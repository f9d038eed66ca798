package com.taltelix.android.contest;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelProvider;

import j.q.a.a;
import j.q.b.h_2;

/**
 * Supplies the activity's default ViewModel factory when the view model is first built.
 */
public final class ContestResultsFactoryProvider extends h_2 implements a<ViewModelProvider.Factory> {
   public final ComponentActivity activity;

   @Override
   public ViewModelProvider.Factory a() {
      return activity.getDefaultViewModelProviderFactory();
   }

   public ContestResultsFactoryProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }
}
