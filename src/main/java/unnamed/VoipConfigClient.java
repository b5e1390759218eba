/*
 * Fetches the VoIP call config from the server for this device. fetchConfig sends a
 * VoipConfigRequest tagged with the device id and returns a promise. On success the response is
 * converted by the flags mapper; on failure the ApiError is logged and replaced by a plain
 * Exception.
 */
package unnamed;

import com.elrefen.commons.log.Logger;
import com.elrefen.deferred.Promise;
import com.elrefen.neo.core.Neo;

public final class VoipConfigClient implements VoipConfigSource {
    private final VoipFlagsMapper flagsMapper;
    private final AndroidDeviceInfo deviceInfo;
    private final Neo neo;

    VoipConfigClient(VoipFlagsMapper flagsMapper, Neo neo, AndroidDeviceInfo deviceInfo) {
        this.flagsMapper = flagsMapper;
        this.neo = neo;
        this.deviceInfo = deviceInfo;
    }

    @Override
    public final Promise<VoipCallConfig, Exception, Void> fetchConfig() {
        // The device id is read on every fetch rather than cached.
        VoipConfigRequest request = new VoipConfigRequest(deviceInfo.deviceIdGenerator.getDeviceId());
        return neo.request(request)
                .thenOrFail(flagsMapper::toVoipCallConfig, VoipConfigClient::toException);
    }

    /**
     * The returned Exception has no message or cause, so the error details survive only in the log
     * line.
     */
    private static Exception toException(ApiError error) {
        Logger.e("VoipApiClient", "Error getVoipConfig: " + ApiErrorKt.toLogMessage(error));
        return new Exception();
    }
}
