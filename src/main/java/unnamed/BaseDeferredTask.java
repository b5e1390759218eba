/*
 * Narrows DeferredTask to tasks that report no progress by fixing the progress type to Void. The
 * base class's compute hook is routed to computeResult, which subclasses implement.
 */
package unnamed;

import com.elrefen.messenger.accountrecovery.NoAccountRecoveryUrlException;
import com.elrefen.messenger.conversations.groupchat.profile.photos.model.GroupPhotosNotAvailableException;
import com.elrefen.messenger.conversations.history.domain.CannotLoadMessagesException;
import com.elrefen.messenger.telcoprofile.TelcoProfileNotFoundException;

public abstract class BaseDeferredTask<Done> extends DeferredTask<Done, Void> implements Cloneable {

    public interface Factory<Done> extends DeferredTask.Starter<Done, Void> {
    }

    public BaseDeferredTask(JobExecutor executionContext, DeferredFactory deferredFactory) {
        super(executionContext, deferredFactory);
    }

    /**
     * Final so subclasses cannot bypass computeResult. Any of the four declared exceptions thrown
     * there reaches the job's catch in DeferredTask.start, which rejects the promise if it is
     * still pending.
     */
    @Override
    protected final Done compute() throws NoAccountRecoveryUrlException, GroupPhotosNotAvailableException, CannotLoadMessagesException, TelcoProfileNotFoundException {
        return computeResult();
    }

    protected abstract Done computeResult() throws NoAccountRecoveryUrlException, GroupPhotosNotAvailableException, CannotLoadMessagesException, TelcoProfileNotFoundException;
}
