/*
 * A contacts list adapter that reports every position as a section header and takes its start and
 * end span sizes from two dimension resources, whatever the position.
 */
package unnamed;

import com.pedrogomez.renderers.RendererBuilder;

import android.view.LayoutInflater;

public final class ContactHeaderAdapter extends ContactsListAdapter {
  private final LayoutInflater inflater;

  public ContactHeaderAdapter(final LayoutInflater inflater,
      final RendererBuilder<ContactListItem> rowAdapter, final ContactInitialsProvider initialsProvider,
      final SortedContactList sortedContacts,
      final String cta) {
    super(inflater, rowAdapter, initialsProvider, cta, sortedContacts);

    this.inflater = inflater;
  }

  @Override
  public int getSpanSize(final int position) {
    // getDimension returns pixels as a float, and the cast truncates, so 14.7 px becomes 14.
    return (int) inflater.getContext().getResources().getDimension(R.dimen.dimen_14);
  }

  @Override
  public int getEndSpanSize(final int position) {
    return (int) inflater.getContext().getResources().getDimension(R.dimen.dimen_55);
  }

  @Override
  public boolean isSectionHeader(final int position) {
    return true;
  }
}
