/*
 * Stateless class with only a package-private constructor and no members.
 */
package unnamed;

public final class EmptyPlaceholder {
    EmptyPlaceholder() {
    }
}
