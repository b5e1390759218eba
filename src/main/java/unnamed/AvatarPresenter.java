/*
 * Draws an avatar view model into an ImageView by asking the injected AvatarRenderer for its big
 * rendering and binding the result to that view.
 */
package unnamed;

import android.widget.ImageView;

import com.elrefen.messenger.shared.ui.avatar.AvatarRenderer;

public final class AvatarPresenter {

  private final AvatarRenderer avatarRenderer;

  public AvatarPresenter(AvatarRenderer avatarRenderer) {
    super();
    this.avatarRenderer = avatarRenderer;
  }

  public final void render(final AvatarViewModel avatarViewModel, final ImageView imageView) {
    avatarRenderer.renderBig(avatarViewModel).bindTo(imageView);
  }
}
