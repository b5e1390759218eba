/*
 * Dagger provider that binds SetBluetoothOffAction to the SetBluetoothOffInteractor from its
 * provider. A null interactor makes get() throw a NullPointerException instead of returning null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SetBluetoothOffActionProvider implements Factory<SetBluetoothOffAction> {

  private final VoipModule module;
  private final Provider<SetBluetoothOffInteractor> interactorProvider;

  public SetBluetoothOffActionProvider(VoipModule module, Provider<SetBluetoothOffInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SetBluetoothOffAction get() {
    return Preconditions.checkNotNull(
        interactorProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
