/*
 * API request descriptor for the Voip method registerVoiceFiltersUsageShown, version 3, which
 * expects an empty result.
 */
package unnamed;

@ApiMethod(service = "Voip", version = "3", method = "registerVoiceFiltersUsageShown")
@Internal
public final class MarkFiltersShownRequest implements ApiRequest<EmptyApiResult> {

    @Override
    public final Class<EmptyApiResult> getResponseClass() {
        return EmptyApiResult.class;
    }
}
