/*
 * Supplies the DatabaseHelperProvider type with a DefaultDatabaseHelperProvider built from a
 * Context, DatabaseConfig, DatabaseModels, statistics client and ErrorReporter, each fetched from
 * its provider. Every get() builds a new helper provider, so callers that need one shared instance
 * depend on how the graph caches this binding.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.content.Context;

public final class DatabaseHelperProviderFactory implements Factory<DatabaseHelperProvider> {
  private final LegacyAndroidModule module;

  private final Provider<Context> contextProvider;

  private final Provider<DatabaseConfig> databaseConfigProvider;

  private final Provider<DatabaseModels> databaseModelsProvider;

  /**
   * Supplies the DatabaseStatisticsClient passed fourth to the constructor.
   */
  private final Provider<DatabaseStatisticsClient> statisticsClientProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private DatabaseHelperProviderFactory(LegacyAndroidModule module, Provider<Context> contextProvider, Provider<DatabaseConfig> databaseConfigProvider, Provider<DatabaseModels> databaseModelsProvider, Provider<DatabaseStatisticsClient> statisticsClientProvider, Provider<ErrorReporter> errorReporterProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.databaseConfigProvider = databaseConfigProvider;
    this.databaseModelsProvider = databaseModelsProvider;
    this.statisticsClientProvider = statisticsClientProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  /**
   * Only way to build this factory, as the constructor is private; its parameters follow the
   * constructor order used in get().
   */
  public static DatabaseHelperProviderFactory create(LegacyAndroidModule module, Provider<Context> contextProvider, Provider<DatabaseConfig> databaseConfigProvider, Provider<DatabaseModels> databaseModelsProvider, Provider<DatabaseStatisticsClient> statisticsClientProvider, Provider<ErrorReporter> errorReporterProvider) {
    return new DatabaseHelperProviderFactory(module, contextProvider, databaseConfigProvider, databaseModelsProvider, statisticsClientProvider, errorReporterProvider);
  }

  @Override
  public final DatabaseHelperProvider get() {
    // Dependencies are fetched in constructor order; a throwing provider ends get() before the
    // helper provider is built.
    Context context = contextProvider.get();
    DatabaseConfig config = databaseConfigProvider.get();
    DatabaseModels databaseModels = databaseModelsProvider.get();
    DatabaseStatisticsClient statisticsClient = statisticsClientProvider.get();
    ErrorReporter errorReporter = errorReporterProvider.get();
    // A freshly constructed object is never null, so this check cannot fail.
    return Preconditions.checkNotNull(new DefaultDatabaseHelperProvider(context, config, databaseModels, statisticsClient, errorReporter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
