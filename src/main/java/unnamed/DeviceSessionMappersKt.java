package unnamed;

import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 1, 13}, d1 = "\0\u001c\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\0\u001a\n\u0010\0\u001a\u00020\u0001*\u00020\u0002\u001a\n\u0010\u0003\u001a\u00020\u0002*\u00020\u0001*.\u0010\u0004\"\u0014\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u0006\u0012\u0004\u0012\u00020\u00070\u00052\u0014\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u0006\u0012\u0004\u0012\u00020\u00070\u0005\u00a8\u0006\b", d2 = {
        "toDeviceSessionDTO",
        "Lcom/elrefen/managesessions/data/api/DeviceSessionDTO;",
        "Lcom/elrefen/managesessions/data/DeviceSessionData;",
        "toDeviceSessionData",
        "DeviceSessionRepository",
        "Lcom/elrefen/storage/FilterableRepository;",
        "Lcom/elrefen/managesessions/data/ManageSessionError;",
        "",
        "manage-sessions_release"})
public final class DeviceSessionMappersKt {
  public static final DeviceSessionData toDeviceSessionData(DeviceSessionDTO $this$toDeviceSessionData) {
    Intrinsics.checkParameterIsNotNull($this$toDeviceSessionData, "receiver$0");
    String id = $this$toDeviceSessionData.id;
    String deviceType = $this$toDeviceSessionData.deviceType;
    String name = $this$toDeviceSessionData.name;
    long timestamp = Long.parseLong($this$toDeviceSessionData.timestamp);
    String location = $this$toDeviceSessionData.location;
    boolean active = $this$toDeviceSessionData.active;
    return new DeviceSessionData(id, deviceType, name, timestamp, location, active);
  }

  public static final DeviceSessionDTO toDeviceSessionDTO(DeviceSessionData $this$toDeviceSessionDTO) {
    Intrinsics.checkParameterIsNotNull($this$toDeviceSessionDTO, "receiver$0");
    return new DeviceSessionDTO(
        $this$toDeviceSessionDTO.id,
        $this$toDeviceSessionDTO.name,
        String.valueOf($this$toDeviceSessionDTO.timestamp),
        $this$toDeviceSessionDTO.location,
        $this$toDeviceSessionDTO.deviceType,
        $this$toDeviceSessionDTO.active);
  }
}
