/*
 * Asks the server for an installation's sync setting and turns the reply into a PIMSyncInfo. A
 * SyncInfoRequest is sent through neo. A successful response maps to ENABLED,
 * DISABLED_BUT_SHOULD_ASK_USER or DISABLED. An API error is logged and maps to UNDEFINED. Both
 * handlers return an already resolved promise, so callers see errors as UNDEFINED rather than as a
 * rejection.
 */
package unnamed;

import com.elrefen.commons.log.Logger;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.pim.domain.PIMSyncInfo;
import com.elrefen.messenger.util.SystemUtils;
import com.elrefen.neo.core.Neo;

final class PimSyncApiClient implements SyncInfoClient {

    private final Neo neo;
    private final ContactSerializer mapper;
    private final SystemUtils systemUtils;
    private final BuildFlavor dataSource;
    private final DeferredFactory deferredFactory;

    public PimSyncApiClient(
            Neo neo,
            ContactSerializer mapper,
            SystemUtils systemUtils,
            BuildFlavor dataSource,
            DeferredFactory deferredFactory
    ) {
        this.neo = neo;
        this.mapper = mapper;
        this.systemUtils = systemUtils;
        this.dataSource = dataSource;
        this.deferredFactory = deferredFactory;
    }

    @Override
    public final Promise<PIMSyncInfo, Void, Void> getSyncInfo(String installationId) {
        // pipeOrFail replaces the request's promise with the one returned by whichever handler
        // runs.
        return neo.request(new SyncInfoRequest(installationId))
                .pipeOrFail(
                        syncInfoResponse -> onSyncInfoResponse(syncInfoResponse),
                        apiError -> onSyncInfoError(apiError)
                );
    }

    private Promise onSyncInfoResponse(SyncInfoResponse syncInfoResponse) {
        PIMSyncInfo info;
        // autoSync wins over askToSync. Both true gives ENABLED; only askToSync true gives
        // DISABLED_BUT_SHOULD_ASK_USER; both false gives DISABLED.
        if (syncInfoResponse.autoSync) {
            info = PIMSyncInfo.ENABLED;
        } else if (syncInfoResponse.askToSync) {
            info = PIMSyncInfo.DISABLED_BUT_SHOULD_ASK_USER;
        } else {
            info = PIMSyncInfo.DISABLED;
        }
        return deferredFactory.create().resolve(info);
    }

    private Promise onSyncInfoError(ApiError apiError) {
        // The error detail survives only in this log line, because callers receive just UNDEFINED.
        Logger.e("PIMSyncAPIClientImpl", ApiErrorKt.toLogMessage(apiError));
        return deferredFactory.create().resolve(PIMSyncInfo.UNDEFINED);
    }
}
