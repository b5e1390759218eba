/*
 * Participant row with a remove button: it extends the base row by finding and wiring that button,
 * showing it only for removable items, and using the plain avatar path with no profile click.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.elrefen.messenger.R;
import com.elrefen.messenger.conversations.groupchat.creatorpreview.view.participants.model.GroupDetailParticipant;
import com.elrefen.messenger.shared.ui.avatar.AvatarRenderer;

public class RemoveParticipantHolder extends ParticipantViewHolder {
  private ImageView removeButton;

  public RemoveParticipantHolder(
      AvatarRenderer avatarRenderer,
      AvatarInfoFactory avatarFactory,
      GroupProfileTracker groupProfileTracker
  ) {
    super(avatarRenderer, avatarFactory, groupProfileTracker);
  }

  @Override public final void findViews(View itemView) {
    super.findViews(itemView);
    removeButton = (ImageView) itemView.findViewById(R.id.iv_remove_participant);
  }

  @Override public final void setListeners(View itemView) {
    super.setListeners(itemView);
    // Only the button uses this class's onRowClicked; the row itself keeps the base click and
    // long-click handlers set by super.setListeners.
    removeButton.setOnClickListener(v -> onRowClicked(v));
  }

  private void onRowClicked(View v) {
    ParticipantActionListener listener = ((GroupDetailParticipant) item).listenerProvider.get();
    // When the provider yields no listener, pressing the button does nothing.
    if (listener != null) {
      listener.onRemoveParticipant(((GroupDetailParticipant) item).id);
    }
  }

  @Override public final void bind() {
    super.bind();
    if (((GroupDetailParticipant) item).removable) {
      removeButton.setVisibility(View.VISIBLE);
    } else {
      removeButton.setVisibility(View.GONE);
    }
  }

  @Override public final boolean usesCustomAvatar() {
    return false;
  }
}
