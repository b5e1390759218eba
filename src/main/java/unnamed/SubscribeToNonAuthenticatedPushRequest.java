package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;


@ApiEndpoint(version = "1", method = "subscribe", name = "AppEventsUnauthAgent")
@Metadata(mv = {1, 1, 13}, d1 = {"\0\"\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010 \n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\b\u0007\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B#\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\f\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00040\u0006\u0012\u0006\u0010\u0007\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\bJ\u000e\u0010\t\u001a\b\u0012\u0004\u0012\u00020\u00020\nH\u0016R\u0010\u0010\u0003\u001a\u00020\u00048\u0002X\u0083\u0004\u00a2\u0006\u0002\n\0R\u0016\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00040\u00068\u0002X\u0083\u0004\u00a2\u0006\u0002\n\0R\u0010\u0010\u0007\u001a\u00020\u00048\u0002X\u0083\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u000b"}, d2 = {"Lcom/elrefen/messenger/notifications/fcm/network/SubscribeToNonAuthenticatedPushRequest;", "Lcom/elrefen/neo/core/requestsender/ApiRequest;", "Lcom/elrefen/neo/core/requestsender/EmptyApiResult;", "authToken", "", "eventTypes", "", "profile", "(Ljava/lang/String;Ljava/util/List;Ljava/lang/String;)V", "getResponseClass", "Ljava/lang/Class;", "app_exampleARAllsdkRelease"})
public final class SubscribeToNonAuthenticatedPushRequest implements ApiRequest<EmptyApiResult> {
    @SerializedName("authToken")
    private final String authToken;
    @SerializedName("eventTypes")
    private final List<String> eventTypes;
    @SerializedName("profile")
    private final String profile;

    public SubscribeToNonAuthenticatedPushRequest(String authToken, List<String> eventTypes, String profile) {
        this.authToken = authToken;
        this.eventTypes = eventTypes;
        this.profile = profile;
    }

    @Override
    public final Class<EmptyApiResult> getResponseClass() {
        return EmptyApiResult.class;
    }
}
