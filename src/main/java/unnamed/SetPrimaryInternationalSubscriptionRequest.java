/*
 * Voip setPrimaryInternationalSubscription call, version 3, sending the chosen number as msisdn.
 * The reply carries no data, so it is typed as EmptyApiResult.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

@ApiMethod(
   service = "Voip",
   method = "setPrimaryInternationalSubscription",
   version = "3"
)
@Internal
public final class SetPrimaryInternationalSubscriptionRequest implements ApiRequest<EmptyApiResult> {
   @SerializedName("msisdn")
   public String msisdn;

   public SetPrimaryInternationalSubscriptionRequest(String msisdn) {
      this.msisdn = msisdn;
   }

   @Override
   public final Class<EmptyApiResult> getResponseClass() {
      return EmptyApiResult.class;
   }
}
