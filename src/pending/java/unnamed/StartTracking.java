package unnamed;

public final class StartTracking {
  public final ExploreTracker exploreTracker;

  /**
   * Only holds the tracker, which is fixed after construction.
   */
  public StartTracking(ExploreTracker exploreTracker) {
    mpw.f(exploreTracker, "exploreTracker");

    this.exploreTracker = exploreTracker;
  }
}
