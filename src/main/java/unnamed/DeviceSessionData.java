package unnamed;

/** A session of the user's account as the manage-sessions repository holds it. */
public final class DeviceSessionData {
    public final String id;
    public final String deviceType;
    public final String name;
    public final long timestamp;
    public final String location;
    public final boolean active;

    public DeviceSessionData(String id, String deviceType, String name, long timestamp, String location, boolean active) {
        this.id = id;
        this.deviceType = deviceType;
        this.name = name;
        this.timestamp = timestamp;
        this.location = location;
        this.active = active;
    }
}
