/*
 * Renders one contact row in the list. inflate creates the row view, setUpView caches its child
 * views, and render fills them from the current content item. Before each render the adapter sets
 * highlightQuery, so the name shows where it matches the search term. render also sets the name's
 * left margin and the row height from dimension resources.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elrefen.messenger.R;

public class ContactViewRenderer extends BaseRenderer<ContactListItem> {
    protected ImageView avatarView;
    /**
     * Set by ContactsListAdapter.updateRendererExtraValues before render. It is passed to the
     * highlighter together with the contact's normalized full name.
     */
    String highlightQuery;
    private TextView nameView;
    private ImageView badgeView;
    protected TextView phonesView;
    protected final ResourceWrapper resourceProvider;

    public ContactViewRenderer(ResourceWrapper resourceProvider) {
        this.resourceProvider = resourceProvider;
    }

    @Override
    public final View inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(2131493158, parent, false);
    }

    @Override
    public final void setUpView(View convertView) {
        this.avatarView = (ImageView) convertView.findViewById(R.id.avatar);
        this.badgeView = (ImageView) convertView.findViewById(R.id.badge);
        this.nameView = (TextView) convertView.findViewById(R.id.name);
        this.phonesView = (TextView) convertView.findViewById(R.id.phones);
    }

    @Override
    public void hookListeners(View rootView) {
    }

    @Override
    public void render() {
        ContactListItem contact = this.content;
        this.nameView.setText(SearchTextHighlighter.highlight(contact.getFullName(), contact.normalizedFullName, this.highlightQuery));
        // 8 is View.GONE, so phones and avatar are always hidden in this row. The badge shows (0,
        // View.VISIBLE) only when the contact has a photo URL.
        this.phonesView.setVisibility(8);
        this.avatarView.setVisibility(8);
        this.badgeView.setVisibility(contact.photoUrl.isPresent() ? 0 : 8);
        // The casts assume the name sits in a ConstraintLayout and the row is a RecyclerView
        // child; any other parent throws ClassCastException. The params are set back so the new
        // margin and height take effect.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) this.nameView.getLayoutParams();
        layoutParams.leftMargin = this.resourceProvider.getDimensionPixelSize(2131165757);
        this.nameView.setLayoutParams(layoutParams);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) this.rootView.getLayoutParams();
        params.height = this.resourceProvider.getDimensionPixelSize(2131165759);
        this.rootView.setLayoutParams(params);
    }
}
