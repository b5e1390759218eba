package unnamed;

import com.elrefen.deferred.Promise;

/** Turns the failure of a rejected promise into the promise the chain goes on with. */
public interface DeferredRecoverHandler<F, D_OUT, F_OUT, P_OUT> {
    Promise<D_OUT, F_OUT, P_OUT> pipeFail(F failure);
}
