/*
 * Dagger provider that binds SetBluetoothOnAction to the SetBluetoothOnInteractor from its
 * provider. A null interactor makes get() throw a NullPointerException instead of returning null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SetBluetoothOnActionProvider implements Factory<SetBluetoothOnAction> {

  private final VoipModule module;
  private final Provider<SetBluetoothOnInteractor> interactorProvider;

  public SetBluetoothOnActionProvider(VoipModule module, Provider<SetBluetoothOnInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SetBluetoothOnAction get() {
    return Preconditions.checkNotNull(
        interactorProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
