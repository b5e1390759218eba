/*
 * Settings contract for an SDK: setup with a Context, app id and string list, region and log-level
 * setters, and getters for identifiers, retry count, timeout, stored values, storage directory,
 * logger, network client and notification store.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;

public interface SdkSettings {
    int getRetryCount();

    String getApiKey();
    void setup(Context context, String appId, ArrayList<String> eventWhitelist);
    File getStorageDir(Context context);

    void setRegion(String region);
    void setLogLevel(int logLevel);

    String getValue(String key, String defaultValue);

    int getTimeout();


    String getRegion();

    SdkLogger getLogger();
    String getAppVersion();

    String getDeviceId();

    NetworkClient getNetwork();

    NotificationConfig getStore();
    String getUserId();
}
