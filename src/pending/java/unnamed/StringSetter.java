/*
 * Implements StringAction by storing the given string as endpointFromServerConfig on the endpoint
 * config repository.
 */
package unnamed;

final class StringSetter implements StringAction {

    private final EndpointConfigRepository profile;

    public StringSetter(EndpointConfigRepository profile) {
        this.profile = profile;
    }

    @Override
    public final void execute(String endpoint) {
        // Each call overwrites the field, and the previous value is lost.
        profile.endpointFromServerConfig = endpoint;
    }
}
