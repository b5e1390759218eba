package unnamed;

import com.elrefen.managesessions.domain.DeviceType;

import java.util.Date;

/** One session of the user's account: the device it runs on, where and when it was last used. */
public final class DeviceSession {
    public final String id;
    public final DeviceType type;
    public final String name;
    public final boolean current;
    public final String location;
    public final Date lastUse;

    public DeviceSession(String id, DeviceType type, String name, boolean current, String location, Date lastUse) {
        this.id = id;
        this.type = type;
        this.name = name;
        this.current = current;
        this.location = location;
        this.lastUse = lastUse;
    }

    /** This device's own session. */
    public DeviceSession(String id, DeviceType type, String name) {
        this(id, type, name, true, null, new Date());
    }
}
