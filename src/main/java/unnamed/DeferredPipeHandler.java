package unnamed;

/** A done pipe by another name: turns a promise's result into the next promise. */
public interface DeferredPipeHandler<D, D_OUT, F_OUT, P_OUT> extends DonePipe<D, D_OUT, F_OUT, P_OUT> {
}
