package unnamed;

/** Records the taps on the buttons of the first-run slides in the app's analytics. */
public final class SmartActionTracker {
  public final Analytics analytics;

  public SmartActionTracker(Analytics analytics) {
    this.analytics = analytics;
  }
}
