package unnamed;

import com.elrefen.deferred.Promise;

/** Turns the value of a resolved promise into the promise the chain goes on with. */
public interface DonePipe<D, D_OUT, F_OUT, P_OUT> {
    Promise<D_OUT, F_OUT, P_OUT> pipeDone(D result);
}
