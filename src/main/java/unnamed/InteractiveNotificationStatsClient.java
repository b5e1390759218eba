/*
 * Maps an interactive-notification action to an analytics event and reports it under
 * "InteractiveNotification" with the notification's origin and type. The event is resolved
 * eagerly, but the properties are built only when the lambda given to trackInfo runs.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.notifications.interactivenotifications.stat.DataToTrack;
import com.elrefen.statistics.clients.constants.InteractiveNotificationConstants.Events;

import org.json.JSONException;
import org.json.JSONObject;

public final class InteractiveNotificationStatsClient extends StatisticsClientBase {

  public InteractiveNotificationStatsClient(StatisticsApi statisticsApi) {
    super(statisticsApi);
  }

  public final void trackNotification(DataToTrack dataToTrack) {
    // mapEvent runs before trackInfo is entered, so an action outside the six handled cases throws
    // IllegalArgumentException to the caller and nothing is tracked.
    trackInfo(
        mapEvent(dataToTrack),
        () -> buildProperties(dataToTrack)
    );
  }

  private JSONObject buildProperties(DataToTrack dataToTrack) {
    JSONObject properties = new JSONObject();

    // origin is optional. A null origin leaves the key out, so the properties hold only
    // notification_type.
    Optional<String> maybeOrigin = Optional.ofNullable(dataToTrack.origin);
    try {
      if (maybeOrigin.isPresent()) {
        properties.put("origin", maybeOrigin.get());
      }
      properties.put("notification_type", dataToTrack.notificationType);
    } catch (JSONException e) {
      // The object is still returned, holding whatever keys were put before the failure.
      Logger.w("InteractiveNotificationStatisticsClient",
          "Error on creating JSONObject to track " + mapEvent(dataToTrack)
      );
    }

    return properties;
  }

  private static Events mapEvent(DataToTrack dataToTrack) {
    Events event;
    switch (dataToTrack.action) {
      case DISMISS:
        event = Events.DISMISS;
        break;
      case REPLY:
        event = Events.REPLY;
        break;
      case READ:
        event = Events.READ;
        break;
      case LISTEN_PTT:
        event = Events.LISTEN_PTT;
        break;
      case MUTE:
        event = Events.MUTE;
        break;
      // This is the only case where the names differ: SHOWN is reported as DISPLAYED.
      case SHOWN:
        event = Events.DISPLAYED;
        break;
      default:
        throw new IllegalArgumentException("Unknown action cannot be mapped " + dataToTrack.action);
    }
    return event;
  }

  @Override
  public final String getFeature() {
    return "InteractiveNotification";
  }
}
