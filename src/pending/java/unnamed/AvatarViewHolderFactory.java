package unnamed;

import com.elrefen.messenger.shared.ui.avatar.AvatarRenderer;

public final class AvatarViewHolderFactory implements mdq<AvatarViewHolder> {

  private final mlg<AvatarRenderer> avatarRendererProvider;
  private final mlg<MucDescriptionRenderer> mucDescriptionRendererProvider;

  public AvatarViewHolderFactory(mlg<AvatarRenderer> avatarRendererProvider,
      mlg<MucDescriptionRenderer> mucDescriptionRendererProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
    this.mucDescriptionRendererProvider = mucDescriptionRendererProvider;
  }

  /**
   * New AvatarViewHolder per call, with both renderers read again from their fields.
   */
  @Override public AvatarViewHolder get() {
    return new AvatarViewHolder(avatarRendererProvider.get(), mucDescriptionRendererProvider.get());
  }
}
