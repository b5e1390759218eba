/*
 * Empty module class. The factories here store a reference to it but never call anything on it.
 */
package unnamed;

public final class TweakModule {
}
