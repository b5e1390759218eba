package unnamed;

public final class NavigateToUpdateApp {
  public final ExploreTracker exploreTracker;
  public final OpenGooglePlayActionFactory openGooglePlayActionFactory;

  /**
   * Only holds the tracker and the store-action factory; neither can be reassigned after
   * construction.
   */
  public NavigateToUpdateApp(
      ExploreTracker exploreTracker, OpenGooglePlayActionFactory openGooglePlayActionFactory) {
    mpw.f(exploreTracker, "exploreTracker");
    mpw.f(openGooglePlayActionFactory, "openGooglePlayActionFactory");

    this.exploreTracker = exploreTracker;
    this.openGooglePlayActionFactory = openGooglePlayActionFactory;
  }
}
