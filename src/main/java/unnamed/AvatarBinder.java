/*
 * Binds a message's optional avatar source to an avatar ImageView, an author TextView and the top
 * padding of their parent. bindAvatar picks one of three states. With no source, the avatar is
 * hidden but keeps its space, the author is gone and the group top padding applies. With a source
 * but no media, the views are hidden the same way but the conversation top padding applies. With
 * media, the conversation padding applies, the rendered image is shown, and the author text is
 * shown or hidden.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.annimon.stream.Optional;
import com.elrefen.messenger.R;
import com.elrefen.messenger.shared.ui.avatar.AvatarRenderer;

public final class AvatarBinder {

  private final AvatarRenderer renderer;

  public AvatarBinder(AvatarRenderer renderer) {
    this.renderer = renderer;
  }

  /**
   * Each Optional pair here and below runs exactly one of ifPresent or executeIfAbsent, so every
   * call leaves all three views in a defined state.
   */
  public final void bindAvatar(Optional<OptionalAvatarResult> source, View parent, ImageView avatar,
      TextView author) {
    source.ifPresent(avatarSource -> bindAvatarGroup(parent, avatar, author, avatarSource));
    source.executeIfAbsent(() -> showEmptyAvatar(parent, avatar, author));
  }

  private void showEmptyAvatar(View parent, ImageView avatar, TextView author) {
    resetAvatar(parent, avatar, author);
  }

  /**
   * paddingTop is a dimension resource id converted to pixels; left, right and bottom are read
   * back so only the top padding changes.
   */
  private static void setTopPadding(View parent, int paddingTop) {
    final int top = parent.getResources().getDimensionPixelSize(paddingTop);
    final int left = parent.getPaddingLeft();
    final int right = parent.getPaddingRight();
    final int bottom = parent.getPaddingBottom();

    parent.setPadding(left, top, right, bottom);
  }

  private static void resetAvatar(View view, ImageView avatar, TextView name) {
    setTopPadding(view, R.dimen.group_avatar_padding_top);
    // INVISIBLE rather than GONE keeps the avatar's space in the layout.
    avatar.setVisibility(View.INVISIBLE);
    name.setVisibility(View.GONE);
  }

  private void hideText(TextView name) {
    name.setVisibility(View.GONE);
  }

  private void showText(TextView name, String message) {
    name.setText(message);
    name.setVisibility(View.VISIBLE);
  }

  private void showDefaultAvatar(View view, ImageView avatar, TextView name) {
    resetAvatar(view, avatar, name);
    setTopPadding(view, R.dimen.conversation_avatar_padding_top);
  }

  private void bindAvatarData(View parent, ImageView avatar, TextView name, MediaPayload mediaPayload) {
    setTopPadding(parent, R.dimen.conversation_avatar_padding_top);
    mediaPayload.contentUrl
        .ifPresent(avatarName -> showText(name, avatarName));
    mediaPayload.contentUrl
        .executeIfAbsent(() -> hideText(name));
    renderer.render(mediaPayload.payload).bindTo(avatar);
    avatar.setVisibility(View.VISIBLE);
  }

  private void bindAvatarGroup(View parent, ImageView avatar, TextView name,
      OptionalAvatarResult avatarSource) {
    avatarSource.avatar.ifPresent(mediaPayload->bindAvatarData(parent, avatar, name, mediaPayload));
    avatarSource.avatar.executeIfAbsent(() -> showDefaultAvatar(parent, avatar, name));
  }
}
