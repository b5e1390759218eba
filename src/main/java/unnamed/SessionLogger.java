package unnamed;

import com.elrefen.logging.session.TrackedSession;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

public final class SessionLogger {
  /**
   * The zone offset is written in numeric form, e.g. +0100, with US locale digits.
   */
  private final SimpleDateFormat dateFormat =
      new SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ", Locale.US);
  private final AtomicInteger skippedCount;
  private TrackingConfig config;
  private SessionStatisticsClient sink;

  public SessionLogger(SessionStatisticsClient sink, TrackingConfig config) {
    this.sink = sink;
    this.config = config;
    this.skippedCount = new AtomicInteger(0);
  }

  public final void logSession(TrackedSession session) {
    if (config.trackSessions) {
      // Sessions of 0.3 s or shorter are not sent.
      if (session.getDurationSeconds() > 0.3F) {
        sink.trackSession(
            session.getId(),
            formatTime(session.getStartTime()),
            formatTime(session.getEndTime()),
            session.getDurationSeconds());
      }
      // The skip counter resets on every tracked session, whether or not it was long enough to
      // send.
      skippedCount.set(0);
    }
  }

  public final synchronized void logEvent(SessionEvent event) {
    if (config.trackEvents && event.reportable) {
      // Events of 0.1 s or shorter are not sent but counted, so later offsets close the gap:
      // offset 5 after two skips is sent as 3.
      if (event.getDurationSeconds() > 0.1F) {
        // The offset is corrected by the number of events skipped since the last session
        sink.trackScreenTime(
            event.getId(),
            event.category,
            formatTime(event.getStartTime()),
            formatTime(event.getEndTime()),
            event.getDurationSeconds(),
            event.offset - skippedCount.get(),
            event.details);
      } else {
        skippedCount.incrementAndGet();
      }
    }
  }

  private String formatTime(long time) {
    return dateFormat.format(new Date(time));
  }
}
