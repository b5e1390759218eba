/*
 * Holds the collaborators shared by every ConnectCallCommand and hands out per-call inner
 * builders. A caller gets a Builder from newBuilder, sets the public endpoint, origin and fallback
 * fields, and calls build, which combines them with the outer instance's collaborators.
 */
package unnamed;

import com.elrefen.messenger.voip.domain.LastCallInfoData;

public final class ConnectCallCommandBuilder {

  final Observers callDispatcher;
  final CallOperations connectivityHelper;

  final VoipServiceConnector voipServiceHolder;
  final VoipServiceStarter callInitializer;
  final CallsPermissionsControllerImpl voipController;

  public ConnectCallCommandBuilder(
      Observers callDispatcher,
      CallOperations connectivityHelper,
      VoipServiceConnector voipServiceHolder,
      VoipServiceStarter callInitializer,
      CallsPermissionsControllerImpl voipController) {
    this.callDispatcher = callDispatcher;
    this.connectivityHelper = connectivityHelper;
    this.voipServiceHolder = voipServiceHolder;
    this.callInitializer = callInitializer;
    this.voipController = voipController;
  }

  public final Builder newBuilder() {
    return new Builder();
  }

  /**
   * Because Builder is an inner class, each Builder reads the collaborators of the
   * ConnectCallCommandBuilder that created it.
   */
  public final class Builder {
    // default value
    public boolean fallbackEnabled = false;

    public LastCallInfoData.OriginCall originCall;
    public CallEndpoint callEndpoint;

    Builder() {}

    /**
     * No field is checked here: a null callEndpoint only fails when the command's execute runs.
     */
    public final ConnectCallCommand build() {
      return new ConnectCallCommand(
        callDispatcher,
        connectivityHelper,
        voipController,
        callEndpoint,
        originCall,
        voipServiceHolder,
        callInitializer,
        fallbackEnabled);
    }
  }
}
