/*
 * Dagger factory that assembles a new EditContactArgs on each get call. It calls each of its three
 * providers once per call, in the order context, statistics client, tracker, and hands the results
 * positionally to the constructor.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

public final class EditContactArgsFactory implements Factory<EditContactArgs> {
   private final Provider<Context> contextProvider;
   private final Provider<TelcoProfileStatisticsClient> contactStoreProvider;
   private final Provider<AnalyticsTrackerBoundProductD> analyticsTrackerProvider;

   public EditContactArgsFactory(Provider<Context> contextProvider, Provider<TelcoProfileStatisticsClient> contactStoreProvider, Provider<AnalyticsTrackerBoundProductD> analyticsTrackerProvider) {
      this.contextProvider = contextProvider;
      this.contactStoreProvider = contactStoreProvider;
      this.analyticsTrackerProvider = analyticsTrackerProvider;
   }

   @Override
   public final EditContactArgs get() {
      Provider<Context> contextProvider = this.contextProvider;
      Provider<TelcoProfileStatisticsClient> contactStoreProvider = this.contactStoreProvider;
      Provider<AnalyticsTrackerBoundProductD> analyticsTrackerProvider = this.analyticsTrackerProvider;
      // The three provider types all differ, so passing the arguments in the wrong order would not
      // compile.
      return new EditContactArgs(contextProvider.get(), contactStoreProvider.get(), analyticsTrackerProvider.get());
   }
}
