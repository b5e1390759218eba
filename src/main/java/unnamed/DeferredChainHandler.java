package unnamed;

/** Maps the value of a resolved promise to the value of the promise chained after it. */
public interface DeferredChainHandler<D, D_OUT> {
    D_OUT filterDone(D result);
}
