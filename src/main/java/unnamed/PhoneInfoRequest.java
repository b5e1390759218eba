package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The JSON keys come from SerializedName, so renaming the fields doesn't change the payload. The
 * icc key holds the value passed as icciid.
 */
@ApiMethod(method = "sendPhoneInfo", service = "Appphoneinfo", endpoint = "3")
@Internal
public final class PhoneInfoRequest implements ApiRequest<EmptyApiResult> {
    @SerializedName("userId")
    public String userId;
    @SerializedName("imei")
    public String imei;
    @SerializedName("imsi")
    public String imsi;
    @SerializedName("icc")
    public String icc;
    @SerializedName("model")
    public String model;
    @SerializedName("manufacturer")
    public String manufacturer;

    public PhoneInfoRequest(String userId, String imei, String imsi, String icciid, String model, String manufacturer) {
        this.userId = userId;
        this.imei = imei;
        this.imsi = imsi;
        this.icc = icciid;
        this.model = model;
        this.manufacturer = manufacturer;
    }

    @Override
    public final Class<EmptyApiResult> getResponseClass() {
        return EmptyApiResult.class;
    }
}
