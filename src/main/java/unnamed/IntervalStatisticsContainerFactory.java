/*
 * Dagger factory that builds a new IntervalStatisticsContainer on each get call. It obtains a
 * Clock and a ForegroundFlags from their providers at that time, asking for the clock first and
 * the flags second.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class IntervalStatisticsContainerFactory implements Factory<IntervalStatisticsContainer> {
   private final Provider<Clock> timeProvider;
   private final Provider<ForegroundFlags> flagsProvider;

   private IntervalStatisticsContainerFactory(Provider<Clock> timeProvider, Provider<ForegroundFlags> flagsProvider) {
      this.timeProvider = timeProvider;
      this.flagsProvider = flagsProvider;
   }

   public static IntervalStatisticsContainerFactory create(Provider<Clock> timeProvider, Provider<ForegroundFlags> flagsProvider) {
      return new IntervalStatisticsContainerFactory(timeProvider, flagsProvider);
   }

   @Override
   public final IntervalStatisticsContainer get() {
      return new IntervalStatisticsContainer(this.timeProvider.get(), this.flagsProvider.get());
   }
}
