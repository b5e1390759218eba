package unnamed;

import com.google.gson.JsonElement;

/** An error the server reported in the answer's "error" member, with its code, message and data. */
public class ServerApiError extends ApiError {
    public final int code;
    public final String message;
    public final ApiErrorData data;
    public final JsonElement rawData;

    public ServerApiError(int code, String message, ApiErrorData data, JsonElement rawData) {
        this.code = code;
        this.message = message;
        this.data = data;
        this.rawData = rawData;
    }
}
