package unnamed;

/** A Deferred under another name that its users give it. */
public interface ResolvableDeferred<D, F, P> extends Deferred<D, F, P> {
}
