package unnamed;

import com.elrefen.managesessions.domain.DeviceType;

import java.util.Locale;

/** A session's device type between the domain and the repository's data (its name in lower case). */
public final class DeviceTypeMapper {
    public static final DeviceTypeMapper INSTANCE = new DeviceTypeMapper();

    private DeviceTypeMapper() {
    }

    public final String map(DeviceType type) {
        return type.name().toLowerCase(Locale.ROOT);
    }

    public final DeviceType map(String type) {
        return DeviceType.valueOf(type.toUpperCase(Locale.ROOT));
    }
}
