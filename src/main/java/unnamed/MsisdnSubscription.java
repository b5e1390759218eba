/*
 * Immutable pair of a phone number and whether it is the primary subscription.
 */
package unnamed;

public final class MsisdnSubscription {
   public final String msisdn;
   public final boolean isPrimary;

   public MsisdnSubscription(String msisdn, boolean isPrimary) {
      this.msisdn = msisdn;
      this.isPrimary = isPrimary;
   }
}
