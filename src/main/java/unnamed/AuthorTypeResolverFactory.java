/*
 * Stateless singleton Dagger factory; each get() returns a new AuthorTypeResolver, whose only
 * method is static.
 */
package unnamed;

import dagger.internal.Factory;

public final class AuthorTypeResolverFactory implements Factory<AuthorTypeResolver> {
  private static final AuthorTypeResolverFactory INSTANCE = new AuthorTypeResolverFactory();

  public static AuthorTypeResolverFactory getInstance() {
    return INSTANCE;
  }

  @Override public final AuthorTypeResolver get() {
    return new AuthorTypeResolver();
  }
}
