package unnamed;

/** A session of the user's account as the server lists it. */
public final class DeviceSessionDTO {
    public final String id;
    public final String name;
    public final String timestamp;
    public final String location;
    public final String deviceType;
    public final boolean active;

    public DeviceSessionDTO(String id, String name, String timestamp, String location, String deviceType, boolean active) {
        this.id = id;
        this.name = name;
        this.timestamp = timestamp;
        this.location = location;
        this.deviceType = deviceType;
        this.active = active;
    }
}
