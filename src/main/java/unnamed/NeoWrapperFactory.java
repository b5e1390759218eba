/*
 * Dagger factory for NeoWrapper. get() builds a new wrapper around the provider's current Neo,
 * while the static create() wraps a Neo it is given without using any provider.
 */
package unnamed;

import com.elrefen.neo.core.Neo;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NeoWrapperFactory
  implements Factory<NeoWrapper>
{
  private Provider<Neo> neoProvider;

  public NeoWrapperFactory(Provider<Neo> neoProvider)
  {
    this.neoProvider = neoProvider;
  }

  public static NeoWrapper create(Neo paramNeo)
  {
    return new NeoWrapper(paramNeo);
  }

  @Override
  public final NeoWrapper get()
  {
    return new NeoWrapper(this.neoProvider.get());
  }
}
