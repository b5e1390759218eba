/*
 * Dagger factory for GifBubbleHolder. Its five providers are stored unresolved and all resolved
 * inside each get(), so every call yields a new holder built from the providers' current results.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GifBubbleFactory
    implements Factory<GifBubbleHolder> {
  private final Provider<AuthorBinder> messageBinderProvider;
  private final Provider<AvatarBinder> avatarBinderProvider;
  private final Provider<MessageStateRenderer> bubbleStylerProvider;
  private final Provider<ConversationSelection> contextProvider;
  private final Provider<ImageLoader> imageLoaderProvider;

  public GifBubbleFactory(
      Provider<AuthorBinder> messageBinderProvider,
      Provider<AvatarBinder> avatarBinderProvider,
      Provider<MessageStateRenderer> bubbleStylerProvider,
      Provider<ConversationSelection> contextProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.messageBinderProvider = messageBinderProvider;
    this.avatarBinderProvider = avatarBinderProvider;
    this.bubbleStylerProvider = bubbleStylerProvider;
    this.contextProvider = contextProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public GifBubbleHolder get() {
    // Argument order follows the GifBubbleHolder constructor, which differs from the document
    // factory's: author binder, avatar binder, state renderer, selection, then image loader.
    return new GifBubbleHolder(messageBinderProvider.get(),
        avatarBinderProvider.get(), bubbleStylerProvider.get(), contextProvider.get(),
        imageLoaderProvider.get());
  }
}
