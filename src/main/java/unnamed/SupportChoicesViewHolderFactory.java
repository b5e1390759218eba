/*
 * Defers building a support-choices bubble holder until get. Each Provider is resolved at that
 * point and its result passed by position into the holder's constructor. The order of the get
 * calls must therefore match that constructor's parameters.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a SupportChoicesViewHolder from six Provider holders. Each get calls them all again and
 * returns a new holder.
 */
public final class SupportChoicesViewHolderFactory implements Factory<SupportChoicesViewHolder> {
  private final Provider<AuthorBinder> messageStatusBinder;

  private final Provider<AvatarBinder> avatarBinder;

  private final Provider<ChainableRenderer> bottomContentBinder;

  /**
   * Supplies the object the holder receives as its selection argument and passes to its base
   * class.
   */
  private final Provider<ConversationSelection> rowDecorator;

  private final Provider<MessageStateRenderer> stateFeedbackBinder;

  private final Provider<MarkdownRenderer> textBinder;

  public SupportChoicesViewHolderFactory(
      Provider<AuthorBinder> messageStatusBinderProvider,
      Provider<AvatarBinder> avatarBinderProvider,
      Provider<ChainableRenderer> bottomContentBinderProvider,
      Provider<ConversationSelection> rowDecoratorProvider,
      Provider<MessageStateRenderer> stateFeedbackBinderProvider,
      Provider<MarkdownRenderer> textBinderProvider) {
    this.messageStatusBinder = messageStatusBinderProvider;
    this.avatarBinder = avatarBinderProvider;
    this.bottomContentBinder = bottomContentBinderProvider;
    this.rowDecorator = rowDecoratorProvider;
    this.stateFeedbackBinder = stateFeedbackBinderProvider;
    this.textBinder = textBinderProvider;
  }

  @Override
  public final SupportChoicesViewHolder get() {
    // Argument order matches the holder constructor: status binder, avatar binder, bottom-content
    // binder, selection, state renderer, markdown renderer.
    return new SupportChoicesViewHolder(
        messageStatusBinder.get(),
        avatarBinder.get(),
        bottomContentBinder.get(),
        rowDecorator.get(),
        stateFeedbackBinder.get(),
        textBinder.get());
  }
}
