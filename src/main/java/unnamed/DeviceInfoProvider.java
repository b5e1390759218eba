/*
 * Declares queries for device name, user agent, tablet flag and SDK level.
 */
package unnamed;

public interface DeviceInfoProvider {

    String getDeviceName();

    String getUserAgent();

    @Deprecated boolean isTablet();

    int getSdkVersion();
}
