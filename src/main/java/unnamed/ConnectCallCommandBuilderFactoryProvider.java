/*
 * Factory that assembles a ConnectCallCommandBuilder from five providers: observers, call
 * operations, service connector, service starter and permissions controller. The static create
 * method is the entry point. Each get() resolves every provider once and returns a new builder.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConnectCallCommandBuilderFactoryProvider implements Factory<ConnectCallCommandBuilder> {

  /**
   * Supplies the Observers that the builder stores as its call dispatcher.
   */
  private final Provider<Observers> callEventDeps;

  private final Provider<CallOperations> connectivityHelper;

  private final Provider<VoipServiceConnector> voipServiceHolder;

  private final Provider<VoipServiceStarter> callInitializer;

  private final Provider<CallsPermissionsControllerImpl> voipController;


  private ConnectCallCommandBuilderFactoryProvider(
      Provider<Observers> callEventDeps,
      Provider<CallOperations> connectivityHelper,
      Provider<VoipServiceConnector> voipServiceHolder,
      Provider<VoipServiceStarter> callInitializer,
      Provider<CallsPermissionsControllerImpl> voipController) {
    this.callEventDeps = callEventDeps;
    this.connectivityHelper = connectivityHelper;
    this.voipServiceHolder = voipServiceHolder;
    this.callInitializer = callInitializer;
    this.voipController = voipController;
  }

  public static ConnectCallCommandBuilderFactoryProvider create(
      Provider<Observers> callEventDeps,
      Provider<CallOperations> connectivityHelper,
      Provider<VoipServiceConnector> voipServiceHolder,
      Provider<VoipServiceStarter> callInitializer,
      Provider<CallsPermissionsControllerImpl> voipController) {
    return new ConnectCallCommandBuilderFactoryProvider(
        callEventDeps, connectivityHelper, voipServiceHolder, callInitializer, voipController);
  }

  @Override
  public ConnectCallCommandBuilder get() {
    // The order must match the builder constructor, which takes the permissions controller last,
    // unlike the command constructor, where it comes third.
    return new ConnectCallCommandBuilder(
        callEventDeps.get(),
        connectivityHelper.get(),
        voipServiceHolder.get(),
        callInitializer.get(),
        voipController.get());
  }
}
