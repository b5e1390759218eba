/*
 * Maps a raw HttpResponse2 into an Either. Connectivity failures, unauthorized replies, HTTP
 * errors, empty or unparsable bodies all become a Left ApiError. Otherwise the body must be a JSON
 * object whose error member (code, message, optional data) gives a CodedApiError, or whose result
 * member is deserialized into the requested class as a Right.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.elrefen.commons.log.Logger;
import com.elrefen.json.Json;

public final class ApiResponseMapper {
    /**
     * Static, so it applies to every mapper. While true, every response maps to
     * ConnectivityApiError.
     */
    private static boolean offlineMode;
    private final Json json;
    private final JsonParser jsonParser;

    public ApiResponseMapper(Json json, JsonParser jsonParser) {
        this.json = json;
        this.jsonParser = jsonParser;
    }

    public final <R> Either<ApiError, R> mapResponse(HttpResponse2 response, Class<R> responseClass) {
        Either<ApiError, R> result;
        // A response code of -1 is treated the same as offline mode.
        if(response.responseCode == -1 || offlineMode) {
            result = (Either) Either.left(new ConnectivityApiError());
        } else if(response.isUnauthorized()) {
            result = (Either) Either.left((new UploadAborted()));
        } else if(response.body != null && !"".equals(response.body) && !(response.responseCode >= 400 && response.responseCode <= 510)) {
            try {
                // A non-object body fails this cast, and a missing code or message throws below.
                // The outer catch turns both into ServerError.
                JsonObject root = (JsonObject) this.jsonParser.parse(response.body);
                // The error member is checked first, so a body with both error and result maps to
                // an error.
                if(root.get("error") != null) {
                    JsonObject jsonElement = (JsonObject) root.get("error");
                    int code = jsonElement.get("code").getAsInt();
                    String errorMessage = jsonElement.get("message").getAsString();
                    JsonElement errorData = jsonElement.get("data");
                    ApiErrorData apiErrorData = null;
                    if(errorData != null) {
                        try {
                            // A failure to parse data is only logged. The raw data element is
                            // still kept in the CodedApiError.
                            apiErrorData = this.json.fromJson(errorData, ApiErrorData.class);
                        } catch (Exception ignored) {
                            Logger.e("ApiResponseMapper","Could error data json for " + response);
                        }
                    }
                    result = (Either) Either.left(new CodedApiError(code, errorMessage, apiErrorData, errorData));
                } else if(root.get("result") != null) {
                    JsonElement resultElement = root.get("result");
                    result = (Either) Either.right(this.json.fromJson(resultElement, responseClass));
                } else {
                    result = (Either) Either.left(new ServerError());
                }
            } catch (Exception parseException) {
                Logger.e("ApiResponseMapper","Could not parse json for " + response);
                result = (Either) Either.left(new ServerError());
            }
        } else {
            result = (Either) Either.left(new ServerError());
        }

        return result;
    }
}
