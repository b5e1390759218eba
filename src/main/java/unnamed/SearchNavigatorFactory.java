/*
 * Dagger factory that creates a new SearchNavigator on each get call from an Activity and a
 * ChatActivityIntentBuilderProvider. Both providers are queried only inside get, so each call uses
 * whatever they supply at that time.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.app.Activity;

public final class SearchNavigatorFactory implements Factory<SearchNavigator> {
  private final Provider<Activity> activityProvider;
  private final Provider<ChatActivityIntentBuilderProvider> trackerProvider;

  public SearchNavigatorFactory(Provider<Activity> activityProvider,
      Provider<ChatActivityIntentBuilderProvider> trackerProvider) {
    this.activityProvider = activityProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public SearchNavigator get() {
    return new SearchNavigator(activityProvider.get(), trackerProvider.get());
  }
}
