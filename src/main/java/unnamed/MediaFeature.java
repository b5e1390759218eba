package unnamed;

/**
 * The media feature's component as ActivityComponentFactory names it; the first commit uses only
 * its Builder type there.
 */
public interface MediaFeature {
    interface Builder {}
}
