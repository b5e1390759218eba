package unnamed;

import com.google.gson.annotations.SerializedName;

/** Stores the user's answer to the app rating dialog; the server answers with the key of the rating's source. */
@ApiEndpoint(service = "AppRating", version = "3", method = "updateStatus")
public final class UpdateAppRatingStatusRequest implements ApiRequest<UpdateAppRatingStatusRequest.Response> {
    @SerializedName("status")
    public final int status;

    public UpdateAppRatingStatusRequest(int status) {
        this.status = status;
    }

    @Override
    public Class<Response> getResponseClass() {
        return Response.class;
    }

    public static final class Response {
        @SerializedName("eventKey")
        public String eventKey;
    }
}
