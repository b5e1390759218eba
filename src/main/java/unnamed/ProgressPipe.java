package unnamed;

import com.elrefen.deferred.Promise;

/** Turns a progress update into the promise the chain goes on with. */
public interface ProgressPipe<P, D_OUT, F_OUT, P_OUT> {
    Promise<D_OUT, F_OUT, P_OUT> pipeProgress(P progress);
}
