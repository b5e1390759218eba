/*
 * Dagger factory that returns the provider's ProcessDeepLinkAdapter cast to
 * ProcessDeepLinkFromAWebView. get delegates to the static provide method, which throws on null.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import kotlin.jvm.internal.Intrinsics;

public final class ProcessDeepLinkFromAWebViewFactory implements Factory<ProcessDeepLinkFromAWebView> {
  private Provider<ProcessDeepLinkAdapter> implProvider;

  public ProcessDeepLinkFromAWebViewFactory(Provider<ProcessDeepLinkAdapter> implProvider) {
    this.implProvider = implProvider;
  }

  /**
   * Usable without a factory instance. A null impl fails the Kotlin check before the Dagger one.
   */
  public static ProcessDeepLinkFromAWebView provideProcessDeepLinkFromAWebView(ProcessDeepLinkAdapter impl) {
    Intrinsics.checkParameterIsNotNull(impl, "impl");
    return Preconditions.checkNotNull((ProcessDeepLinkFromAWebView) impl, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public final ProcessDeepLinkFromAWebView get() {
    return provideProcessDeepLinkFromAWebView(implProvider.get());
  }
}
