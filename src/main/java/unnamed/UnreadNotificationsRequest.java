package unnamed;

/**
 * Has no fields, so the request body carries no parameters.
 */
@ApiRequestMarker
@ApiEndpoint(
   service = "Assistant",
   version = "3",
   method = "getUnreadNotifications"
)
public final class UnreadNotificationsRequest implements ApiRequest<NotificationsResponse> {
   // Return the response class associated with this request
   @Override
   public Class<NotificationsResponse> getResponseClass() {
      return NotificationsResponse.class;
   }
}
