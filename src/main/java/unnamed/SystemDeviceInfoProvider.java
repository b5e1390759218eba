/*
 * Builds a DeviceInfo from the system device name and the Android build's manufacturer and model,
 * read fresh on every call.
 */
package unnamed;

import com.elrefen.messenger.util.SystemUtils;

import android.os.Build;

public final class SystemDeviceInfoProvider implements AccountProvider {

	private final SystemUtils appContext;

	public SystemDeviceInfoProvider(SystemUtils appContext) {
		this.appContext = appContext;
	}

	@Override
	public final DeviceInfo getDeviceInfo() {
		String deviceName = SystemUtils.getDeviceName();
		String manufacturer = Build.MANUFACTURER;
		String model = Build.MODEL;
		return new DeviceInfo(deviceName, manufacturer, model);
	}
}
