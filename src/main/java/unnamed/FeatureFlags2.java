/*
 * Holds a single boxed Boolean constant whose value is false.
 */
package unnamed;

public final class FeatureFlags2 {

  public static final Boolean DISABLED_FEATURE = false;

}
