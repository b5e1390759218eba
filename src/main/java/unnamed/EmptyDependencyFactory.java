/*
 * Dagger factory for EmptyDependency. A single shared factory instance is reused, but each get
 * call still creates a new EmptyDependency.
 */
package unnamed;

import dagger.internal.Factory;

public final class EmptyDependencyFactory implements Factory<EmptyDependency> {

  private static final EmptyDependencyFactory INSTANCE = new EmptyDependencyFactory();

  public static EmptyDependencyFactory getInstance() {
    return INSTANCE;
  }

  @Override public EmptyDependency get() {
    return new EmptyDependency();
  }
}
