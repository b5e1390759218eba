/*
 * Dagger factory that builds a new TrackedCommand around the tracker the provider returns, on each
 * get().
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TrackedCommandFactory implements Factory<TrackedCommand> {
   private final Provider<AnalyticsTracker> trackerProvider;

   /**
    * The constructor is private, so instances come only from create().
    */
   private TrackedCommandFactory(Provider<AnalyticsTracker> trackerProvider) {
      this.trackerProvider = trackerProvider;
   }

   public static TrackedCommandFactory create(Provider<AnalyticsTracker> trackerProvider) {
      return new TrackedCommandFactory(trackerProvider);
   }

   @Override
   public final TrackedCommand get() {
      return new TrackedCommand(this.trackerProvider.get());
   }
}
