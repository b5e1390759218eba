/*
 * Dagger factory that builds UserPreferences from the injected Context through PreferenceModule,
 * so each get() returns a new wrapper around the context's default SharedPreferences; a null
 * result throws with the given message.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserPreferencesFactory implements Factory<UserPreferences> {
  private Provider<Context> contextProvider;

  public UserPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static UserPreferences provideUserPreferences(Context context) {
    return Preconditions.checkNotNull(PreferenceModule.createUserPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public final UserPreferences get() {
    return provideUserPreferences(contextProvider.get());
  }
}
