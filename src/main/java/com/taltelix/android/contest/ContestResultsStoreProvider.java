package com.taltelix.android.contest;

import androidx.activity.ComponentActivity;

import g.q.e0;

import j.q.a.a;
import j.q.b.h_2;

/**
 * Supplies the activity's ViewModelStore, which scopes the view model to this activity.
 */
public final class ContestResultsStoreProvider extends h_2 implements a<e0> {
   public final ComponentActivity activity;

   @Override
   public e0 a() {
      e0 viewModelStore = activity.getViewModelStore();
      return viewModelStore;
   }

   public ContestResultsStoreProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }
}
