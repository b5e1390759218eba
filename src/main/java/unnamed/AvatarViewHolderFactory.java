/*
 * Supplies ChatEventMucMessageRenderer objects to Dagger, not avatar view holders. It stores only
 * the two providers and leaves all construction to get. The avatar renderer is passed first and
 * the MucDescriptionRenderer second, matching the renderer's constructor.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.elrefen.messenger.shared.ui.avatar.AvatarRenderer;

public final class AvatarViewHolderFactory implements Factory<ChatEventMucMessageRenderer> {

  private final Provider<AvatarRenderer> avatarRendererProvider;
  private final Provider<MucDescriptionRenderer> mucDescriptionRendererProvider;

  public AvatarViewHolderFactory(Provider<AvatarRenderer> avatarRendererProvider,
      Provider<MucDescriptionRenderer> mucDescriptionRendererProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
    this.mucDescriptionRendererProvider = mucDescriptionRendererProvider;
  }

  /**
   * New ChatEventMucMessageRenderer per call, with both renderers read again from their fields.
   */
  @Override public ChatEventMucMessageRenderer get() {
    return new ChatEventMucMessageRenderer(avatarRendererProvider.get(), mucDescriptionRendererProvider.get());
  }
}
