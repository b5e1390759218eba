/*
 * One-shot delayed notification. Each setListener call stores the listener, cancels the previous
 * timeout promise through PromiseUtils and posts the same task again, and the task then calls
 * onDelayElapsed and cancels the promise.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.deferred.Promise;

public final class DelayedCallbackScheduler
{
    /**
     * Null until the first setListener call. The task is posted only after this is assigned, so
     * notifyListener always finds it set.
     */
    public Optional<Listener> listener;
    private final Runnable task = () -> notifyListener();
    public Promise<Void, Throwable, Void> timeoutPromise;
    private TaskRunner jobScheduler;
    
    public DelayedCallbackScheduler(final TaskRunner jobScheduler) {
        super();
        this.jobScheduler = jobScheduler;
    }
    
    // Replaces any pending notification and notifies the listener after 5 seconds.
    public final void setListener(final Listener listener) {
        this.listener = Optional.of(listener);
        PromiseUtils.cancelPromise(this.timeoutPromise);
        this.timeoutPromise = this.jobScheduler.postRunnableLegacy(this.task, JobConfig.Companion.withDelay(5000L));
    }
    
    private void notifyListener() {
        this.listener.ifPresent(Listener::onDelayElapsed);
        PromiseUtils.cancelPromise(this.timeoutPromise);
    }
    
    public interface Listener
    {
        void onDelayElapsed();
    }
}
