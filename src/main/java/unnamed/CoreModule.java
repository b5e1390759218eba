/*
 * Empty final class passed to the core factories' create() methods as their module.
 */
package unnamed;

public final class CoreModule {
}
