package unnamed;

import android.content.Context;

/**
 * Each get builds a new connector, which adds itself as a listener to the connection it receives.
 * Repeated calls with a shared connection therefore add one listener per call.
 */
public final class VoipServiceConnectorFactory implements mdq<VoipServiceConnector> {

  private final mlg<Context> contextProvider;
  private final mlg<VoipServiceConnection> connectionProvider;

  public VoipServiceConnectorFactory(mlg<Context> contextProvider, mlg<VoipServiceConnection> connectionProvider) {
    this.contextProvider = contextProvider;
    this.connectionProvider = connectionProvider;
  }

  @Override
  public VoipServiceConnector get() {

    final mlg<Context> contextProvider = this.contextProvider;
    final mlg<VoipServiceConnection> connectionProvider = this.connectionProvider;

    return new VoipServiceConnector(contextProvider.get(), connectionProvider.get());
  }
}
