/*
 * Stateless module type that the Direct Line factories receive.
 */
package unnamed;

public final class DirectLineModule {
}
