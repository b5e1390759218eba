package unnamed;

import kotlin.jvm.functions.Function1;

/** The repository's session as the server's DTO (the manage-sessions repository's storage level). */
public final class DeviceSessionRepositoryModule$2 implements Function1<DeviceSessionData, DeviceSessionDTO> {
    public static final DeviceSessionRepositoryModule$2 INSTANCE = new DeviceSessionRepositoryModule$2();

    @Override
    public DeviceSessionDTO invoke(DeviceSessionData session) {
        return DeviceSessionMappersKt.toDeviceSessionDTO(session);
    }
}
