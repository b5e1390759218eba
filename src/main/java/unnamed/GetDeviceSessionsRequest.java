package unnamed;

/**
 * The sessions of the account on its devices (the Auth service, version 3), as the session management lists them:
 * each with its id, name, last use, location, device type, and whether it is the asking device's own.
 */
@ApiEndpoint(method = "getSessions", service = "Auth", version = "3")
@Internal
public final class GetDeviceSessionsRequest implements ApiRequest<DeviceSessionDTO[]> {
    @Override public final Class<DeviceSessionDTO[]> getResponseClass() {
        return DeviceSessionDTO[].class;
    }
}
