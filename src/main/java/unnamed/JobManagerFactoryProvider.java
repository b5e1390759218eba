/*
 * Dagger factory that asks its two providers for a context and a job storage on each get() and
 * builds a fresh JobManagerFactory from them; nothing is cached.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

public final class JobManagerFactoryProvider implements Factory<JobManagerFactory> {
	private final Provider<Context> contextSource;
	private final Provider<JobStorage> jobConfigSource;

	public JobManagerFactoryProvider(final Provider<Context> contextSource,
			final Provider<JobStorage> jobConfigSource) {
		this.contextSource = contextSource;
		this.jobConfigSource = jobConfigSource;
	}

	@Override
	public final JobManagerFactory get() {
		return new JobManagerFactory(contextSource.get(), jobConfigSource.get());
	}
}
