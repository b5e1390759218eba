/*
 * Dagger factory for CodeConfigProvider: get takes a CodeConfigProviderImpl from the injected
 * provider and hands it to the static provide method, which null-checks it.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CodeConfigProviderFactory implements Factory<CodeConfigProvider> {
  private Provider<CodeConfigProviderImpl> delegate;

  public CodeConfigProviderFactory(Provider<CodeConfigProviderImpl> delegate) {
    this.delegate = delegate;
  }

  @Override
  public CodeConfigProvider get() {
    return provideCodeConfigProvider(delegate.get());
  }

  /**
   * Accepts any Object but casts it to CodeConfigProviderImpl, so another type throws
   * ClassCastException and null throws NullPointerException from the check.
   */
  public static CodeConfigProvider provideCodeConfigProvider(Object codeConfigProviderImpl) {
    return Preconditions.checkNotNull((CodeConfigProviderImpl) codeConfigProviderImpl, "Cannot return null from a non-@Nullable @Provides method");
  }
}
