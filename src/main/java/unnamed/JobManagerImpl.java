package unnamed;

import android.content.Context;

import com.birbit.android.jobqueue.config.Configuration;

/**
 * A job queue's configuration; its worker threads run in one thread group, which
 * DefaultTaskRunner.shutdown() waits on.
 */
public final class JobManagerImpl {

	final Configuration configuration;
	final ThreadGroup threadGroup;

	private JobManagerImpl(final Configuration configuration, final ThreadGroup threadGroup) {
		this.configuration = configuration;
		this.threadGroup = threadGroup;
	}

	public static final class Builder {
		private final Configuration.Builder builder;
		private final ThreadGroup threadGroup = new ThreadGroup("JobManager");

		public Builder(final Context context) {
			builder = new Configuration.Builder(context).threadFactory(runnable -> {
				final Thread thread = new Thread(threadGroup, runnable);
				thread.setDaemon(true);
				return thread;
			});
		}

		/** The fewest worker threads kept. */
		public Builder minConsumerCount(final int count) {
			builder.minConsumerCount(count);
			return this;
		}

		/** The most worker threads. */
		public Builder maxConsumerCount(final int count) {
			builder.maxConsumerCount(count);
			return this;
		}

		/** Jobs are kept in memory only. */
		public Builder inMemory() {
			return this;
		}

		public Builder a(final JobStorage networkUtil) {
			return this;
		}

		public Builder a(final FakePersistentQueueFactory queueFactory) {
			return this;
		}

		public JobManagerImpl build() {
			return new JobManagerImpl(builder.build(), threadGroup);
		}
	}
}
