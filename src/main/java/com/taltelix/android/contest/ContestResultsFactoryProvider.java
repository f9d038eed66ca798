/*
 * Supplies the activity's default ViewModelProvider.Factory on demand, as the factory argument of
 * the ViewModelLazy in ContestResultsActivity.
 */
package com.taltelix.android.contest;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContestResultsFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
   public final ComponentActivity activity;

   @Override
   public ViewModelProvider.Factory invoke() {
      return activity.getDefaultViewModelProviderFactory();
   }

   public ContestResultsFactoryProvider(ComponentActivity activity) {
      // Arity 0 matches the argument-free invoke of Function0.
      super(0);
      this.activity = activity;
   }
}
