/*
 * Dagger factory whose get yields a UserAgentBuilderFactory from
 * WebViewNavigation.createUserAgentBuilderFactory, checked for null by Preconditions.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LocationProvider implements Factory<UserAgentBuilderFactory> {
  private final WebViewNavigation module;

  private final Provider<Context> contextProvider;

  public LocationProvider(WebViewNavigation module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserAgentBuilderFactory get() {
    contextProvider.get();

    return provideLocation();
  }

  /**
   * Static and argument-free, so it can be called without an instance; a null from the builder
   * throws NullPointerException with the message shown.
   */
  public static UserAgentBuilderFactory provideLocation() {
    return Preconditions.checkNotNull(
        WebViewNavigation.createUserAgentBuilderFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
