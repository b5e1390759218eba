package unnamed;

/** A CatchCallback under the name the fail handlers give it. */
public interface FailCallback<F> extends CatchCallback<F> {
}
