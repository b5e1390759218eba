/*
 * Deletes device sessions by converting each domain DeviceSession into a storage-level
 * DeviceSessionData and passing the whole list to the repository in a single delete call. The
 * repository is injected once and reused for every call. The returned promise is the repository's
 * own, so its success, SessionError failure and progress all come from delete.
 */
package unnamed;

import com.elrefen.deferred.Promise;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CloseSessions {

  private final FallbackStorage<DeviceSessionData, SessionError, Unit> repository;

  public CloseSessions(FallbackStorage<DeviceSessionData, SessionError, Unit> repository) {
    Intrinsics.checkParameterIsNotNull(repository, "repository");

    this.repository = repository;
  }


  /**
   * An empty set gives an empty list, which is still passed to delete.
   */
  public final Promise<Unit, SessionError, Unit> execute(Set<DeviceSession> sessions) {
    Intrinsics.checkParameterIsNotNull(sessions, "sessions");

    FallbackStorage<DeviceSessionData, SessionError, Unit> repository = this.repository;
    Set<DeviceSession> list = sessions;
    Iterator<DeviceSession> iterator = list.iterator();

    // The list is sized to the set. Entries follow the set's iteration order, each device type
    // goes through DeviceTypeMapper, and lastUse is stored as its getTime() value.
    Collection<DeviceSessionData> collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
    while (iterator.hasNext()) {
      DeviceSession it = iterator.next();
      DeviceTypeMapper deviceTypeMapper = DeviceTypeMapper.INSTANCE;
      collection.add(
              new DeviceSessionData(it.id, deviceTypeMapper.map(it.type), it.name, it.lastUse.getTime(), it.location, it.current)
      );
    }
    Promise<Unit, SessionError, Unit> promise = repository.delete((List<DeviceSessionData>) collection);
    return promise;
  }

}
