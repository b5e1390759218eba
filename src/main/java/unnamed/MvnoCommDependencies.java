/*
 * Bundles the remote, the deferred factory and the task runner so they can be passed as one
 * constructor argument.
 */
package unnamed;

public final class MvnoCommDependencies
{
	private final MvnoCommRemote remote;
	private final DeferredFactory deferredFactory;
	private final TaskRunner executor;

	public MvnoCommDependencies(MvnoCommRemote remote, DeferredFactory deferredFactory, TaskRunner executor)
	{
		this.remote = remote;
		this.deferredFactory = deferredFactory;
		this.executor = executor;
	}
}
