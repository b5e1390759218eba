package unnamed;

public final class StopTracking {
  public final ExploreTracker exploreTracker;

  /**
   * Only holds the tracker, which is fixed after construction.
   */
  public StopTracking(ExploreTracker exploreTracker) {
    mpw.f(exploreTracker, "exploreTracker");

    this.exploreTracker = exploreTracker;
  }
}
