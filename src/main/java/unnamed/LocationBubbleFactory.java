/*
 * Dagger factory for LocationBubbleHolder. It keeps six providers unresolved and resolves them all
 * on each get(), so each call builds a separate holder with its own map state.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LocationBubbleFactory
    implements Factory<LocationBubbleHolder> {
  private final Provider<AuthorBinder> messageBinderProvider;
  private final Provider<AvatarBinder> avatarBinderProvider;
  private final Provider<MapLoader> mapLoaderProvider;
  private final Provider<MarkdownRenderer> addressFormatterProvider;
  private final Provider<ConversationSelection> contextProvider;
  private final Provider<MessageStateRenderer> bubbleStylerProvider;

  public LocationBubbleFactory(Provider<AuthorBinder> messageBinderProvider,
      Provider<AvatarBinder> avatarBinderProvider,
      Provider<MapLoader> mapLoaderProvider,
      Provider<MarkdownRenderer> addressFormatterProvider,
      Provider<ConversationSelection> contextProvider,
      Provider<MessageStateRenderer> bubbleStylerProvider) {
    this.messageBinderProvider = messageBinderProvider;
    this.avatarBinderProvider = avatarBinderProvider;
    this.mapLoaderProvider = mapLoaderProvider;
    this.addressFormatterProvider = addressFormatterProvider;
    this.contextProvider = contextProvider;
    this.bubbleStylerProvider = bubbleStylerProvider;
  }

  @Override
  public LocationBubbleHolder get() {
    // Arguments follow the LocationBubbleHolder constructor order: author binder, avatar binder,
    // map loader, address renderer, selection, then state renderer. Each slot has its own type, so
    // a mix-up fails to compile.
    return new LocationBubbleHolder(messageBinderProvider.get(),
        avatarBinderProvider.get(),
        mapLoaderProvider.get(), addressFormatterProvider.get(), contextProvider.get(),
        bubbleStylerProvider.get());
  }
}
