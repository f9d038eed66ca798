package com.taltelix.android.contest;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelStore;

import j.q.a.a;
import j.q.b.h_2;

/**
 * Supplies the activity's ViewModelStore, which scopes the view model to this activity.
 */
public final class ContestResultsStoreProvider extends h_2 implements a<ViewModelStore> {
   public final ComponentActivity activity;

   @Override
   public ViewModelStore a() {
      ViewModelStore viewModelStore = activity.getViewModelStore();
      return viewModelStore;
   }

   public ContestResultsStoreProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }
}
