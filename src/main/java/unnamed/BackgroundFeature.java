package unnamed;

/**
 * The background feature's component as ActivityComponentFactory names it; the first commit uses only
 * its Builder type there.
 */
public interface BackgroundFeature {
    interface Builder {}
}
