package unnamed;

import com.elrefen.neo.core.Neo;

/**
 * The Appconfig service: the application config for one device, fetched through Neo. The call
 * blocks; SessionConfigUpdater runs it as a login or background task.
 */
public final class SessionModelSource implements AppConfigApi {
    private final Neo neo;

    public SessionModelSource(Neo neo) {
        this.neo = neo;
    }

    @Override
    public Either<ApiError, ApplicationConfig> fetchAppConfig(String deviceId) {
        return neo.submit(new GetApplicationConfigRequest(deviceId));
    }
}
