package unnamed;

/**
 * Holds the flag store read and written by PhoneInfoSender.
 */
public final class PermissionGatewayHolder {
    PhoneInfoFlagStore gateway;

    public PermissionGatewayHolder(PhoneInfoFlagStore phoneInfoFlagStoreModule) {
        this.gateway = phoneInfoFlagStoreModule;
    }
}
