/*
 * Dagger factory that builds a new NeoEntryPointProvider on every get, using the Neo instance the
 * injected provider returns at that moment.
 */
package unnamed;

import com.elrefen.neo.core.Neo;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NeoEntryPointProviderFactory implements Factory<NeoEntryPointProvider> {

  private final Provider<Neo> neoProvider;

  public NeoEntryPointProviderFactory(Provider<Neo> neoProvider) {
    this.neoProvider = neoProvider;
  }

  @Override
  public final NeoEntryPointProvider get() {
    NeoEntryPointProvider neoEntryPointProvider = new NeoEntryPointProvider(neoProvider.get());

    return neoEntryPointProvider;
  }

}
