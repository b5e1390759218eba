/*
 * Dagger factory for GroupAvatarChangeChatEventMucMessageRenderer. Its three providers are stored
 * unresolved and read only inside get(), so each call builds a new renderer from whatever the
 * providers return at that time.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.elrefen.messenger.shared.ui.avatar.AvatarRenderer;

public final class AvatarBubbleFactory
    implements Factory<GroupAvatarChangeChatEventMucMessageRenderer> {
  private final Provider<AvatarRenderer> avatarRendererProvider;
  private final Provider<MucDescriptionRenderer> avatarStateProvider;
  private final Provider<MucGroupAvatarRenderer> avatarLoaderProvider;

  public AvatarBubbleFactory(Provider<AvatarRenderer> avatarRendererProvider,
      Provider<MucDescriptionRenderer> avatarStateProvider,
      Provider<MucGroupAvatarRenderer> avatarLoaderProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
    this.avatarStateProvider = avatarStateProvider;
    this.avatarLoaderProvider = avatarLoaderProvider;
  }

  @Override
  public GroupAvatarChangeChatEventMucMessageRenderer get() {
    // Argument order must match the renderer's constructor: AvatarRenderer, then
    // MucDescriptionRenderer, then MucGroupAvatarRenderer.
    return new GroupAvatarChangeChatEventMucMessageRenderer(
        avatarRendererProvider.get(),
        avatarStateProvider.get(),
        avatarLoaderProvider.get()
    );
  }
}
