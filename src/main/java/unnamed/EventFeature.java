package unnamed;

/**
 * The event feature's component as ActivityComponentFactory names it; the first commit uses only
 * its Builder type there.
 */
public interface EventFeature {
    interface Builder {}
}
