/*
 * API request descriptor for the Voip method getVoipSoundsAndFilters, version 3, whose response is
 * read into SoundsAndFiltersResponse.
 */
package unnamed;

@ApiMethod(service = "Voip", version = "3", method = "getVoipSoundsAndFilters")
@Internal
public final class GetSoundsAndFiltersRequest implements ApiRequest<SoundsAndFiltersResponse> {

    @Override
    public final Class<SoundsAndFiltersResponse> getResponseClass() {
        return SoundsAndFiltersResponse.class;
    }
}
