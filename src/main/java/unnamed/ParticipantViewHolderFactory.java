/*
 * Dagger factory for ParticipantViewHolder: get pulls the renderer, avatar factory and profile
 * tracker from their providers on each call and builds a new holder, while create builds one from
 * instances already at hand.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.elrefen.messenger.shared.ui.avatar.AvatarRenderer;

public final class ParticipantViewHolderFactory implements Factory<ParticipantViewHolder> {
  private Provider<AvatarRenderer> avatarRendererProvider;

  private Provider<AvatarInfoFactory> avatarFactoryProvider;

  private Provider<GroupProfileTracker> commandProvider;

  public ParticipantViewHolderFactory(
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<AvatarInfoFactory> avatarFactoryProvider,
      Provider<GroupProfileTracker> commandProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
    this.avatarFactoryProvider = avatarFactoryProvider;
    this.commandProvider = commandProvider;
  }

  public static ParticipantViewHolder create(
      AvatarRenderer avatarRenderer,
      AvatarInfoFactory avatarFactory,
      GroupProfileTracker profileTracker) {
    return new ParticipantViewHolder(
        avatarRenderer,
        avatarFactory,
        profileTracker);
  }

  @Override
  public final ParticipantViewHolder get() {
    // Each call returns a new holder; whether the dependencies are shared is up to each provider.
    return new ParticipantViewHolder(
        avatarRendererProvider.get(),
        avatarFactoryProvider.get(),
        commandProvider.get());
  }
}
