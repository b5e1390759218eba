package unnamed;

/**
 * Fetches the application config for one device id.
 */
public interface AppConfigApi {

    /**
     * The result is an Either typed by ApiError and ApplicationConfig.
     */
    Either<ApiError, ApplicationConfig> fetchAppConfig(String deviceId);

}
