package unnamed;

import android.content.Context;
import android.os.Build;

import com.google.gson.annotations.SerializedName;

/**
 * Device description sent with syncCommit. Only name is readable outside the class.
 */
public final class DeviceInfo {
    @SerializedName("name")
    public String name;

    @SerializedName("manufacturer")
    private String manufacturer;

    @SerializedName("model")
    private String model;

    public DeviceInfo(String name, String manufacturer, String model) {
        this.name = name;
        this.manufacturer = manufacturer;
        this.model = model;
    }

    /** Whether this device shows maps (a location bubble's MapView): Google Play services are there. */
    public static boolean supportsMaps(Context context) {
        return new GooglePlayUtils(context).isGooglePlayServicesAvailable();
    }

    /** This device's name, as SystemUtils gives it: its manufacturer and model. */
    public static String getDeviceName() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }
}
