/*
 * Feeds a SortedContactList to a RecyclerView through renderers and supplies its sticky section
 * headers. Each contact's section is the initial from the ContactInitialsProvider, so rows sharing
 * a first character share a header id. Items that are not ContactListItem get header id -1 and an
 * empty section title.
 */
package unnamed;

import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererBuilder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pedrogomez.renderers.RVRendererAdapter;

public abstract class ContactsListAdapter extends RVRendererAdapter implements ItemCountProvider, ItemLayoutResolver, SectionInfoProvider {
    private final LayoutInflater inflater;
    private final ContactInitialsProvider nameFormatter;
    private final String highlightQuery;

    public ContactsListAdapter(LayoutInflater inflater, RendererBuilder<ContactListItem> rendererBuilder, ContactInitialsProvider contactInitialsProvider, String highlightQuery, SortedContactList contacts) {
        super(rendererBuilder, contacts);
        this.inflater = inflater;
        this.nameFormatter = contactInitialsProvider;
        this.highlightQuery = highlightQuery;
    }

    @Override
    public final void updateRendererExtraValues(Object item, Renderer renderer, int position) {
        // Runs for every bound renderer. Only contact renderers take the search term, which they
        // use to highlight matches.
        if (renderer instanceof ContactViewRenderer) {
            ((ContactViewRenderer) renderer).highlightQuery = this.highlightQuery;
        }
    }

    @Override
    public final long getHeaderId(int position) {
        if (getItem(position) instanceof ContactListItem) {
            // The header id is the first char of the initial, so initial "A" gives 65. charAt(0)
            // needs a non-empty initial.
            return (long) getSectionName(position).charAt(0);
        }
        return -1L;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = this.inflater.inflate(2131493123, parent, false);
        // 0 is View.VISIBLE, so the header is shown whatever visibility its layout declares.
        view.setVisibility(0);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public final void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItem(position) instanceof ContactListItem) {
            ((TextView) holder.itemView).setText(getSectionName(position));
        }
    }

    @Override
    public final CharSequence getSectionTitle(int position) {
        return getItem(position) instanceof ContactListItem ? getSectionName(position) : "";
    }

    private CharSequence getSectionName(int position) {
        return this.nameFormatter.getInitial((ContactListItem) getItem(position));
    }

    @Override
    public final boolean isFullSpan(int position) {
        // Every row spans the full width.
        return true;
    }
}
