/*
 * Dagger factory that hands out the StagingVersionMapper from its provider as a Mapper from
 * StagingVersionResponse to StagingVersionValue. Instances come only from create(), because the
 * constructor is private.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProvideSessionFactory_Factory implements Factory<Mapper<StagingVersionResponse, StagingVersionValue>> {
  private final ProvidersModule sessionModule;

  private final Provider<StagingVersionMapper> sessionProvider;

  private ProvideSessionFactory_Factory(ProvidersModule sessionModule, Provider<StagingVersionMapper> sessionProvider) {
    this.sessionModule = sessionModule;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public Mapper<StagingVersionResponse, StagingVersionValue> get() {
    // checkNotNull throws with this message if the provider yields null, so get() never returns
    // null. The value is then cast to the Mapper type.
    return (Mapper<StagingVersionResponse, StagingVersionValue>) Preconditions.checkNotNull(sessionProvider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideSessionFactory_Factory create(ProvidersModule sessionModule, Provider<StagingVersionMapper> sessionProvider) {
    return new ProvideSessionFactory_Factory(sessionModule, sessionProvider);
  }
}
