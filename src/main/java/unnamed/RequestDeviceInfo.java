package unnamed;

import com.google.gson.annotations.SerializedName;

public final class RequestDeviceInfo {

    @SerializedName("interfaceLanguage")
    String interfaceLanguage;

    /** Android ID read from Settings.Secure.ANDROID_ID, or "0" on an emulator without one. */
    @SerializedName("deviceId")
    String deviceId;

    /**
     * The label of DeviceType TABLET or PHONE, assigned after construction.
     */
    @SerializedName("type")
    String type;
}
