/*
 * Builds a SendDirectLineRequest on each get() from a DirectLineClient and a
 * RequestChannelDataFactory, and the object only stores those two. DirectLineRepositoryFactory
 * passes it to DirectLineRepository as the seventh argument.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SendDirectLineRequestFactory implements Factory<SendDirectLineRequest> {
  private final Provider<DirectLineClient> clientProvider;

  private final Provider<RequestChannelDataFactory> requestChannelDataFactoryProvider;

  public SendDirectLineRequestFactory(Provider<DirectLineClient> clientProvider,
      Provider<RequestChannelDataFactory> requestChannelDataFactoryProvider) {
    this.clientProvider = clientProvider;
    this.requestChannelDataFactoryProvider = requestChannelDataFactoryProvider;
  }

  @Override
  public SendDirectLineRequest get() {
    return new SendDirectLineRequest(clientProvider.get(), requestChannelDataFactoryProvider.get());
  }
}
