package unnamed;

import com.google.gson.JsonElement;

/** The ServerApiError that ApiResponseMapper builds from an answer's "error" member. */
public final class CodedApiError extends ServerApiError {
    public CodedApiError(int code, String message, ApiErrorData data, JsonElement rawData) {
        super(code, message, data, rawData);
    }
}
