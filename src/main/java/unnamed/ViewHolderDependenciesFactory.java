/*
 * Defers building a bottom-content bubble renderer until get, when all seven Providers are
 * resolved and passed by position into the renderer's constructor. The order of the get calls here
 * must match that constructor's parameter order. A change to either side must be made to both.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a BottomContentBubbleRenderer from seven Provider holders. The constructor only stores them,
 * and none of them is called until get runs.
 */
public final class ViewHolderDependenciesFactory implements Factory<BottomContentBubbleRenderer> {
  private final Provider<AuthorBinder> messageStatusBinder;

  private final Provider<AvatarBinder> avatarBinder;

  /**
   * The image loader is requested only when get runs, along with the other six dependencies.
   */
  private final Provider<ImageLoader> imageLoader;

  private final Provider<ChainableRenderer> bottomContentBinder;

  private final Provider<MarkdownRenderer> textBinder;

  /**
   * Supplies the object that fills the renderer's selection position, sixth in the constructor.
   */
  private final Provider<ConversationSelection> rowDecorator;

  private final Provider<MessageStateRenderer> stateFeedbackBinder;

  public ViewHolderDependenciesFactory(
      Provider<AuthorBinder> messageStatusBinderProvider,
      Provider<AvatarBinder> avatarBinderProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ChainableRenderer> bottomContentBinderProvider,
      Provider<MarkdownRenderer> textBinderProvider,
      Provider<ConversationSelection> rowDecoratorProvider,
      Provider<MessageStateRenderer> stateFeedbackBinderProvider) {
    this.messageStatusBinder = messageStatusBinderProvider;
    this.avatarBinder = avatarBinderProvider;
    this.imageLoader = imageLoaderProvider;
    this.bottomContentBinder = bottomContentBinderProvider;
    this.textBinder = textBinderProvider;
    this.rowDecorator = rowDecoratorProvider;
    this.stateFeedbackBinder = stateFeedbackBinderProvider;
  }

  @Override
  public final BottomContentBubbleRenderer get() {
    // Argument order: status binder, avatar binder, image loader, bottom-content binder, markdown
    // renderer, selection, state renderer.
    return new BottomContentBubbleRenderer(
        messageStatusBinder.get(),
        avatarBinder.get(),
        imageLoader.get(),
        bottomContentBinder.get(),
        textBinder.get(),
        rowDecorator.get(),
        stateFeedbackBinder.get());
  }
}
