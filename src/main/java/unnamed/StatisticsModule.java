package unnamed;

/**
 * The assistant statistics' dagger module: AssistantStatisticsClient is handed out as the
 * statistics backend and output by StatisticsBackendProviderFactory and
 * StatisticsOutputProviderFactory.
 */
public final class StatisticsModule {
}
