/*
 * Builds an AnalyticsWrapper around the FirebaseAnalytics instance for the provided Android
 * context on each get().
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class FirebaseStatisticsClientFactory implements Factory<AnalyticsWrapper> {
  private final StatisticsModule statisticsModule;
  private final Provider<Context> contextProvider;

  public FirebaseStatisticsClientFactory(StatisticsModule statisticsModule,
                                         Provider<Context> contextProvider) {
    this.statisticsModule = statisticsModule;
    this.contextProvider = contextProvider;
  }

  @Override
  public AnalyticsWrapper get() {
    // FirebaseAnalytics.getInstance returns one shared object per app, so every wrapper this
    // factory makes reports through the same analytics instance.
    Context context = contextProvider.get();
    return Preconditions.checkNotNull(new AnalyticsWrapper(FirebaseAnalytics.getInstance(context)),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
