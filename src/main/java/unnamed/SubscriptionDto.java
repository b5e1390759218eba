/*
 * Gson-read subscription: a phone number and whether it is primary.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class SubscriptionDto {
   @SerializedName("isPrimary")
   public boolean isPrimary;
   @SerializedName("msisdn")
   public String msisdn;

   public SubscriptionDto() {
   }
}
