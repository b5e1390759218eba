package unnamed;

import dagger.internal.Factory;

/**
 * Shared instance; each get() returns a new JobConfigHolder.
 */
public final class ConfigFactory implements Factory<JobConfigHolder> {
	private static final ConfigFactory INSTANCE = new ConfigFactory();

	@Override
	public final JobConfigHolder get() {
		return new JobConfigHolder();
	}

	public static ConfigFactory getInstance() {
		return INSTANCE;
	}
}
