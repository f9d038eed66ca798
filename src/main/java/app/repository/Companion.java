/*
 * Holds a static INSTANCE slot that stays null until some code assigns it.
 */
package app.repository;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Companion {
   public static Companion INSTANCE;

   /**
    * The marker argument is ignored.
    */
   public Companion(DefaultConstructorMarker marker) {
   }
}
