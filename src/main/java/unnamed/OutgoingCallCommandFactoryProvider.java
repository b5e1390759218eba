/*
 * Factory that creates a fresh OutgoingCallCommand on every get() from six providers: permissions
 * controller, call operations, carrier selection handler, call info factory, reporter and
 * participant repository. The command is returned with its public fields (context, endpoint,
 * origin, fallback, dismiss listener) unset, so callers must fill them before execute. Instances
 * come from the static create method.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OutgoingCallCommandFactoryProvider implements Factory<OutgoingCallCommand> {

  private final Provider<CallsPermissionsControllerImpl> voipController;

  private final Provider<CallOperations> connectivityHelper;

  private final Provider<CarrierSelectionHandler> numberResolver;

  private final Provider<CallInfoFactory> endpointBuilder;

  /**
   * Supplies the ThreadedReporter that the command uses to resolve a destination remotely.
   */
  private final Provider<ThreadedReporter> callCloudReporter;

  private final Provider<ParticipantRepository> contactDetailsProvider;


  private OutgoingCallCommandFactoryProvider(
      Provider<CallsPermissionsControllerImpl> voipController,
      Provider<CallOperations> connectivityHelper,
      Provider<CarrierSelectionHandler> numberResolver,
      Provider<CallInfoFactory> endpointBuilder,
      Provider<ThreadedReporter> callCloudReporter,
      Provider<ParticipantRepository> contactDetailsProvider) {
    this.voipController = voipController;
    this.connectivityHelper = connectivityHelper;
    this.numberResolver = numberResolver;
    this.endpointBuilder = endpointBuilder;
    this.callCloudReporter = callCloudReporter;
    this.contactDetailsProvider = contactDetailsProvider;
  }

  public static OutgoingCallCommandFactoryProvider create(
      Provider<CallsPermissionsControllerImpl> voipController,
      Provider<CallOperations> connectivityHelper,
      Provider<CarrierSelectionHandler> numberResolver,
      Provider<CallInfoFactory> endpointBuilder,
      Provider<ThreadedReporter> callCloudReporter,
      Provider<ParticipantRepository> contactDetailsProvider) {
    return new OutgoingCallCommandFactoryProvider(
        voipController, connectivityHelper, numberResolver, endpointBuilder, callCloudReporter, contactDetailsProvider);
  }

  @Override
  public OutgoingCallCommand get() {
    // A new command per call matters because the command keeps mutable per-call state in its
    // public fields.
    return new OutgoingCallCommand(
        voipController.get(), connectivityHelper.get(), numberResolver.get(), endpointBuilder.get(), callCloudReporter.get(), contactDetailsProvider.get());
  }

}
