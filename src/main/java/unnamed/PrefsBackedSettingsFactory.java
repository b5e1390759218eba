/*
 * Dagger factory that builds a new PrefsBackedSettings on every get, fetching the storage from the
 * provider on each call rather than once at construction.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PrefsBackedSettingsFactory implements Factory<PrefsBackedSettings>
{
	private final Provider<KeyValueStorage> preferencesProvider;

	@Override
	public final PrefsBackedSettings get ()
	{
		return new PrefsBackedSettings(this.preferencesProvider.get());
	}

	/**
	 * Private, so instances are created only through the static of method.
	 */
	private PrefsBackedSettingsFactory (Provider<KeyValueStorage> preferencesProvider)
	{
		this.preferencesProvider = preferencesProvider;
	}

	public static PrefsBackedSettingsFactory of (Provider<KeyValueStorage> preferencesProvider)
	{
		return new PrefsBackedSettingsFactory(preferencesProvider);
	}
}
