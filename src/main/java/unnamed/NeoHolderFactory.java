/*
 * Dependency-injection factory that builds a new NeoHolder on each get call, around the Neo
 * instance its provider returns at that moment.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.elrefen.neo.core.Neo;

public final class NeoHolderFactory implements Factory<NeoHolder> {
  private final Provider<Neo> neoProvider;

  public NeoHolderFactory(Provider<Neo> neoProvider) {
    this.neoProvider = neoProvider;
  }

  @Override public NeoHolder get() {
    return new NeoHolder(neoProvider.get());
  }
}
