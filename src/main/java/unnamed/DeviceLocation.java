package unnamed;

/** A position of the device, in degrees. */
public final class DeviceLocation {
    public final double latitude;
    public final double longitude;

    public DeviceLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
