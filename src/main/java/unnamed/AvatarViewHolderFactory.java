package unnamed;

import com.elrefen.messenger.shared.ui.avatar.AvatarRenderer;

public final class AvatarViewHolderFactory implements mdq<ChatEventMucMessageRenderer> {

  private final mlg<AvatarRenderer> avatarRendererProvider;
  private final mlg<MucDescriptionRenderer> mucDescriptionRendererProvider;

  public AvatarViewHolderFactory(mlg<AvatarRenderer> avatarRendererProvider,
      mlg<MucDescriptionRenderer> mucDescriptionRendererProvider) {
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
