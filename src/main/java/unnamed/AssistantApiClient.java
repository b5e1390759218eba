package unnamed;

import com.elrefen.assistant.data.model.AssistantNotification;
import com.elrefen.assistant.data.model.exceptions.AssistantError;
import com.elrefen.commons.log.Logger;
import com.elrefen.deferred.Promise;
import com.elrefen.neo.core.Neo;

import java.util.List;

// Client for retrieving assistant-related data via API
public final class AssistantApiClient {
    private final Neo mNeo;
    private final AssistantMapper mMapper;

    AssistantApiClient(Neo neo, AssistantMapper mapper) {
        this.mNeo = neo;
        this.mMapper = mapper;
    }

    // Fetches unread notifications and maps the response to assistant notifications
    public final Promise<List<AssistantNotification>, com.elrefen.assistant.data.model.exceptions.AssistantError, Void> getUnreadNotifications() {
        // On success, entries without an event are dropped and the rest are mapped. Failures
        // become AssistantError through the same mapper.
        return mNeo.request(new UnreadNotificationsRequest())
                .thenOrFail(
                        (DeferredChainHandler<NotificationsResponse, List<AssistantNotification>>) response ->
                                AssistantApiClient.this.mMapper.mapNotifications((NotificationsResponse) response),
                        (DeferredRejectHandler<ApiError, com.elrefen.assistant.data.model.exceptions.AssistantError>) error ->
                                AssistantApiClient.this.mMapper.mapError((ApiError) error));
    }

    // Marks a notification as seen and logs any error
    public final void markNotificationAsSeen(Integer notificationId) {
        // The caller gets no promise back, so a failure here is only logged.
        mNeo.request(new MarkSeenRequest(notificationId))
                .onFail((CallbackFailure.FailCallback<ApiError>) error -> {
                    logError(error);
                });
    }

    // Logs an API error
    private static void logError(ApiError error) {
        // The message names markNotificationAsSeen because that is the only caller.
        Logger.e("AssistantApiClient", "Error markNotificationAsSeen: " + ApiErrorKt.toLogMessage(error));
    }

    // Requests conversation configuration, optionally forcing refresh
    public final Promise<Pair<String, String>, Exception, Void> requestConversationConfig(boolean b) {
        // The flag is sent to the server as forceRefresh in the request body.
        return this.mNeo.request(new ConversationConfigRequest(b))
                .thenOrFail(
                        (DeferredChainHandler<ConversationConfigResponse, Pair<String, String>>) response ->
                                AssistantApiClient.toPair((ConversationConfigResponse) response),
                        (DeferredRejectHandler<ApiError, Exception>) error ->
                                AssistantApiClient.toException((ApiError) error));
    }

    // Creates a string pair from a configuration response
    private static Pair<String, String> toPair(ConversationConfigResponse response) {
        // Copies the response's first and second fields into a new Pair unchanged.
        return new Pair<>(response.first, response.second);
    }

    // Converts any ApiError into a generic Exception
    private static Exception toException(ApiError error) {
        // Callers get a plain Exception with no message or cause, so all ApiError detail is lost.
        return new Exception();
    }

    // Retrieves a specific notification by ID and maps it
    public final Promise<AssistantNotification, com.elrefen.assistant.data.model.exceptions.AssistantError, Void> getNotification(String notifId) {
        // This single lookup skips the null-event filter used for lists, so the notification must
        // carry an event.
        return this.mNeo.request(new NotificationRequest(notifId))
                .thenOrFail(
                        (DeferredChainHandler<NotificationResponse, AssistantNotification>) response ->
                                AssistantApiClient.this.mMapper.mapNotification((NotificationResponse) response),
                        (DeferredRejectHandler<ApiError, com.elrefen.assistant.data.model.exceptions.AssistantError>) error ->
                                AssistantApiClient.this.mMapper.mapError((ApiError) error));
    }

    // Gets a card by ID and returns the activity
    public final Promise<Activity, com.elrefen.assistant.data.model.exceptions.AssistantError, Void> getCard(String cardId) {
        // getCard and getNotificationCard differ only in the request object; both share execute()
        // for mapping.
        return this.execute(new CardRequest(cardId));
    }

    // Gets a notification card using a JSON payload
    public final Promise<Activity, com.elrefen.assistant.data.model.exceptions.AssistantError, Void> getNotificationCard(String payloadJson) {
        return this.execute(new NotificationCardRequest(payloadJson));
    }

    // Executes a request and transforms the response to a Activity
    private Promise<Activity, com.elrefen.assistant.data.model.exceptions.AssistantError, Void> execute(ApiRequest<CardResponse> request) {
        // Success returns the response's activity field as is; failure goes through mapError like
        // the other calls.
        return mNeo.request(request)
                .thenOrFail(
                        (DeferredChainHandler<CardResponse, Activity>) CardResponse::getActivity,
                        (DeferredRejectHandler<ApiError, com.elrefen.assistant.data.model.exceptions.AssistantError>) error ->
                                AssistantApiClient.this.mMapper.mapError((ApiError) error));
    }
}
