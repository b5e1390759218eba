package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.multiplan.MultiplanState;

/**
 * The user's multiplan state (which IP comms lines they have, whether one is in use); MultiplanModule
 * provides it from GetMultiplanStateInteractor.
 */
public interface GetMultiplanState {
    /** The state now. */
    MultiplanState invoke();

    /** The state now, as invoke gives it. */
    default MultiplanState getMultiplanState() {
        return invoke();
    }

    /** A promise of the state, for callers that map it on a runner. */
    Promise<MultiplanState, Exception, Void> asObservable();
}
