/*
 * Binds PhoneNumberPredicate to the StringPredicate type by handing back the provided predicate
 * itself.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StringPredicateProviderFactory implements Factory<StringPredicate> {

  private Provider<PhoneNumberPredicate> provider;

  public StringPredicateProviderFactory(Provider<PhoneNumberPredicate> provider) {
    this.provider = provider;
  }

  /**
   * Returns the same object it is given, with no wrapping; a null argument makes checkNotNull
   * throw a NullPointerException with the message below.
   */
  public static StringPredicate provide(PhoneNumberPredicate phoneNumberValidator) {
    return Preconditions.checkNotNull(
        phoneNumberValidator,
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public StringPredicate get() {
    return provide(this.provider.get());
  }
}
