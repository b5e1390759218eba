/*
 * An empty class whose package-private constructor is used by EmptyDependencyFactory.
 */
package unnamed;

public final class EmptyDependency {

  EmptyDependency() {
  }
}
