/*
 * Binds EmailAddressValidator to the StringValidator type: provide returns the given validator
 * itself, and get() passes it whatever the provider yields.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StringValidatorProviderFactory implements Factory<StringValidator> {

  private Provider<EmailAddressValidator> provider;

  /**
   * A null validator makes checkNotNull throw rather than return null.
   */
  public static StringValidator provide(EmailAddressValidator emailAddressValidator) {
    return Preconditions.checkNotNull(
        emailAddressValidator,
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public StringValidator get() {
    return provide(this.provider.get());
  }
}
