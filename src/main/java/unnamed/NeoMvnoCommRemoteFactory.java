/*
 * Dagger factory that wraps the provided Neo in a new NeoMvnoCommRemote.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.elrefen.neo.core.Neo;

public final class NeoMvnoCommRemoteFactory implements Factory<NeoMvnoCommRemote>
{
	private final Provider<Neo> neoProvider;

	private NeoMvnoCommRemoteFactory(Provider<Neo> neoProvider) {
		this.neoProvider = neoProvider;
	}

	public static NeoMvnoCommRemoteFactory create(Provider<Neo> neoProvider) {
		return new NeoMvnoCommRemoteFactory(neoProvider);
	}

	@Override
	public NeoMvnoCommRemote get() {
		// The Neo instance is fetched on each get() call, not at create().
		return new NeoMvnoCommRemote(neoProvider.get());
	}
}
