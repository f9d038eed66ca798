/*
 * Supplies the activity's ViewModelStore on demand, as the store argument of the ViewModelLazy in
 * ContestResultsActivity, so the ViewModel is kept in that activity's store.
 */
package com.taltelix.android.contest;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContestResultsStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
   public final ComponentActivity activity;

   @Override
   public ViewModelStore invoke() {
      ViewModelStore viewModelStore = activity.getViewModelStore();
      return viewModelStore;
   }

   public ContestResultsStoreProvider(ComponentActivity activity) {
      // Arity 0 matches the argument-free invoke of Function0.
      super(0);
      this.activity = activity;
   }
}
