/*
 * Read-only parts of a server-parsed phone number, found in RemoteContactPhone.phoneNumber. Gson
 * fills the private fields and only getters are exposed; a missing leadingZeros reads as 0 and
 * missing texts as null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class PhoneNumberInfo {
    @SerializedName("national")
    private String national;
    public final String getNational() {
        return this.national;
    }

    @SerializedName("countryCode")
    private String countryCode;
    public final String getCountryCode() {
        return this.countryCode;
    }

    @SerializedName("carrierCode")
    private String carrierCode;
    public final String getCarrierCode() {
        return this.carrierCode;
    }

    @SerializedName("leadingZeros")
    private int leadingZeros;
    public final int getLeadingZeros() {
        return this.leadingZeros;
    }

    @SerializedName("extension")
    private String extension;
    public final String getExtension() {
        return this.extension;
    }
}
