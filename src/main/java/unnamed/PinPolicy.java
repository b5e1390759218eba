/*
 * Gson model of two flags, read from the JSON keys showSetPin and isMandatory.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class PinPolicy {

    @SerializedName("showSetPin")
    public boolean showSetPin;

    @SerializedName("isMandatory")
    public boolean mandatory;
}
