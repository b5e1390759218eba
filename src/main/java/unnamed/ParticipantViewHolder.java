/*
 * Renders one group participant row: findViews caches the title, detail and avatar views,
 * setListeners wires row clicks to the item's commands, and bind fills the text and requests an
 * avatar. Subclasses change the avatar path through usesCustomAvatar.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrefen.chat.data.avatarrenderInfo.AvatarPlaceholder;
import com.elrefen.messenger.R;
import com.elrefen.messenger.conversations.groupchat.creatorpreview.view.participants.model.GroupDetailParticipant;
import com.elrefen.messenger.shared.ui.avatar.AvatarRenderer;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

public class ParticipantViewHolder extends BaseRenderer<GroupDetailParticipant> {
  private final AvatarRenderer avatarRenderer;
  private final GroupProfileTracker navigator;

  private ImageView avatarView;

  protected TextView titleView;
  private TextView detailView;

  protected final AvatarInfoFactory avatarFactory;

  ParticipantViewHolder(
      AvatarRenderer avatarRenderer,
      AvatarInfoFactory avatarFactory,
      GroupProfileTracker navigator
  ) {
    this.avatarRenderer = avatarRenderer;
    this.avatarFactory = avatarFactory;
    this.navigator = navigator;
  }

  @Override public void findViews(View itemView) {
    titleView = (TextView) itemView.findViewById(R.id.tv_title);
    detailView = (TextView) itemView.findViewById(R.id.tv_title_detail);
    avatarView = (ImageView) itemView.findViewById(R.id.iv_avatar);
  }

  /**
   * This method is private, so a subclass's own onRowClicked does not replace it; a row click
   * always runs the item's clickAction.
   */
  private void onRowClicked(View v) {
    item.clickAction().execute();
  }

  @Override public void setListeners(View itemView) {
    itemView.setOnClickListener(v -> onRowClicked(v));
    itemView.setOnLongClickListener(v -> onRowLongClicked(v));
  }

  private boolean onRowLongClicked(View v) {
    // With no long-click command set, the no-op command runs; returning true marks the long click
    // as consumed.
    item.longClickCommand.orElse(ActionCommand.NO_OP).execute();
    return true;
  }

  @Override public final View createView(LayoutInflater inflater, ViewGroup parent) {
    return inflater.inflate(2131493122, parent, false);
  }

  @Override public void bind() {
    final GroupDetailParticipant grouParticipant = this.item;
    titleView.setText(grouParticipant.name);
    String detail = grouParticipant.subtitle;
    // A null or empty subtitle hides the detail line with GONE so it takes no space, and clears
    // its text so no value stays from an item bound earlier to this holder.
    if (detail != null && !detail.isEmpty()) {
      detailView.setText(detail);
      detailView.setVisibility(View.VISIBLE);
    } else {
      detailView.setText("");
      detailView.setVisibility(View.GONE);
    }
    avatarRenderer.render(createAvatarRequest(grouParticipant).build())
        .bindTo(avatarView);
  }

  AvatarViewModelBuilder createAvatarRequest(GroupDetailParticipant grouParticipant) {
    String gradientSeed = grouParticipant.subtitle;
    // The placeholder seed prefers the subtitle and falls back to the name: for example, a
    // subtitle of "" with the name "Team" seeds "Team".
    if (gradientSeed == null || gradientSeed.isEmpty()) {
      gradientSeed = grouParticipant.name;
    }
    // When this returns true, the builder carries an open-profile command as its avatar click
    // action; otherwise AvatarInfoFactory.fromUrl builds the request without one.
    if (usesCustomAvatar()) {
      String avatarUrl = grouParticipant.avatarUrl;
      OpenProfileCommand openProfileCommand = new OpenProfileCommand(navigator, ActionCommand.NO_OP);
      AvatarViewModelImpl.Builder avatarBuilder =
          new AvatarViewModelImpl.Builder(avatarUrl, AvatarPlaceholder.fromText(gradientSeed));
      avatarBuilder.clickCommand = openProfileCommand;
      return avatarBuilder;
    }

    return AvatarInfoFactory.fromUrl(grouParticipant.avatarUrl, gradientSeed);
  }

  public boolean usesCustomAvatar() {
    return true;
  }
}
