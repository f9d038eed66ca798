/*
 * Builds a new OfferInviteAdapter on each invoke as a no-argument Kotlin function; the shared
 * INSTANCE is handed to a lazy holder, so the adapter is built on first use.
 */
package com.taltelix.android.offer;

import app.invite.OfferInviteAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InviteAdapterFactory extends Lambda<OfferInviteAdapter> implements Function0<OfferInviteAdapter> {
   public static final InviteAdapterFactory INSTANCE = new InviteAdapterFactory();

   public InviteAdapterFactory() {
      super(0);
   }

   @Override
   public OfferInviteAdapter invoke() {
      return new OfferInviteAdapter();
   }
}
