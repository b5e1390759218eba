/*
 * Supplies the AppContext binding by handing back whatever the ConversationSource provider yields,
 * so one object serves under both types. Each get() asks the provider again, and a null result
 * throws NullPointerException with the message below.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppContextProvider implements Factory<AppContext> {
  private final LegacyAndroidModule module;

  private final Provider<ConversationSource> provider;

  private AppContextProvider(LegacyAndroidModule module, Provider<ConversationSource> provider) {
    this.module = module;
    this.provider = provider;
  }

  /**
   * Only way to build this factory, since the constructor is private.
   */
  public static AppContextProvider create(LegacyAndroidModule module, Provider<ConversationSource> provider) {
    return new AppContextProvider(module, provider);
  }

  @Override
  public final AppContext get() {
    return Preconditions.checkNotNull(provider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
