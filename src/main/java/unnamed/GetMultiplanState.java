package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.multiplan.MultiplanState;

/** The user's multiplan state: which IP comms lines they have and whether one is in use. */
public interface GetMultiplanState {
    MultiplanState getMultiplanState();

    /** The state once the session's IP comms settings are there. */
    Promise<MultiplanState, ?, Void> asObservable();
}
