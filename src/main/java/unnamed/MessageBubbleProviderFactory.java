/*
 * Dagger factory for MessageBubbleProvider: each get() resolves the context and builds a new
 * MessageBubbleProvider around it.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

public final class MessageBubbleProviderFactory
    implements Factory<MessageBubbleProvider> {
  private final Provider<Context> contextProvider;
  private final Provider<LocationBubbleHolder> locationHolderProvider;
  private final Provider<LocationBubbleRenderer> fallbackHolderProvider;
  private final Provider<DeviceInfo> deviceInfoProvider;

  public MessageBubbleProviderFactory(Provider<Context> contextProvider,
      Provider<LocationBubbleHolder> locationHolderProvider,
      Provider<LocationBubbleRenderer> fallbackHolderProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    this.contextProvider = contextProvider;
    this.locationHolderProvider = locationHolderProvider;
    this.fallbackHolderProvider = fallbackHolderProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public MessageBubbleProvider get() {
    final Context context = contextProvider.get();
    deviceInfoProvider.get();
    // The two holder providers are passed unresolved, so no holder is built here; the
    // MessageBubbleProvider constructor picks one of them based on the context.
    return new MessageBubbleProvider(context, locationHolderProvider,
        fallbackHolderProvider);
  }
}
