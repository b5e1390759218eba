/*
 * Gson model of an error object, exposing its "code" string read-only.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class ErrorInfo {
    @SerializedName("code")
    private String code;

    public final String getCode() {
        return this.code;
    }
}
