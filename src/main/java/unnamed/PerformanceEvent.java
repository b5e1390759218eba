package unnamed;

/** A measurement of the app itself, reported only when development statistics are on. */
public abstract class PerformanceEvent {

	private PerformanceEvent() {
	}

	/** How long something named took, in milliseconds. */
	public static final class DevelopmentTimerEvent extends PerformanceEvent {
		public final String name;
		public final long time;
		public final String label;

		public DevelopmentTimerEvent(final String name, final long time, final String label) {
			this.name = name;
			this.time = time;
			this.label = label;
		}
	}

	/** That something named happened, with an optional label and count. */
	public static final class DevelopmentCounterEvent extends PerformanceEvent {
		public final String name;
		public final String label;
		public final Integer value;

		public DevelopmentCounterEvent(final String name, final String label) {
			this.name = name;
			this.label = label;
			this.value = null;
		}
	}
}
