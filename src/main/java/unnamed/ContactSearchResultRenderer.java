/*
 * Renders a contact search result row. The base renderer fills in the title, subtitle and avatar,
 * and this subclass adds a badge view that is shown only when the content's hasBadge flag is set.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrefen.messenger.R;
import com.elrefen.messenger.shared.ui.avatar.AvatarRenderer;

public class ContactSearchResultRenderer extends SearchResultRenderer<ContactSearchResultPresentationModel> {
  public ContactSearchResultRenderer(AvatarRenderer avatarRenderer) {
    super(avatarRenderer);
  }

  @Override public View inflate(LayoutInflater inflater, ViewGroup parent) {
    // Contact row layout.
    return inflater.inflate(2131492989, parent, false);
  }

  private View badge;

  /**
   * Must run before render, since render dereferences badge and the title, subtitle and avatar
   * views that are assigned here.
   */
  @Override public void setUpView(View rootView) {
    setTitle((TextView) rootView.findViewById(R.id.tv_title));
    setSubtitle((TextView) rootView.findViewById(R.id.phones));
    setAvatar((ImageView) rootView.findViewById(R.id.iv_avatar));
    badge = rootView.findViewById(R.id.iv_brand);
  }

  /**
   * The base render runs first, and then the badge visibility is set. GONE rather than INVISIBLE
   * means a hidden badge takes no layout space.
   */
  @Override public void render() {
    super.render();
    badge.setVisibility(getContent().hasBadge ? View.VISIBLE : View.GONE);
  }

}
