/*
 * Reply of getInternationalSubscriptions: a list of subscription DTOs.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InternationalSubscriptions {
   @SerializedName("subscriptions")
   public List<SubscriptionDto> subscriptions;
}
