/*
 * Dagger factory that wires a remote, a DeferredManager and a preferences string-set store into
 * MvnoCommRepository.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.elrefen.deferred.DeferredManager;

/**
 * Each get() builds a new MvnoCommRepository and pulls fresh values from all three providers.
 * Nothing is cached.
 */
public final class MvnoCommRepositoryFactory implements Factory<MvnoCommRepository>
{
	private final Provider<MvnoCommRemote> remoteProvider;
	private final Provider<DeferredManager> deferredManagerProvider;
	private final Provider<PreferencesStringSetStore> dataSourceProvider;

	private MvnoCommRepositoryFactory(Provider<MvnoCommRemote> remoteProvider, Provider<DeferredManager> deferredManagerProvider, Provider<PreferencesStringSetStore> dataSourceProvider) {
		this.remoteProvider = remoteProvider;
		this.deferredManagerProvider = deferredManagerProvider;
		this.dataSourceProvider = dataSourceProvider;
	}

	/**
	 * The constructor is private, so this is the only way to get the factory; the providers are
	 * not read until get().
	 */
	public static MvnoCommRepositoryFactory create(Provider<MvnoCommRemote> remoteProvider, Provider<DeferredManager> deferredManagerProvider, Provider<PreferencesStringSetStore> dataSourceProvider) {
		return new MvnoCommRepositoryFactory(remoteProvider, deferredManagerProvider, dataSourceProvider);
	}

	@Override
	public MvnoCommRepository get() {
		// Providers are read in argument order: remote, deferred manager, then store. An exception
		// from one stops construction before the later ones are read.
		return new MvnoCommRepository(remoteProvider.get(), deferredManagerProvider.get(), dataSourceProvider.get());
	}
}
