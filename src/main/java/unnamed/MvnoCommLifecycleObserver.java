/*
 * Registers itself with a JobEventListener on init and unregisters on stop, and holds the
 * dependencies bundle in between.
 */
package unnamed;

public final class MvnoCommLifecycleObserver implements Initializable
{
	private final MvnoCommDependencies dependencies;
	private final JobEventListener eventBus;

	public MvnoCommLifecycleObserver(JobEventListener eventBus, MvnoCommDependencies dependencies)
	{
		this.dependencies = dependencies;
		this.eventBus = eventBus;
	}

	@Override public void init()
	{
		eventBus.onItemAdded(this);
	}

	@Override public void stop()
	{
		eventBus.onItemRemoved(this);
	}
}
