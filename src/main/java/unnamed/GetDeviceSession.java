/*
 * Builds a DeviceSession for the current device and returns it inside a promise that is already
 * resolved. The session gets its unique id from the system information provider, the fixed type
 * SMARTPHONE, and the name from the static SystemUtils.getDeviceName. A new deferred comes from
 * the factory on each call.
 */
package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.managesessions.domain.DeviceType;
import com.elrefen.messenger.util.SystemUtils;
import kotlin.jvm.internal.Intrinsics;

public final class GetDeviceSession {

  private final DeferredFactory deferredFactory;
  private final SystemInformationProvider systemInformationProvider;
  private final SystemUtils systemUtils;

  public GetDeviceSession(
          DeferredFactory deferredFactory,
          SystemInformationProvider systemInformationProvider,
          SystemUtils systemUtils
  ) {
    Intrinsics.checkParameterIsNotNull(deferredFactory, "deferredFactory");

    Intrinsics.checkParameterIsNotNull(systemInformationProvider, "systemInformationProvider");

    Intrinsics.checkParameterIsNotNull(systemUtils, "systemUtils");

    this.deferredFactory = deferredFactory;
    this.systemInformationProvider = systemInformationProvider;
    this.systemUtils = systemUtils;
  }


  /**
   * The promise is raw, and resolve's result is cast because resolve is typed as Deferred.
   */
  public final Promise execute() {
    Deferred2 deferred = deferredFactory.build();

    Deferred resolve = deferred.resolve(
            new DeviceSession(systemInformationProvider.getUniqueDeviceId(),
                    DeviceType.SMARTPHONE,
                    SystemUtils.getDeviceName()
            )
    );

    return (Promise) resolve;
  }

}
