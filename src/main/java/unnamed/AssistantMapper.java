package unnamed;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import com.elrefen.assistant.data.api.models.AssistantNotificationEventEntityDto;
import com.elrefen.assistant.data.model.AssistantNotification;
import com.elrefen.assistant.data.model.exceptions.AssistantError;
import com.elrefen.assistant.data.model.exceptions.AssistantGenericError;
import com.elrefen.assistant.data.model.exceptions.AssistantServerError;
import com.elrefen.json.Json;

import java.util.List;

// Maps API responses to internal assistant models
public final class AssistantMapper {
    private final Json json;

    AssistantMapper(Json json) {
        this.json = json;
    }

    // Maps a NotificationsResponse into a list of AssistantNotification objects
    public final List<AssistantNotification> mapNotifications(NotificationsResponse response) {
        // Entries with a null event are dropped before mapping, because toNotification reads the
        // event unconditionally.
        return Stream.of(response.notifications)
                .filter(dto -> AssistantMapper.hasEvent(dto))
                .map(dto -> AssistantMapper.this.toNotification(dto))
                .collect(Collectors.toList());
    }

    // Maps a single NotificationResponse into an AssistantNotification
    public final AssistantNotification mapNotification(NotificationResponse response) {
        // There is no null-event filter here, so a notification without an event fails inside
        // toNotification.
        return toNotification(response.notification);
    }

    // Maps an ApiError into a specific assistant error type
    public final AssistantError mapError(ApiError error) {
        // Only ServerApiError carries a code and a message; any other error gets a fixed generic
        // message.
        if (error instanceof ServerApiError) {
            ServerApiError codedError = (ServerApiError) error;
            int code = codedError.code;

            // Try to map into a specific AssistantServerError if the code matches known values
            switch (code) {
                // Codes -501 and -404 become AssistantServerError and every other code becomes
                // AssistantGenericError. Both keep the server message.
                case -501:
                case -404:
                    return new AssistantServerError(codedError.message);
                default:
                    return new AssistantGenericError(codedError.message);
            }
        } else {
            return new AssistantGenericError("Unknown error");
        }
    }

    // Converts a NotificationDto into an AssistantNotification
    private AssistantNotification toNotification(NotificationDto dto) {
        com.elrefen.assistant.data.api.models.AssistantNotificationEventEntityDto event = dto.event;
        // An action counts as present only when non-empty. The whole event is also serialized into
        // the notification.
        boolean hasAction = !event.getAction().isEmpty();
        AssistantNotification.Category category = AssistantNotification.Category.fromString(dto.category);

        return new AssistantNotification(
                dto.notificationId,
                event.getPushText(),
                dto.timestamp,
                category,
                hasAction,
                json.toJson(event)
        );
    }

    // Checks if the event is not null in the NotificationDto
    private static boolean hasEvent(NotificationDto dto) {
        return dto.event != null;
    }
}
