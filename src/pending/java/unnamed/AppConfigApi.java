package unnamed;

/**
 * Fetches the application config for one device id.
 */
public interface AppConfigApi {

    /**
     * The result is a cil typed by ApiError and ApplicationConfig.
     */
    cil<ApiError, ApplicationConfig> fetchAppConfig(String deviceId);

}
