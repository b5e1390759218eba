package unnamed;

/** A Deferred under another name that its users give it. */
public interface Deferred2<D, F, P> extends Deferred<D, F, P> {
}
