package unnamed;

/**
 * The service feature's component as ActivityComponentFactory names it; the first commit uses only
 * its Builder type there.
 */
public interface ServiceFeature {
    interface Builder {}
}
