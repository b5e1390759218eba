/*
 * TimeoutListener that passes the millisecond time span of each tick to trackLoginCompletedAgain
 * on the PerformanceStatisticsClient.
 */
package unnamed;

public final class TimestampUpdater implements TimeoutListener {
	private PerformanceStatisticsClient timestampStore;

	public TimestampUpdater(PerformanceStatisticsClient performanceStatisticsClient) {
		this.timestampStore = performanceStatisticsClient;
	}

	@Override
	public final void onTick(long timeSpanMillis) {
		timestampStore.trackLoginCompletedAgain(timeSpanMillis);
	}
}
