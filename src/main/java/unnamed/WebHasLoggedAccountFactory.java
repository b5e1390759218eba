/*
 * Each get passes the provider's adapter through provideHasLoggedAccount. That method returns the
 * adapter unchanged, typed as WebHasLoggedAccount, after two null checks.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import kotlin.jvm.internal.Intrinsics;

/**
 * Binds WebHasLoggedAccount to WebHasLoggedAccountAdapter. Instances come only from create, and each
 * get asks the provider again.
 */
public final class WebHasLoggedAccountFactory implements Factory<WebHasLoggedAccount> {
  private final WebAdapterModule module;

  private final Provider<WebHasLoggedAccountAdapter> implProvider;

  private WebHasLoggedAccountFactory(WebAdapterModule module,
      Provider<WebHasLoggedAccountAdapter> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  public static WebHasLoggedAccountFactory create(WebAdapterModule module,
      Provider<WebHasLoggedAccountAdapter> impl) {
    return new WebHasLoggedAccountFactory(module, impl);
  }

  /**
   * Static and usable without a factory instance. A null impl throws instead of being returned.
   */
  public static WebHasLoggedAccount provideHasLoggedAccount(WebHasLoggedAccountAdapter impl) {
    Intrinsics.checkParameterIsNotNull(impl, "impl");
    return Preconditions.checkNotNull(impl, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public final WebHasLoggedAccount get() {
    return WebHasLoggedAccountFactory.provideHasLoggedAccount(implProvider.get());
  }
}
