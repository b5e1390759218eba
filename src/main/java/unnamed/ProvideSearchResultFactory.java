/*
 * Dagger factory that supplies the PhoneAccountNameProvider from its provider as the
 * DialedNumberSource, fetching it on each get.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProvideSearchResultFactory implements Factory<DialedNumberSource> {
  private Provider<PhoneAccountNameProvider> phoneAccountNameProvider;

  public ProvideSearchResultFactory(Provider<PhoneAccountNameProvider> phoneAccountNameProvider) {
    this.phoneAccountNameProvider = phoneAccountNameProvider;
  }

  public static DialedNumberSource provideSearchResult(
      PhoneAccountNameProvider phoneAccountNameProvider) {
    // The argument is returned as is when non-null; null throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        phoneAccountNameProvider, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public final DialedNumberSource get() {
    return provideSearchResult(phoneAccountNameProvider.get());
  }
}
