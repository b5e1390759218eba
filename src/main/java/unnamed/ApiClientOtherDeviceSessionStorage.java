package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.neo.core.Neo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;

/**
 * The account's sessions as the server keeps them (the manage-sessions repository's storage): listed, and closed one
 * by one by their id (Auth closeSession). The server makes the sessions, so a put stores nothing. Failures come as the
 * session management's errors (connectivity or unknown).
 */
public final class ApiClientOtherDeviceSessionStorage implements FilterableStorage<DeviceSessionDTO, SessionError, Unit> {
    private final Neo neo;
    private final DeferredFactory deferredFactory;

    public ApiClientOtherDeviceSessionStorage(Neo neo, DeferredFactory deferredFactory) {
        this.neo = neo;
        this.deferredFactory = deferredFactory;
    }

    @Override
    public Promise<Collection<DeviceSessionDTO>, SessionError, Unit> getElements() {
        DeferredObject<Collection<DeviceSessionDTO>, SessionError, Unit> deferred = deferredFactory.create();
        neo.request(new GetDeviceSessionsRequest())
                .onDone(sessions -> deferred.resolve(Arrays.asList(sessions)))
                .onFail(error -> deferred.reject(ManageErrorMapperKt.toManageError(error)));
        return deferred;
    }

    @Override
    public Promise<Unit, SessionError, Unit> put(Collection<? extends DeviceSessionDTO> elements) {
        return FilterableStorage.DefaultImpls.getStorageResolvedPromise(deferredFactory);
    }

    /** Closes the sessions in order; the first one the server refuses ends it with its error. */
    @Override
    public Promise<Unit, SessionError, Unit> delete(Collection<? extends DeviceSessionDTO> elements) {
        DeferredObject<Unit, SessionError, Unit> deferred = deferredFactory.create();
        close(new ArrayList<>(elements), deferred);
        return deferred;
    }

    private void close(List<DeviceSessionDTO> left, DeferredObject<Unit, SessionError, Unit> deferred) {
        if (left.isEmpty()) {
            deferred.resolve(Unit.INSTANCE);
            return;
        }
        neo.request(new CloseSessionRequest(left.get(0).id))
                .onDone(closed -> close(left.subList(1, left.size()), deferred))
                .onFail(error -> deferred.reject(ManageErrorMapperKt.toManageError(error)));
    }
}
