package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrefen.messenger.R;
import com.elrefen.messenger.shared.ui.avatar.AvatarRenderer;

/** Renders a conversation search result in the same row as a contact, without the app badge. */
public class ConversationSearchResultRenderer extends SearchResultRenderer<ConversationSearchResultPresentationModel> {
  public ConversationSearchResultRenderer(AvatarRenderer avatarRenderer) {
    super(avatarRenderer);
  }

  @Override public View inflate(LayoutInflater inflater, ViewGroup parent) {
    return inflater.inflate(R.layout.search_result_row, parent, false);
  }

  @Override public void setUpView(View rootView) {
    setTitle((TextView) rootView.findViewById(R.id.tv_title));
    setSubtitle((TextView) rootView.findViewById(R.id.phones));
    setAvatar((ImageView) rootView.findViewById(R.id.iv_avatar));
  }
}
