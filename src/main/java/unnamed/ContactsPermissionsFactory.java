/*
 * Dagger factory for ContactsPermissions, built only through create() because the constructor is
 * private. Each get() makes a fresh ContactsPermissions from the current SharedPreferences and
 * SystemPermissionsManager providers.
 */
package unnamed;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContactsPermissionsFactory implements Factory<ContactsPermissions> {
	private final Provider<SharedPreferences> preferencesProvider;
	private final Provider<SystemPermissionsManager> permissionHelperProvider;

	private ContactsPermissionsFactory(Provider<SharedPreferences> preferencesProvider,
			Provider<SystemPermissionsManager> permissionHelperProvider) {
		this.preferencesProvider = preferencesProvider;
		this.permissionHelperProvider = permissionHelperProvider;
	}

	public static ContactsPermissionsFactory create(Provider<SharedPreferences> preferencesProvider,
																									Provider<SystemPermissionsManager> permissionHelperProvider) {
		return new ContactsPermissionsFactory(preferencesProvider, permissionHelperProvider);
	}

	@Override
	public final ContactsPermissions get() {
		// Nothing is cached here. Each call resolves both providers and returns a new instance, so
		// any scoping belongs to whatever wraps this factory.
		return new ContactsPermissions(preferencesProvider.get(), permissionHelperProvider.get());
	}
}
