/*
 * Dagger factory that builds a new SoftKeyboardDetector on every get() call from the shared
 * preferences and resource wrapper its two providers return at that moment. The constructor is
 * private, so instances come from create.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.SharedPreferences;

import com.elrefen.messenger.ui.activity.helper.SoftKeyboardDetector;

public final class SoftKeyboardDetectorFactory implements Factory<SoftKeyboardDetector> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<ResourceWrapper> settingsProvider;

  private SoftKeyboardDetectorFactory(Provider<SharedPreferences> sharedPreferencesProvider, Provider<ResourceWrapper> settingsProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.settingsProvider = settingsProvider;
  }

  public static SoftKeyboardDetectorFactory create(Provider<SharedPreferences> sharedPreferencesProvider, Provider<ResourceWrapper> settingsProvider) {
    return new SoftKeyboardDetectorFactory(sharedPreferencesProvider, settingsProvider);
  }

  @Override
  public final SoftKeyboardDetector get() {
    return new SoftKeyboardDetector(
        sharedPreferencesProvider.get(),
        settingsProvider.get()
    );
  }
}
