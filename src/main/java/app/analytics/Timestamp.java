/*
 * Wraps one immutable long in a final class.
 */
package app.analytics;

public final class Timestamp {
   public final long value;

   public Timestamp(long value) {
      this.value = value;
   }
}
