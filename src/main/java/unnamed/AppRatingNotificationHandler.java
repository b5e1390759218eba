/*
 * Routes app-rating requests to one optional listener, or starts a PowerTrackingSession when none
 * is attached. setListener stops a running session and notifies the newly attached listener at
 * once; both public methods are synchronized and share the listener field.
 */
package unnamed;

import dagger.Lazy;

import com.annimon.stream.Optional;
import com.elrefen.commons.log.Logger;

import java.util.concurrent.TimeUnit;

public final class AppRatingNotificationHandler {

  private final Lazy<PowerTrackingSession> settingsProvider;
  private Optional<Listener> listener = Optional.empty();

  public AppRatingNotificationHandler(Lazy<PowerTrackingSession> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  public synchronized void setListener(Listener listener) {
    this.listener = Optional.ofNullable(listener);
    PowerTrackingSession powerTrackingSession = this.settingsProvider.get();
    if (this.listener.isPresent() && powerTrackingSession.isRunning()) {
      powerTrackingSession.stop();
      this.listener.get().onRatingRequested();
    }
  }

  /**
   * The session's elapsed time works as a high-water mark: (5, MINUTES) is 300000 ms, fires when
   * 120000 is stored and then stores 300000, so a later 3-minute call (180000) is only logged.
   */
  public synchronized void scheduleNotification(long timeout, TimeUnit timeUnit) {
    long timeMillis = timeUnit.toMillis(timeout);
    PowerTrackingSession powerTrackingSession = this.settingsProvider.get();
    if (timeMillis > powerTrackingSession.getElapsedTime()) {
      this.listener.ifPresent(Listener::onRatingRequested);
      this.listener.executeIfAbsent(this.settingsProvider.get()::start);
      powerTrackingSession.setElapsedTime(timeMillis);
    } else {
      Logger.i("AppRatingNotificationHandler", "AppRating notification ignored!");
    }
  }

  public interface Listener {
    void onRatingRequested();
  }
}
