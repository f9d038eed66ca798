/*
 * Only a static instance field, which is null until some code assigns it.
 */
package app.repository;

public final class Companion2 {
   public static Companion2 instance;
}
