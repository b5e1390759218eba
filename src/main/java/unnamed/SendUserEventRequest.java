package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Tells the user-events service what the user did (UserEvents' event name), as UserEventsApiClient.sendUserEvent
 * takes it; the answer carries nothing.
 */
@ApiEndpoint(service = "UserEvents", version = "3", method = "sendUserEvent")
public final class SendUserEventRequest implements ApiRequest<EmptyApiResult> {
    @SerializedName("eventName")
    private final String eventName;

    public SendUserEventRequest(String eventName) {
        this.eventName = eventName;
    }

    @Override
    public Class<EmptyApiResult> getResponseClass() {
        return EmptyApiResult.class;
    }
}
