package unnamed;

import com.elrefen.commons.concurrent.JobConfig;

/** Turns a job's config into the queue parameters it is added with. */
public final class QueueConfigs {

	public static JobQueueKey toQueueConfig(final JobConfig config) {
		final JobQueueKey key = new JobQueueKey(config.priority.getPriority());
		key.delayInMs(config.delay);
		return key;
	}
}
