package unnamed;

import com.google.gson.annotations.SerializedName;

@ApiRequestMarker
@ApiEndpoint(
   service = "Assistant",
   version = "3",
   method = "markNotificationAsSeen"
)
public final class MarkSeenRequest implements ApiRequest<EmptyApiResult> {

    // ID of the notification to mark as seen, serialized as "customerNotificationId"
    @SerializedName("customerNotificationId")
    private final Integer notificationId;

    /**
     * The reply type carries no data, and AssistantApiClient only listens for this request's
     * failures.
     */
    public MarkSeenRequest(Integer notificationId) {
        this.notificationId = notificationId;
    }

    // Provides the response class for this request
    @Override
    public final Class<EmptyApiResult> getResponseClass() {
        return EmptyApiResult.class;
    }
}
