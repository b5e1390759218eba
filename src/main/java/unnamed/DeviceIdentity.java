/*
 * Identifiable whose id is the device name from DeviceInfoProvider, read afresh on every getId()
 * call.
 */
package unnamed;

public final class DeviceIdentity implements Identifiable {
    private final DeviceInfoProvider source;

    public DeviceIdentity(DeviceInfoProvider source) {
        this.source = source;
    }

    @Override
    public final String getId() {
        return source.getDeviceName();
    }
}
