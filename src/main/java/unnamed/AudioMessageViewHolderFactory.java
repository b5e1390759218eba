/*
 * Dagger factory that builds a new AudioMessageViewHolder on every get call, taking one value from
 * each of its five providers at that moment. Only the providers are stored, never their values, so
 * whether holders share a collaborator depends on what each provider returns. Arguments are passed
 * in the holder's constructor order: author binder, avatar binder, player factory, conversation
 * selection, then message state renderer.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AudioMessageViewHolderFactory implements Factory<AudioMessageViewHolder> {

  private final Provider<AuthorBinder> authorBinderProvider;
  private final Provider<AvatarBinder> avatarBinderProvider;
  private final Provider<VoiceMessagePlayerFactory> playerFactoryProvider;
  private final Provider<ConversationSelection> conversationSelectionProvider;
  private final Provider<MessageStateRenderer> messageStateRendererProvider;

  public AudioMessageViewHolderFactory(Provider<AuthorBinder> authorBinderProvider,
      Provider<AvatarBinder> avatarBinderProvider,
      Provider<VoiceMessagePlayerFactory> playerFactoryProvider,
      Provider<ConversationSelection> conversationSelectionProvider,
      Provider<MessageStateRenderer> messageStateRendererProvider) {
    this.authorBinderProvider = authorBinderProvider;
    this.avatarBinderProvider = avatarBinderProvider;
    this.playerFactoryProvider = playerFactoryProvider;
    this.conversationSelectionProvider = conversationSelectionProvider;
    this.messageStateRendererProvider = messageStateRendererProvider;
  }

  @Override public AudioMessageViewHolder get() {
    return new AudioMessageViewHolder(authorBinderProvider.get(), avatarBinderProvider.get(),
        playerFactoryProvider.get(), conversationSelectionProvider.get(),
        messageStateRendererProvider.get());
  }
}
