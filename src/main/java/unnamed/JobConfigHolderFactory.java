/*
 * Stateless Dagger factory: one static instance serves every caller, and get() never hands out the
 * same JobConfigHolder twice.
 */
package unnamed;

import dagger.internal.Factory;

/**
 * Shared instance; each get() returns a new JobConfigHolder.
 */
public final class JobConfigHolderFactory implements Factory<JobConfigHolder> {
	private static final JobConfigHolderFactory INSTANCE = new JobConfigHolderFactory();

	@Override
	public final JobConfigHolder get() {
		return new JobConfigHolder();
	}

	public static JobConfigHolderFactory getInstance() {
		return INSTANCE;
	}
}
