package unnamed;

/**
 * Gives callers the device's description (its name, manufacturer and model) that the phone book is
 * signed and committed with.
 */
public interface AccountProvider {
    DeviceInfo getDeviceInfo();
}
