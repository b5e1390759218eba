/*
 * A request with no parameters for getAvailableCountryCodes on the Registration service, version
 * 3. Its reply is parsed into GetAvailableCountryCodesResponse.
 */
package unnamed;

@Internal
@ApiEndpoint(method = "getAvailableCountryCodes", service = "Registration", version = "3")
public final class GetAvailableCountryCodesRequest implements ApiRequest<GetAvailableCountryCodesResponse> {
    @Override
    public final Class<GetAvailableCountryCodesResponse> getResponseClass() {
        return GetAvailableCountryCodesResponse.class;
    }
}
