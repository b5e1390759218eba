/*
 * Holds a single public enabled flag that starts out true.
 */
package unnamed;

public final class FeatureOptions {
    public boolean enabled = true;
}
