/*
 * A request with no parameters for initRegistration on Globalregistration, version 3. Its reply is
 * parsed into InitRegistrationResponse.
 */
package unnamed;

@ApiEndpoint(method = "initRegistration", service = "Globalregistration", version = "3")
public final class InitRegistrationRequest implements ApiRequest<InitRegistrationResponse> {
    @Override
    public final Class<InitRegistrationResponse> getResponseClass() {
        return InitRegistrationResponse.class;
    }
}
