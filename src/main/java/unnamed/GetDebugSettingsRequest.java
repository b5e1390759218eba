/*
 * Bodyless Settings getDebugSettings call, version 3, whose reply is typed as DebugSettings.
 */
package unnamed;

@ApiMethod(
   service = "Settings",
   method = "getDebugSettings",
   version = "3"
)
@Internal
public final class GetDebugSettingsRequest implements ApiRequest<DebugSettings> {
   @Override
   public final Class<DebugSettings> getResponseClass() {
      return DebugSettings.class;
   }
}
