/*
 * Runs a computation on a JobExecutor and exposes its outcome as a promise. start creates a
 * deferred from the factory, submits a wrapper job that calls compute on the executor, and returns
 * the promise at once, before compute runs. The wrapper resolves the deferred with the result, or
 * rejects it with whatever exception compute throws or the job reports through onError. Every
 * settle happens under the deferred's lock and only while it is still pending, so the first
 * outcome wins and later ones are dropped.
 */
package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.accountrecovery.NoAccountRecoveryUrlException;
import com.elrefen.messenger.conversations.groupchat.profile.photos.model.GroupPhotosNotAvailableException;
import com.elrefen.messenger.conversations.history.domain.CannotLoadMessagesException;
import com.elrefen.messenger.telcoprofile.TelcoProfileNotFoundException;

public abstract class DeferredTask<Done, Progress> extends Job implements Cloneable {
    private final DeferredFactory deferredFactory;
    private final JobExecutor executor;

    public interface Starter<Done, Progress> {
        Promise<Done, Exception, Progress> start();
    }

    public DeferredTask(JobExecutor executor, DeferredFactory deferredFactory) {
        this.executor = executor;
        this.deferredFactory = deferredFactory;
    }

    public final Promise<Done, Exception, Progress> start() {
        Deferred deferred;
        deferred = this.deferredFactory.createDeferred();
        // The wrapper job reuses this task's options, so its scheduling follows what the
        // subclass's getOptions returns.
        final JobOptions options = getOptions();
        this.executor.execute(new Job() {
            @Override
            public final JobOptions getOptions() {
                return options;
            }

            @Override
            public final void run() {
                try {
                    ProgressCallback<Progress> progressCallback = progress -> notifyProgress(deferred, progress);
                    Done res = DeferredTask.this.compute();
                    // Locking and checking for pending here keeps a resolve from racing onError or
                    // another settle on the same deferred.
                    synchronized (deferred) {
                        if (deferred.isPending()) {
                            deferred.resolve(res);
                        }
                    }
                } catch (Exception er) {
                    synchronized (deferred) {
                        if (deferred.isPending()) {
                            deferred.reject(er);
                        }
                    }
                }
            }

            private void notifyProgress(Deferred target, Object progress) {
                synchronized (target) {
                    if (target.isPending()) {
                        target.notifyProgress(progress);
                    }
                }
            }

            @Override
            public final void onError(Throwable err) {
                synchronized (deferred) {
                    if (deferred.isPending()) {
                        deferred.reject(err);
                    }
                }
            }
        });
        // Returned before the job has run, so callers see the result only through callbacks on the
        // promise.
        return this.deferredFactory.toPromise(deferred);
    }

    /** Run as a job itself, the task starts. */
    @Override
    public final void run() {
        start();
    }

    protected abstract Done compute() throws NoAccountRecoveryUrlException, GroupPhotosNotAvailableException, CannotLoadMessagesException, TelcoProfileNotFoundException;
}
