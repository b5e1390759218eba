/*
 * Immutable holder that groups a DeferredFactory, a PushToTalkConfig and a
 * PushToTalkStatisticsClient so they travel as one dependency.
 */
package unnamed;

public final class DeferredBundle
{
    public final DeferredFactory deferredFactory;
    public final PushToTalkConfig stateStore;
    public final PushToTalkStatisticsClient timer;
    
    public DeferredBundle(final DeferredFactory deferredFactory, final PushToTalkConfig stateStore, final PushToTalkStatisticsClient timer) {
        super();
        this.deferredFactory = deferredFactory;
        this.stateStore = stateStore;
        this.timer = timer;
    }
}
