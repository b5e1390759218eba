package unnamed;

/** A chain handler by another name: maps a promise's result to the next one's. */
public interface ResultMapper<D, D_OUT> extends DeferredChainHandler<D, D_OUT> {
}
