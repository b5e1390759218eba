/*
 * Holds the explore tracker and the Google Play action factory, both checked for null when
 * constructed. They are exposed as public final fields for use elsewhere.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NavigateToUpdateApp {
  public final ExploreTracker exploreTracker;
  public final OpenGooglePlayActionFactory openGooglePlayActionFactory;

  public NavigateToUpdateApp(
      ExploreTracker exploreTracker, OpenGooglePlayActionFactory openGooglePlayActionFactory) {
    Intrinsics.checkParameterIsNotNull(exploreTracker, "exploreTracker");
    Intrinsics.checkParameterIsNotNull(openGooglePlayActionFactory, "openGooglePlayActionFactory");

    this.exploreTracker = exploreTracker;
    this.openGooglePlayActionFactory = openGooglePlayActionFactory;
  }
}
