/*
 * Dagger factory that hands out the LocaleMapper from its provider as a Mapper from
 * GetSecureSessionResponse to EndpointOverrideState. Instances come only from create(), because
 * the constructor is private.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import com.elrefen.messenger.login.network.GetSecureSessionResponse;

public final class ProvideSessionResponseFactory implements Factory<Mapper<GetSecureSessionResponse, EndpointOverrideState>> {
  private final ProvidersModule sessionModule;

  private final Provider<LocaleMapper> responseProvider;

  private ProvideSessionResponseFactory(ProvidersModule sessionModule,
      Provider<LocaleMapper> responseProvider) {
    this.sessionModule = sessionModule;
    this.responseProvider = responseProvider;
  }

  @Override
  public Mapper<GetSecureSessionResponse, EndpointOverrideState> get() {
    // checkNotNull throws with this message if the provider yields null, so get() never returns
    // null. The mapper is then cast to the Mapper type.
    return (Mapper<GetSecureSessionResponse, EndpointOverrideState>) Preconditions.checkNotNull(responseProvider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideSessionResponseFactory create(ProvidersModule sessionModule,
      Provider<LocaleMapper> responseProvider) {
    return new ProvideSessionResponseFactory(sessionModule, responseProvider);
  }
}
