/*
 * Builds a VoipServiceConnector from the resolved context and connection on each get call, and
 * every new connector adds itself to that connection's listeners.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.Context;

public final class VoipServiceConnectorFactory implements Factory<VoipServiceConnector> {

  private final Provider<Context> contextProvider;
  private final Provider<VoipServiceConnection> connectionProvider;

  public VoipServiceConnectorFactory(Provider<Context> contextProvider, Provider<VoipServiceConnection> connectionProvider) {
    this.contextProvider = contextProvider;
    this.connectionProvider = connectionProvider;
  }

  @Override
  public VoipServiceConnector get() {

    final Provider<Context> contextProvider = this.contextProvider;
    final Provider<VoipServiceConnection> connectionProvider = this.connectionProvider;

    // Calling get twice registers two connectors with the same connection whenever that provider
    // returns a shared instance.
    return new VoipServiceConnector(contextProvider.get(), connectionProvider.get());
  }
}
