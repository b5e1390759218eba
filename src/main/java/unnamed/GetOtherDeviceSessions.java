package unnamed;

import com.elrefen.deferred.Promise;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The account's sessions on other devices: those of the repository that are not this one. */
public final class GetOtherDeviceSessions {
    private final FallbackStorage<DeviceSessionData, SessionError, Unit> repository;

    public GetOtherDeviceSessions(FallbackStorage<DeviceSessionData, SessionError, Unit> repository) {
        this.repository = repository;
    }

    public final Promise<Collection<DeviceSession>, SessionError, Unit> execute() {
        return DeferredBinder.map(repository.getAll(), ExecutionContext.Local.Immediate.INSTANCE,
                new Function1<Collection<DeviceSessionData>, Collection<DeviceSession>>() {
                    @Override
                    public Collection<DeviceSession> invoke(Collection<DeviceSessionData> sessions) {
                        List<DeviceSession> others = new ArrayList<>();
                        for (DeviceSessionData it : sessions) {
                            if (!it.active) {
                                others.add(new DeviceSession(it.id, DeviceTypeMapper.INSTANCE.map(it.deviceType), it.name,
                                        false, it.location, new Date(it.timestamp)));
                            }
                        }
                        return others;
                    }
                });
    }
}
