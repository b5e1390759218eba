/*
 * Bodyless Voip getInternationalSubscriptions call, version 3; getResponseClass types the reply as
 * InternationalSubscriptions.
 */
package unnamed;

@ApiMethod(
   service = "Voip",
   method = "getInternationalSubscriptions",
   version = "3"
)
@Internal
public final class GetInternationalSubscriptionsRequest implements ApiRequest<InternationalSubscriptions> {
   @Override
   public final Class<InternationalSubscriptions> getResponseClass() {
      return InternationalSubscriptions.class;
   }
}
