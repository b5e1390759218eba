/*
 * Supplies the Android WindowManager by asking the Context from its provider for WINDOW_SERVICE on
 * each get.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.content.Context;
import android.view.WindowManager;

public final class WindowManagerFactory implements Factory<WindowManager> {
  private final LegacyAndroidModule module;
  private final Provider<Context> contextProvider;

  private WindowManagerFactory(LegacyAndroidModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * The constructor is private, so this is the only way to build the factory.
   */
  public static WindowManagerFactory create(LegacyAndroidModule module, Provider<Context> contextProvider) {
    return new WindowManagerFactory(module, contextProvider);
  }

  @Override
  public WindowManager get() {
    // Which Context the provider returns decides which WindowManager comes back; a null result
    // passes the cast and then throws NullPointerException.
    return Preconditions.checkNotNull((WindowManager)contextProvider.get().getSystemService(Context.WINDOW_SERVICE),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
