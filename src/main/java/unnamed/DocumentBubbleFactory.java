/*
 * Dagger factory for DocumentBubbleHolder. It keeps five providers and, on each get(), resolves
 * all of them and passes the results to a new holder, so nothing is created until a holder is
 * asked for.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DocumentBubbleFactory
    implements Factory<DocumentBubbleHolder> {
  private final Provider<AuthorBinder> messageBinderProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AvatarBinder> avatarBinderProvider;
  private final Provider<ConversationSelection> contextProvider;
  private final Provider<MessageStateRenderer> bubbleStylerProvider;

  public DocumentBubbleFactory(Provider<AuthorBinder> messageBinderProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AvatarBinder> avatarBinderProvider,
      Provider<ConversationSelection> contextProvider,
      Provider<MessageStateRenderer> bubbleStylerProvider) {
    this.messageBinderProvider = messageBinderProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.avatarBinderProvider = avatarBinderProvider;
    this.contextProvider = contextProvider;
    this.bubbleStylerProvider = bubbleStylerProvider;
  }

  @Override
  public DocumentBubbleHolder get() {
    // The arguments follow the DocumentBubbleHolder constructor's order: author binder, image
    // loader, avatar binder, selection, then state renderer.
    return new DocumentBubbleHolder(messageBinderProvider.get(),
        imageLoaderProvider.get(), avatarBinderProvider.get(), contextProvider.get(),
        bubbleStylerProvider.get());
  }
}
