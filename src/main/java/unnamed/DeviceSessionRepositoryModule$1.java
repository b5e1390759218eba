package unnamed;

import kotlin.jvm.functions.Function1;

/** A server's session as the repository's data (the manage-sessions repository's storage level). */
public final class DeviceSessionRepositoryModule$1 implements Function1<DeviceSessionDTO, DeviceSessionData> {
    public static final DeviceSessionRepositoryModule$1 INSTANCE = new DeviceSessionRepositoryModule$1();

    @Override
    public DeviceSessionData invoke(DeviceSessionDTO session) {
        return DeviceSessionMappersKt.toDeviceSessionData(session);
    }
}
